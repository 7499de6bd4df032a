/*
 * Declares a notification that the shown code calls on each touch, fling frame, scale step and
 * zoom frame.
 */
package com.zy.xab.widget;

public interface TouchCallback {

    public void onTouchChanged();
}
