/*
 * Splash screen that waits three seconds, downloads an advertising image in the background
 * meanwhile, and then picks the next screen. Through SplashAnimationListener, the start of the
 * animation calls loadAd and its end calls navigateNext. adFile is shared with SplashAdCallback
 * and SplashBitmapTarget, which write the downloaded image to it. navigateNext sees the file only
 * if it was written before the animation ended, which may have been during an earlier launch.
 */
package com.zy.xab.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.PrefsHelper;

import java.io.File;

public class SplashActivity extends BaseActivity {

  private View splashView;

  String adUrl;

  File adFile;

  /**
   * The layout is inflated here and the root view kept, so onCreate can run the animation on it.
   */
  @Override @TargetApi(Build.VERSION_CODES.M) protected void initViews() {
    splashView = inflateView(R.layout.ad);
    setContentView(splashView);
  }

  @Override protected void initData() {
    File dir = getFilesDir();
    // navigateNext and SplashBitmapTarget both read this file through the activity.
    adFile = new File(dir, "advertising.png");
  }

  @Override protected int getLayoutId() {
    return R.layout.ad;
  }

  @Override public void onClick(View v) {

  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Alpha stays at 1.0 from start to end, so nothing fades visibly; the animation serves only as
    // a 3000 ms timer.
    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 1.0F);
    alphaAnimation.setDuration(3000L);
    splashView.startAnimation(alphaAnimation);
    alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
  }

  final void loadAd() {
    if (NetworkUtil.isNetworkAvailable()) {
      String adImgApi = ApiUrls.getAdvertImageUrl();
      OkHttpUtils.post().url(adImgApi).build().execute(new SplashAdCallback(this));
    }
  }

  final void navigateNext() {
    int versionCode = PrefsHelper.readInt(this, "VersionCode");
    int currentVersionCode = AppUtil.getVersionCode();
    // When the stored code differs from the current app version code, the new code is saved and
    // the guide is shown, so the guide appears once per version.
    if (versionCode != currentVersionCode) {
      PrefsHelper.saveInt(this, "VersionCode", currentVersionCode);
      startActivity(new Intent(this, GuideActivity.class));
      finish();
    } else {
      // The advertising screen appears only when a downloaded image already exists in the file.
      if (adFile.exists()) {
        startActivity(new Intent(this, AdvertisingActivity.class));
        finish();
      } else {
        startActivity(new Intent(this, MainActivity.class));
        finish();
      }
    }
  }
}
