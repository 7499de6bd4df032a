/*
 * Rotating one-line headline for the home page. setLoveNewses resets the index and posts
 * scrollRunnable, a HotLoveNewsAutoScroll built with this view. showNextNews moves the index on
 * cyclically, sets the title, and replaces the click listener with one bound to that item. Each
 * setLoveNewses call first removes callbacks still pending from the previous list.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zy.xab.bean.news.LoveNews;

import java.util.ArrayList;

/**
 * One-line ticker of hot news titles. The title changes every 4 s, and tapping it opens the news
 * shown at that moment.
 */
public class ViewHomePageHotLoveNews extends FrameLayout {

    Context context;
    /**
     * Bound to the looper of the thread that constructs the view; it is the only timing source for
     * the rotation.
     */
    Handler handler = new Handler();
    final Runnable scrollRunnable = new HotLoveNewsAutoScroll(this);

    /**
     * The list passed in, kept without copying; it may be null after setLoveNewses(null).
     */
    private ArrayList<LoveNews> loveNewses;
    private int currentIndex;
    private TextView titleView;

    public ViewHomePageHotLoveNews(Context context) {
        this(context, null);
    }

    public ViewHomePageHotLoveNews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHomePageHotLoveNews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.loveNewses = new ArrayList<>();

        // No layout exists for the ticker, so its single title view is built here.
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the first title at once and restarts the 4 s rotation. An empty list clears the
     * ticker.
     */
    public void setLoveNewses(ArrayList<LoveNews> loveNewses) {
        this.loveNewses = loveNewses;
        handler.removeCallbacks(scrollRunnable);
        // -1 so the first showNextNews lands on index 0.
        currentIndex = -1;
        if (loveNewses == null || loveNewses.isEmpty()) {
            titleView.setText("");
            // Removes the click so a tap cannot open a news item that is no longer shown.
            titleView.setOnClickListener(null);
            return;
        }
        // post rather than postDelayed, so the first title appears on the next pass of the message
        // loop.
        handler.post(scrollRunnable);
    }

    void showNextNews() {
        if (loveNewses == null || loveNewses.isEmpty()) {
            return;
        }
        // Wraps around, e.g. with 3 items index 2 becomes 0.
        currentIndex = (currentIndex + 1) % loveNewses.size();
        LoveNews news = loveNewses.get(currentIndex);
        titleView.setText(news.getTitle());
        // A new listener each time, bound to exactly the item now shown.
        titleView.setOnClickListener(new HotLoveNewsClickListener(this, news));
    }
}
