/*
 * Endless picture carousel built on a ViewPager, which setPictures rebuilds from scratch. n
 * pictures become n + 2 pages, with copies of the last and first picture at the ends, plus one
 * indicator dot per picture. ImageSliderPageListener jumps off the copies when scrolling settles,
 * while the touch and page listeners toggle autoPlay. ImageSliderAutoPlay, posted on the handler,
 * advances currentPage while autoPlay is true, and a tap on a page opens the gallery at the
 * matching picture.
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
import com.zy.xab.media.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewImageSlider extends FrameLayout implements View.OnClickListener {

    private Context context;
    //1.执行自动轮播的handler
    Handler handler = new Handler();
    /**
     * Posted on the handler field, which is bound to the looper of the thread that constructs the
     * view. Using one shared instance lets removeCallbacks in startAutoPlay and
     * onDetachedFromWindow cancel any pending run.
     */
    final Runnable autoPlayRunnable = new ImageSliderAutoPlay(this);
    private OnItemClickListener itemClickListener;

    // 图片List列表
    List<String> pictures;
    // 存放每一页视图的列表
    List<View> pageViews;
    // 指示点的列表
    List<ImageView> indicators;
    //当前页码数
    int currentPage;
    /**
     * 自动播放
     */
    boolean autoPlay;
    //2.轮播时间间隔
    private int interval;

    /**
     * Each run of buildViews replaces this with a newly inflated pager, so the adapter and
     * listeners are attached again there.
     */
    ViewPager viewPager; //ViewPager控件
    private LinearLayout indicatorLayout; //指示布局



    public ViewImageSlider(Context context) {
        this(context, null);
    }

    public ViewImageSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.pictures = new ArrayList<>();

        initData();

    }

    private void initData() {
        pageViews = new ArrayList<>();
        indicators = new ArrayList<>();

        //设置时间间隔为2秒
        interval = 2000;
    }

    private void refreshViews() {
        // Both lists are cleared because buildViews appends to them; without this, old pages and
        // dots would remain after a second setPictures.
        pageViews.clear();
        indicators.clear();
        //3.展开滚动的布局
        buildViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-play resumes on reattach only if it was on; a fresh view without pictures has
        // autoPlay false.
        if (autoPlay) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending run stops the handler from touching the pager after the view leaves
        // the window.
        handler.removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }


    /**
     * 构建视图
     */
    private void buildViews() {
        // Clears the layout inflated by any earlier call before inflating a new one with
        // attachToRoot true.
        removeAllViews();
        View v = LayoutInflater.from(context).inflate(R.layout.fh, this, true);
        viewPager = (ViewPager) v.findViewById(R.id.qf);
        indicatorLayout = (LinearLayout) v.findViewById(R.id.q_);

        indicatorLayout.removeAllViews();

        int pictureSize = pictures.size();
        // With no pictures, the method stops before any adapter is set or auto-play is started.
        if (pictureSize == 0) return;

        //建立小圆点显示图标
        for (int i = 0; i < pictureSize; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 5;
            lp.rightMargin = 5;
            indicatorLayout.addView(imageView, lp);
            indicators.add(imageView);
        }

        // Builds size + 2 pages; with 3 pictures, pages 0..4 show pictures 3, 1, 2, 3, 1.
        for (int i = 0; i <= pictureSize + 1; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.fi, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.jk);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (i == 0) {
                //第0页放最后一张图片，用于循环滑动
                Glide.with(imageView.getContext())
                        .load(pictures.get(pictureSize - 1))
                        .into(imageView);
            } else if (i == pictureSize + 1) {
                //当i为list.size()+1 的时候 将第一张图片加载到pageView中
                Glide.with(imageView.getContext())
                        .load(pictures.get(0))
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(pictures.get(i - 1))
                        .into(imageView);
            }
            view.setOnClickListener(this);
            pageViews.add(view);
        }

        //设置适配器
        ImageSliderPagerAdapter imageSliderPagerAdapter = new ImageSliderPagerAdapter(ViewImageSlider.this);
        viewPager.setAdapter(imageSliderPagerAdapter);
        viewPager.setFocusable(true);
        // Page 1 holds the first real picture, and currentPage starts there to match.
        viewPager.setCurrentItem(1);
        currentPage = 1;

        viewPager.addOnPageChangeListener(new ImageSliderPageListener(this));
        //设置手动滑动暂停的监听
        viewPager.setOnTouchListener(new ImageSliderTouchListener(this));
        //开始播放
        startAutoPlay();
    }

    private void startAutoPlay() {
        autoPlay = true;
        handler.removeCallbacks(autoPlayRunnable);
        // Every call leaves exactly one pending run, due 3000 ms later; after that,
        // ImageSliderAutoPlay spaces its runs 5000 ms apart.
        handler.postDelayed(autoPlayRunnable, 3000L);
    }

    @Override
    public void onClick(View view) {
        // Opens the gallery only when a listener is set, at the tapped picture: page i shows
        // picture i - 1, and the copy pages 0 and size + 1 show the last and the first.
        if (itemClickListener != null && pictures.size() > 0) {
            String[] urls = new String[pictures.size()];
            // With 3 pictures, page 0 maps to (0 + 2) % 3 = 2, page 2 maps to 1, and page 4 maps
            // to 0.
            int index = (pageViews.indexOf(view) + pictures.size() - 1) % pictures.size();
            ImageGalleryActivity.show(context, pictures.toArray(urls), index, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each call rebuilds all pages and dots and restarts auto-play from page 1.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
        refreshViews();
    }
}
