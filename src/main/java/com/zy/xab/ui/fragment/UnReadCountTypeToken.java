package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

/**
 * TypeToken subclass that fixes ApiResponse<Integer, Object>, so Gson reads the result as a boxed
 * count.
 */
class UnReadCountTypeToken extends TypeToken<ApiResponse<Integer, Object>> {
  final UnReadCountCallback callback;

  UnReadCountTypeToken(UnReadCountCallback callback) {
    this.callback = callback;
  }
}
