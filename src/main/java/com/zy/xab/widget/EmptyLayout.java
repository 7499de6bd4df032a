/*
 * Placeholder view with four states: a spinner with a message while loading, a message alone on
 * failure or no data, or hidden. The state set through setErrorType also decides whether a tap
 * reaches the listener given to setOnLayoutClickListener. Its children, a ProgressBar above a
 * centered TextView, are built in code, and the whole layout is its own click target.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.xab.R;

/**
 * Covers a list or page while it has nothing to show. setErrorType: 1 load failed (a tap reloads),
 * 2 loading, 3 no data (a tap reloads), 4 hidden. It starts in the loading state.
 */
public class EmptyLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private ProgressBar progressBar;
    private TextView messageView;
    private View.OnClickListener layoutClickListener;
    /**
     * Last value passed to setErrorType; onClick reads it to decide whether to forward a tap.
     */
    private int errorType;

    public EmptyLayout(Context context) {
        // The constructors chain to the three-argument one, so inflation from XML and creation in
        // code build the same children.
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setTextColor(0xFF888888);
        messageView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 12 dp is converted to pixels with the display density, so at density 2 the margin is 24
        // px.
        params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        addView(messageView, params);

        // setOnClickListener makes the view clickable; setErrorType then adjusts that per state.
        setOnClickListener(this);
        // Starting in loading covers the first request before any result arrives.
        setErrorType(NETWORK_LOADING);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.layoutClickListener = listener;
    }

    public void setErrorType(int type) {
        errorType = type;
        // A value outside 1 to 4 matches no case, so only errorType changes, and onClick then
        // ignores taps.
        switch (type) {
            case NETWORK_ERROR:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                messageView.setText(R.string.l6);
                // Clickable, so a tap after a failed load can start a retry through the layout
                // listener.
                setClickable(true);
                break;
            case NETWORK_LOADING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                messageView.setText(R.string.l5);
                // Not clickable while loading, and onClick also ignores this state, so a tap
                // cannot start a second load.
                setClickable(false);
                break;
            case NODATA:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                messageView.setText("暂无内容，点击刷新");
                setClickable(true);
                break;
            case HIDE_LAYOUT:
                // Only the visibility changes here; the spinner and message keep their last state
                // until another type is set.
                setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passed on to the layout click listener only in the failed and no-data states.
     */
    @Override
    public void onClick(View v) {
        if ((errorType == NETWORK_ERROR || errorType == NODATA) && layoutClickListener != null) {
            layoutClickListener.onClick(v);
        }
    }
}
