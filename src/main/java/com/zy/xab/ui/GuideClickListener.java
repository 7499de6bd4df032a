/*
 * Click listener that makes any view using it leave the guide by calling startNextActivity on the
 * GuideActivity it holds.
 */
package com.zy.xab.ui;

import android.view.View;

class GuideClickListener implements View.OnClickListener {
  final GuideActivity activity;

  GuideClickListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.startNextActivity();
  }
}
