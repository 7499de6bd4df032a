/*
 * Click listener that opens the options of XabPhotosActivity by calling showOptions on the
 * activity it holds.
 */
package com.zy.xab.ui;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {

  final  XabPhotosActivity activity;

  PhotoClickListener(XabPhotosActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.showOptions();
  }
}
