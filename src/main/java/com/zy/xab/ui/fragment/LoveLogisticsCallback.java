package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * Receives the logistics response for the bottom fragment. When the response reports success, it
 * stores the parsed LoveLogistics in fragment.logistics. Request errors and failed results leave
 * that field as it was.
 */
class LoveLogisticsCallback extends StringCallback {
  final MyGetLoveFruitDetailBottomFragment fragment;

  LoveLogisticsCallback(MyGetLoveFruitDetailBottomFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Errors are ignored, so the logistics field keeps its previous value.
   */
  @Override public void onError(Call call, Exception e, int id) {

  }

  @Override public void onResponse(String response, int id) {
    parseLogistics(response, id);
  }

  public void parseLogistics(String response, int id) {
    ApiResponse<LoveLogistics, Object> res = AppContext.getGson()
        .fromJson(response, new LoveLogisticsTypeToken(this).getType());
    if (res.isResult()) {
      fragment.logistics = res.getResultObject();
    }
  }
}
