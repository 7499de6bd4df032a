/*
 * Periodic task that advances ViewImageSlider's pager while autoPlay is true and otherwise only
 * reschedules itself every 5000 ms. The loop keeps running until the slider removes the callback.
 */
package com.zy.xab.widget;

class ImageSliderAutoPlay implements Runnable {
    final ViewImageSlider slider;

    ImageSliderAutoPlay(ViewImageSlider slider) {
        this.slider = slider;
    }

    //6.自动轮播
    @Override
    public void run() {
        if (slider.autoPlay) {
            //如果autoPlay为true
            //设置当前的页面
            slider.currentPage = slider.currentPage % (slider.pictures.size() + 1) + 1;
            // The jump to page 1 is not animated and the next run is posted at once, so the
            // visible move from the copy to page 2 still takes a single step.
            if (slider.currentPage == 1) {
                //回到第一页时不带动画切换
                slider.viewPager.setCurrentItem(slider.currentPage, false);
                slider.handler.post(slider.autoPlayRunnable);
            } else {
                //设置viewPager当前项
                slider.viewPager.setCurrentItem(slider.currentPage);
                slider.handler.postDelayed(slider.autoPlayRunnable, 5000);
            }
        } else {
            //如果不设置为true，则不滑动
            slider.handler.postDelayed(slider.autoPlayRunnable, 5000);
        }
    }
}
