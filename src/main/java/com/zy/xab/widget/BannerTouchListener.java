/*
 * Pauses banner auto-scroll while a finger is down or moving and resumes it on release or cancel,
 * without consuming the touch.
 */
package com.zy.xab.widget;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
    final ViewHomePageBanner banner;

    BannerTouchListener(ViewHomePageBanner banner) {
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                banner.autoScroll = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                banner.autoScroll = true;
                break;
            case MotionEvent.ACTION_UP:
                banner.autoScroll = true;
                break;
            case MotionEvent.ACTION_MOVE:
                banner.autoScroll = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event for the pager, so swiping still works.
        return false;
    }
}
