/*
 * Keeps the looping banner pager consistent. It pauses auto-scroll while the user drags, and once
 * scrolling stops it jumps silently from either edge page to the matching real page. It also
 * lights the indicator for the selected banner.
 */
package com.zy.xab.widget;

import android.support.v4.view.ViewPager;

import com.zy.xab.R;

class BannerPageListener implements ViewPager.OnPageChangeListener {
    final ViewHomePageBanner banner;

    BannerPageListener(ViewHomePageBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                banner.autoScroll = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                banner.autoScroll = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // Page 0 stands for the last banner and page size + 1 for the first. With 3
                // banners, going idle on 0 moves to 3 and going idle on 4 moves to 1, both without
                // animation.
                if(banner.viewPager.getCurrentItem() == 0 ) {
                    banner.viewPager.setCurrentItem(banner.banners.size(),false);
                } else if(banner.viewPager.getCurrentItem() == (banner.banners.size() + 1)){
                    banner.viewPager.setCurrentItem(1,false);
                }
                // AutoScrollTask continues from this index, so it has to be synced after any
                // silent jump.
                banner.currentItem = banner.viewPager.getCurrentItem();
                banner.autoScroll = true;
                break;
            default:
                break;
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int arg0) {
        for (int i = 0; i < banner.indicators.size(); i++) {
            // Pager pages are offset by one from the indicators, so on page 0 no indicator matches
            // this test.
            if (i == arg0 - 1) {
                banner.indicators.get(i).setImageResource(R.drawable.v6);
            } else {
                banner.indicators.get(i).setImageResource(R.drawable.v5);
            }
        }
    }
}
