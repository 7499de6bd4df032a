package com.zy.xab.ui;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

/**
 * Keeps the generic type ApiResponse<Integer, Object> available to Gson when parsing.
 */
class UnReadMessageCountTypeToken extends TypeToken<ApiResponse<Integer, Object>> {
  final UnReadMessageCountCallback callback;

  UnReadMessageCountTypeToken(UnReadMessageCountCallback callback) {
    this.callback = callback;
  }
}
