/*
 * Touch listener on the slider's ViewPager that pauses auto-play while a finger is down or moving
 * and resumes it on lift or cancel.
 */
package com.zy.xab.widget;

import android.view.MotionEvent;
import android.view.View;

class ImageSliderTouchListener implements View.OnTouchListener {

    final ViewImageSlider slider;

    ImageSliderTouchListener(ViewImageSlider slider) {
        this.slider = slider;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //4.按下的时候停止自动滑动
                slider.autoPlay = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                slider.autoPlay = true;
                break;
            case MotionEvent.ACTION_MOVE:
                slider.autoPlay = false;
                break;
            case MotionEvent.ACTION_UP:
                //5.当手指抬起的时候，开始自动开始滑动
                slider.autoPlay = true;
                break;
        }
        // Returning false leaves the event unconsumed, so the ViewPager still handles the swipe
        // itself.
        return false;
    }
}
