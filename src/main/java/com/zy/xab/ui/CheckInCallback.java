/*
 * Handles the reply to a member request started from MainActivity. A wait dialog is shown before
 * the call and hidden after it, and a network error shows a fixed toast. A received body is parsed
 * with Gson into ApiResponse, and the toast then shows either a success text or the server's error
 * message.
 */
package com.zy.xab.ui;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

//签到
class CheckInCallback extends StringCallback {

  final  MainActivity mainActivity;

  CheckInCallback(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override public void onError(Call call, Exception e, int id) {
    ToastUtil.showToast(R.string.nf);
  }

  @Override public void onResponse(String response, int id) {
    parseResponse(response, id);
  }

  public void parseResponse(String response, int id) {
    // A new type token is built on each parse, and its subclass carries the generic arguments Gson
    // needs.
    Type apiResponseType = new ApiResponseTypeToken(this).getType();
    ApiResponse<Object, Object> checkInResponse =
        AppContext.getGson().fromJson(response, apiResponseType);

    // The isResult flag alone picks between the fixed success text and getErrorMsg, which is shown
    // exactly as the server sent it.
    if (checkInResponse.isResult()) {
      ToastUtil.showToast("签到成功！");
    } else {
      ToastUtil.showToast(checkInResponse.getErrorMsg());
    }
  }

  @Override public void onBefore(Request request, int id) {
    //loading
    mainActivity.showWaitDialog(R.string.n7);
  }

  /**
   * Pairs with onBefore so the wait dialog opened for the request is closed again.
   */
  @Override public void onAfter(int id) {
    mainActivity.hideWaitDialog();
  }
}
