/*
 * Advances the banner pager one page every 5000 ms while auto-scroll is on. It keeps rescheduling
 * itself on the banner's handler even while auto-scroll is off.
 */
package com.zy.xab.widget;

class AutoScrollTask implements Runnable {
    final ViewHomePageBanner banner;

    AutoScrollTask(ViewHomePageBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.autoScroll) {
            // With 3 banners the index cycles 2, 3, 4, 1; after page 4, (4 % 4) + 1 gives 1.
            banner.currentItem = (banner.currentItem % (banner.banners.size() + 1)) +1;

            // Page 1 is set without animation and the task reruns at once, so the visible move
            // goes straight on to page 2.
            if(banner.currentItem == 1) {
                banner.viewPager.setCurrentItem(banner.currentItem, false);
                banner.handler.post(banner.autoScrollTask);
            } else {
                banner.viewPager.setCurrentItem(banner.currentItem);
                banner.handler.postDelayed(banner.autoScrollTask, 5000);
            }
        } else {
            banner.handler.postDelayed(banner.autoScrollTask, 5000);
        }
    }
}
