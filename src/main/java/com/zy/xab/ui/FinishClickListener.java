/*
 * Click listener that finishes the XabPhotosActivity it holds, which returns the user to the
 * previous screen.
 */
package com.zy.xab.ui;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final  XabPhotosActivity activity;

  FinishClickListener(XabPhotosActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
