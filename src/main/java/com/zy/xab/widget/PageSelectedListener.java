/*
 * Declares a callback that receives the newly selected page position.
 */
package com.zy.xab.widget;

public interface PageSelectedListener {


    public void onPageSelected(final int newPostion);
}
