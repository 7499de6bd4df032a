package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.LoveLogistics;

/**
 * TypeToken subclass that fixes ApiResponse<LoveLogistics, Object>, so getType returns the
 * complete generic type for Gson.
 */
class LoveLogisticsTypeToken extends TypeToken<ApiResponse<LoveLogistics, Object>> {
  final LoveLogisticsCallback callback;

  LoveLogisticsTypeToken(LoveLogisticsCallback callback) {
    this.callback = callback;
  }
}
