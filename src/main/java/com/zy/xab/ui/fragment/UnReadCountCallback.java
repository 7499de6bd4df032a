/*
 * Parses the unread-message count and updates the badge. A positive count shows mUnReadMsgNumber
 * with the number, and a null or zero count hides it. Request errors and failed results leave the
 * badge as it was.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class UnReadCountCallback extends StringCallback {
  final MessageTypeEntranceFragment fragment;

  UnReadCountCallback(MessageTypeEntranceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(Call call, Exception e, int id) {

  }

  @Override public void onResponse(String response, int id) {
    parseUnReadCount(response, id);
  }

  public void parseUnReadCount(String response, int id) {
    ApiResponse<Integer, Object> res = AppContext.getGson()
        .fromJson(response, new UnReadCountTypeToken(this).getType());
    if (res.isResult()) {
      // The null check comes first, so unboxing the Integer cannot throw. For example, 3 shows the
      // badge with "3", and 0 hides it.
      if (res.getResultObject() != null && res.getResultObject() > 0) {
        fragment.mUnReadMsgNumber.setVisibility(View.VISIBLE);
        fragment.mUnReadMsgNumber.setText(res.getResultObject().toString());
      } else {
        fragment.mUnReadMsgNumber.setVisibility(View.GONE);
      }
    }
  }
}
