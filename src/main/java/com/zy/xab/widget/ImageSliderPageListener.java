/*
 * Keeps ViewImageSlider's endless loop and its indicator dots in step with the ViewPager. When
 * scrolling settles on a copy page at either end, it jumps without animation to the matching real
 * page and records that page in currentPage. It also turns autoPlay off while the user drags.
 */
package com.zy.xab.widget;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zy.xab.R;

class ImageSliderPageListener implements ViewPager.OnPageChangeListener {
    final ViewImageSlider slider;

    ImageSliderPageListener(ViewImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // States 0, 1 and 2 are ViewPager's idle, dragging and settling constants.
            case 0: {
                //表示静止的时候
                if (slider.viewPager.getCurrentItem() == 0) {
                    //如果当前在开始的位置，则设置currentItem为图片总数
                    slider.viewPager.setCurrentItem(slider.pictures.size(), false);
                } else if (slider.viewPager.getCurrentItem() == slider.pictures.size() + 1) {
                    //如果当前在末尾的位置，则设置 currentItem为第一个Item
                    slider.viewPager.setCurrentItem(1, false);
                }
                // This is read after any jump, so currentPage holds the real page 1..size that
                // ImageSliderAutoPlay continues from.
                slider.currentPage = slider.viewPager.getCurrentItem();//获取当前的item

                //设置自动滑动
                slider.autoPlay = true;
                break;

            }
            case 1:
                //表示正在滑动
                slider.autoPlay = false;
                break;
            case 2:
                //正在滑向最终位置
                slider.autoPlay = true;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //position是目前的页码数
        for (int i = 0; i < slider.indicators.size(); i++) {
            // Page p lights indicator p - 1. With 3 pictures, page 2 lights dot 1, while the copy
            // pages 0 and 4 match no dot and leave every dot in the unselected drawable.
            if (i == position - 1) {
                slider.indicators.get(i).setImageResource(R.drawable.v6);
            } else {
                slider.indicators.get(i).setImageResource(R.drawable.v5);
            }
        }
    }
}
