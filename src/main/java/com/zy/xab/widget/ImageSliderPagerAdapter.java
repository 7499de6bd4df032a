/*
 * Pager adapter that serves the slider's prebuilt page views. Each position's view is added to the
 * container when instantiated, serves as its own key, and is removed when destroyed.
 */
package com.zy.xab.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class ImageSliderPagerAdapter extends PagerAdapter {
    final ViewImageSlider slider;

    ImageSliderPagerAdapter(ViewImageSlider slider) {

        this.slider = slider;
    }

    @Override
    public int getCount() {
        // With n pictures this is n + 2, counting the copy pages at both ends.
        return slider.pageViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //移除被销毁的view
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //在指定位置上添加view，并作为返回值返回
        container.addView(slider.pageViews.get(position));
        return slider.pageViews.get(position);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
