/*
 * Auto-advancing, wrap-around banner pager for the home page. setBanners builds one page view per
 * pager position and one dot per banner. It then installs a BannerPagerAdapter and starts
 * autoScrollTask on the handler. The page listener, touch listener, adapter and task are each
 * given this view and can reach its package-visible fields. The handler callbacks are removed when
 * the view detaches and posted again when it attaches.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.bean.news.LoveNewsType;
import com.zy.xab.bean.other.HomePageBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-page banner carousel, built like ViewImageSlider: the banners are wrapped with a copy of the
 * last one in front and a copy of the first at the end, so there are banners.size() + 2 pages.
 * A tap opens the banner's redirect target through BannerPagerAdapter.
 */
public class ViewHomePageBanner extends FrameLayout {

    Context context;
    /**
     * Bound to the looper of the thread that constructs the view.
     */
    Handler handler = new Handler();
    /**
     * Advances one page every 5 s while autoScroll is set; touches and drags pause it.
     */
    final Runnable autoScrollTask = new AutoScrollTask(this);

    /**
     * The list passed in, kept without copying.
     */
    List<HomePageBanner> banners;
    /**
     * banners.size() + 2 entries after setBanners; the index is the pager position.
     */
    List<View> pageViews;
    /**
     * One dot per banner; dot i belongs to banner i.
     */
    List<ImageView> indicators;
    /**
     * Pager position, set to 1 (the first real banner) by setBanners.
     */
    int currentItem;
    boolean autoScroll;
    /**
     * News categories for the NEWS_LIST redirect; null until setRedirectData.
     */
    ArrayList<LoveNewsType> newsTypes;

    ViewPager viewPager;
    private LinearLayout indicatorLayout;

    public ViewHomePageBanner(Context context) {
        this(context, null);
    }

    public ViewHomePageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHomePageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.banners = new ArrayList<>();
        this.pageViews = new ArrayList<>();
        this.indicators = new ArrayList<>();

        // attachToRoot is true, so the layout is added to this FrameLayout and the views are found
        // below it.
        View v = LayoutInflater.from(context).inflate(R.layout.fh, this, true);
        viewPager = (ViewPager) v.findViewById(R.id.qf);
        indicatorLayout = (LinearLayout) v.findViewById(R.id.q_);
        viewPager.addOnPageChangeListener(new BannerPageListener(this));
        viewPager.setOnTouchListener(new BannerTouchListener(this));
    }

    /**
     * Every call rebuilds the pages and dots and restarts auto-scroll. With no banners nothing is
     * shown and auto-scroll stays off.
     */
    public void setBanners(List<HomePageBanner> banners) {
        this.banners = banners;
        // Drops any pending advance so it cannot act on the pages being rebuilt.
        handler.removeCallbacks(autoScrollTask);
        autoScroll = false;
        pageViews.clear();
        indicators.clear();
        indicatorLayout.removeAllViews();

        // banners must not be null.
        int size = banners.size();
        if (size == 0) {
            // A null adapter removes the old pages from the pager.
            viewPager.setAdapter(null);
            return;
        }

        for (int i = 0; i < size; i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            // The first dot starts in the other drawable, matching the start page, which shows
            // banner 0.
            dot.setImageResource(i == 0 ? R.drawable.v6 : R.drawable.v5);
            indicatorLayout.addView(dot, lp);
            indicators.add(dot);
        }

        // Page 0 holds the last banner and page size + 1 the first, for the wrap-around.
        for (int i = 0; i <= size + 1; i++) {
            View page = LayoutInflater.from(context).inflate(R.layout.fi, null);
            ImageView imageView = (ImageView) page.findViewById(R.id.jk);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            HomePageBanner banner;
            // E.g. banners A, B, C give pages C, A, B, C, A.
            if (i == 0) {
                banner = banners.get(size - 1);
            } else if (i == size + 1) {
                banner = banners.get(0);
            } else {
                banner = banners.get(i - 1);
            }
            Glide.with(context).load(banner.getPicturePathUrl()).into(imageView);
            pageViews.add(page);
        }

        viewPager.setAdapter(new BannerPagerAdapter(this));
        // Starts on the first real banner so a swipe back reaches the wrapped copy of the last
        // one.
        viewPager.setCurrentItem(1);
        currentItem = 1;

        autoScroll = true;
        handler.postDelayed(autoScrollTask, 5000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!pageViews.isEmpty()) {
            // Removes any pending copy first so attaching twice never queues two tasks.
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the delayed task so it does not run while the view is off screen.
        handler.removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    public void setRedirectData(ArrayList<LoveNewsType> newsTypes) {
        this.newsTypes = newsTypes;
    }
}
