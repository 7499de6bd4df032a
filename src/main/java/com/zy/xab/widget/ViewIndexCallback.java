/*
 * Declares a callback that receives a view together with its index.
 */
package com.zy.xab.widget;

import android.view.View;

public interface ViewIndexCallback {

    public void onViewIndex(View view, int index);
}
