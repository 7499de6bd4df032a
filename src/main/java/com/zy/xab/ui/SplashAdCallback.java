/*
 * Handles the reply of the advertising-image API. When the JSON result flag is true, it stores the
 * image URL on the splash activity and asks Glide to fetch that image as a bitmap for
 * SplashBitmapTarget to save. Network errors and malformed replies are only logged.
 */
package com.zy.xab.ui;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

import org.json.JSONObject;

class SplashAdCallback extends StringCallback {

  final  SplashActivity activity;

  SplashAdCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onError(Call call, Exception e, int id) {
    e.printStackTrace();
  }

  @Override public void onResponse(String response, int id) {
    parseAdResponse(response, id);
  }

  public void parseAdResponse(String response, int id) {
    try {
      JSONObject adInfo = new JSONObject(response);
      // optBoolean returns false when the key is missing, so in that case no image is requested.
      if (adInfo.optBoolean("result")) {
        // If resultObject is missing, optJSONObject returns null, and the exception that follows
        // is caught and logged below.
        activity.adUrl =
            adInfo.optJSONObject("resultObject").optString("fileNamePathUrl");

        // The application context is used, so the image load is not tied to the lifecycle of the
        // splash activity.
        Glide.with(AppContext.getContext()).load(activity.adUrl)
            .asBitmap()
            .into(new SplashBitmapTarget(this));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
