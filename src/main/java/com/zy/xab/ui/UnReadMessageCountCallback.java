package com.zy.xab.ui;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class UnReadMessageCountCallback extends StringCallback {
  final MainActivity activity;

  UnReadMessageCountCallback(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Errors are ignored, leaving the badge as it was.
   */
  @Override public void onError(Call call, Exception e, int id) {

  }

  @Override public void onResponse(String response, int id) {
    parseUnReadCount(response, id);
  }

  /**
   * A failed result leaves the badge untouched. A null or non-positive count hides it.
   */
  public void parseUnReadCount(String response, int id) {
    ApiResponse<Integer, Object> res = AppContext.getGson()
        .fromJson(response, new UnReadMessageCountTypeToken(this).getType());
    if (res.isResult()) {
      if (res.getResultObject() != null && res.getResultObject() > 0) {
        activity.mUnReadMsgNumber.setVisibility(View.VISIBLE);
        activity.mUnReadMsgNumber.setText(res.getResultObject().toString());
      } else {
        activity.mUnReadMsgNumber.setVisibility(View.GONE);
      }
    }
  }
}
