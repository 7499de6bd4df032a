/*
 * Empty interface; ViewImageSlider only checks whether one is set.
 */
package com.zy.xab.widget;

public interface OnItemClickListener {
}
