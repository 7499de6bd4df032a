/*
 * Holds a TouchImageView's zoom, focus point and scale type together with the view, all taken from
 * the constructor arguments.
 */
package com.zy.xab.widget;

import android.widget.ImageView;

class SavedState {
    final TouchImageView view;
    public float scale;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;

    public SavedState(TouchImageView view, float currentZoom, float focusX, float focusY, ImageView.ScaleType scaleType) {
        this.view = view;
        this.scale = currentZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleType = scaleType;
    }

}
