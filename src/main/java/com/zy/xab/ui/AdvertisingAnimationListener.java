/*
 * Closes the advertising screen once its animation finishes: when the animation ends, the listener
 * starts MainActivity and finishes the advertising activity, so Back does not return to it.
 */
package com.zy.xab.ui;

import android.content.Intent;
import android.view.animation.Animation;

class AdvertisingAnimationListener implements Animation.AnimationListener {
  final AdvertisingActivity activity;

  AdvertisingAnimationListener(AdvertisingActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }
}
