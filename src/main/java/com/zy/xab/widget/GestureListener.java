/*
 * Translates detected gestures on a TouchImageView. Single taps and double-tap events go to the
 * view's doubleTapListener when one is set. Long presses become long clicks, flings start a new
 * FlingAnimation, and double taps toggle the zoom.
 */
package com.zy.xab.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView view;

    GestureListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return view.doubleTapListener != null ? view.doubleTapListener.onSingleTapConfirmed(e) : view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only one fling runs at a time; the old one is stopped before the new one replaces it.
        if (view.fling != null) {
            view.fling.cancelFling();
        }

        view.fling = new FlingAnimation(view, (int) velocityX, (int) velocityY);
        view.compatPostOnAnimation(view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (view.doubleTapListener != null) {
            consumed = view.doubleTapListener.onDoubleTap(e);
        }

        // A double tap during a drag, fling or zoom animation does not start another zoom.
        if (view.state == TouchImageView.State.NONE) {
            // Only an exact match with minScale zooms in. Any other zoom, such as 1.7 with limits
            // 1 and 3, animates back to minScale.
            float targetZoom = (view.currentZoom == view.minScale)
                    ? view.maxScale : view.minScale;
            ZoomAnimation doubleTap = new ZoomAnimation(view, targetZoom, e.getX(), e.getY(), false);

            view.compatPostOnAnimation(doubleTap);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return view.doubleTapListener != null ? view.doubleTapListener.onDoubleTapEvent(e) : false;
    }
}
