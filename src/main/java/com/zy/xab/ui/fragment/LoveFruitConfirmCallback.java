/*
 * HTTP string callback for the confirm request. It shows a progress message before the call, hides
 * it in onAfter, and shows an error toast on failure. A response is parsed into an ApiResponse. On
 * success it hides the confirm button, broadcasts two refresh actions and shows a toast; otherwise
 * it toasts the server's error message.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LoveFruitConfirmCallback extends StringCallback {
  final LoveFruitConfirmDialogListener listener;

  LoveFruitConfirmCallback(LoveFruitConfirmDialogListener listener) {
    this.listener = listener;
  }

  @Override public void onBefore(Request request, int id) {
    listener.fragment.showProgress(R.string.n7);
  }

  @Override public void onError(Call call, Exception e, int id) {
    ToastUtil.showToast(R.string.nf);
  }

  @Override public void onAfter(int id) {
    listener.fragment.hideLoading();
  }

  @Override public void onResponse(String response, int id) {
    parseConfirmResponse(response, id);
  }

  public void parseConfirmResponse(String response, int id) {
    ApiResponse<Object, Object> res = AppContext.getGson()
        .fromJson(response, new VoidResponseTypeToken(this).getType());
    if (res.isResult()) {
      // Hiding the button stops a second confirm of the same record.
      listener.fragment.mConfirmLove.setVisibility(View.GONE);
      // LoveFruitRefreshReceiver handles the detail-refresh action and sets the record's state to
      // "5". The list-refresh action is sent right after it.
      listener.fragment.getActivity()
          .sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH"));
      listener.fragment.getActivity()
          .sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH"));
      ToastUtil.showToast(R.string.ng);
    } else {
      ToastUtil.showToast(res.getErrorMsg());
    }
  }
}
