/*
 * Connects the splash timer to the activity: the advert download starts when the animation starts,
 * and the choice of the next screen waits until it ends.
 */
package com.zy.xab.ui;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {

  final  SplashActivity activity;

  SplashAnimationListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {
    activity.loadAd();
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.navigateNext();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
