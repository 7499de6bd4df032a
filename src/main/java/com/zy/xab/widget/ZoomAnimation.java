/*
 * Animates a TouchImageView to a target zoom over 500 ms with ease-in-out timing, while sliding
 * the bitmap point under the focus toward the view centre. Each run rescales, moves, corrects and
 * applies the matrix, notifies the touch callback, and reposts itself until progress reaches 1. It
 * then returns the view to NONE state.
 */
package com.zy.xab.widget;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimation implements Runnable {
    private long startTime;
    private float startZoom;
    private float startX;
    private float startY;
    private boolean stretch;
    private float targetZoom;
    private PointF startPoint;
    private PointF endPoint;
    private AccelerateDecelerateInterpolator interpolator;
    final TouchImageView owner;

    ZoomAnimation(TouchImageView view, float targetZ, float focusX, float focusY, boolean stretchImageToSuper) {
        owner = view;
        interpolator = new AccelerateDecelerateInterpolator();
        view.setState(TouchImageView.State.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();

        this.startZoom = view.currentZoom;
        this.targetZoom = targetZ;
        stretch = stretchImageToSuper;
        // The focus is converted to bitmap coordinates once, so the same image point is followed
        // through the whole animation while the matrix changes.
        PointF endTouchPoint = view.transformTouchToBitmap(focusX, focusY, false);
        this.startX = endTouchPoint.x;
        this.startY = endTouchPoint.y;

        startPoint = view.transformBitmapToTouch(this.startX, this.startY);
        endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }


    private float interpolatedProgress() {
        // Elapsed time over 500 ms, capped at 1. For example, 250 ms gives 0.5, which the
        // ease-in-out curve maps to 0.5.
        float elapsed = (System.currentTimeMillis() - startTime) / 500.0F;
        elapsed = Math.min(1f, elapsed);
        return interpolator.getInterpolation(elapsed);
    }


    private void interpolateTranslation(float percentProgress) {
        float deltaX = (endPoint.x - startPoint.x) * percentProgress;
        float deltaY = (endPoint.y - startPoint.y) * percentProgress;
        float goX = startPoint.x + deltaX;
        float goY = startPoint.y + deltaY;
        // The point's screen position after scaling is compared with where it should be on the
        // path, and the gap is added to the matrix.
        PointF targetImageTouchPoint = owner.transformBitmapToTouch(this.startX, this.startY);
        float dx = goX - targetImageTouchPoint.x;
        float dy = goY - targetImageTouchPoint.y;
        owner.matrix.postTranslate(dx, dy);
    }


    private double computeZoom(float progress) {
        double zoom = startZoom + (progress * (targetZoom - startZoom));
        // Returns a step factor relative to the current zoom. Going from 1 to 3 at progress 0.5
        // aims for 2, so at a current zoom of 1.5 the factor is about 1.333.
        return zoom / owner.currentZoom;
    }

    @Override
    public void run() {
        float progress = interpolatedProgress();
        double zoomFactor = computeZoom(progress);
        owner.scaleImage(zoomFactor, this.startX, this.startY, stretch);
        interpolateTranslation(progress);
        owner.fixScaleTranslation();
        owner.setImageMatrix(owner.matrix);
        if (owner.touchCallback != null) {
            owner.touchCallback.onTouchChanged();
        }

        if (progress < 1f) {
            owner.compatPostOnAnimation(this);
        } else {
            owner.setState(TouchImageView.State.NONE);
        }
    }
}
