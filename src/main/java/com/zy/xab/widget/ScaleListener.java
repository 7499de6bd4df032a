/*
 * Drives pinch zoom for a TouchImageView. It enters ZOOM state when a pinch begins and scales the
 * image around the pinch focus on each step. When the pinch ends it snaps back to the nearest zoom
 * limit if the zoom went past one.
 */
package com.zy.xab.widget;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TouchImageView view;
    ScaleListener(TouchImageView view){
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.setState(TouchImageView.State.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Scale factors are relative to the previous step, so repeated calls compound.
        view.scaleImage(detector.getScaleFactor(),
                detector.getFocusX(), detector.getFocusY(), true);
        if (view.touchCallback != null) {
            view.touchCallback.onTouchChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        view.setState(TouchImageView.State.NONE);
        float targetZoom = view.currentZoom;
        boolean stretchImageToSuper = false;
        // Ending at zoom 3.4 with maxScale 3 animates back to 3 around the view centre; a zoom
        // inside the limits is left as it is.
        if (view.currentZoom > view.maxScale) {
            targetZoom = view.maxScale;
            stretchImageToSuper = true;
        } else if (view.currentZoom < view.minScale) {
            targetZoom = view.minScale;
            stretchImageToSuper = true;
        }

        if (stretchImageToSuper) {
            ZoomAnimation zoomAnimation = new ZoomAnimation(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
            view.compatPostOnAnimation(zoomAnimation);
        }

    }
}
