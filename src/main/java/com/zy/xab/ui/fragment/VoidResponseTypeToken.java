package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

/**
 * TypeToken subclass that fixes ApiResponse<Object, Object> for responses whose result body is not
 * used.
 */
class VoidResponseTypeToken extends TypeToken<ApiResponse<Object, Object>> {
  final LoveFruitConfirmCallback callback;

  VoidResponseTypeToken(LoveFruitConfirmCallback callback) {
    this.callback = callback;
  }
}
