/*
 * Subclass of TypeToken that keeps the full generic type ApiResponse<Object, Object>, which
 * erasure would otherwise lose, so Gson can build that type from a reply.
 */
package com.zy.xab.ui;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ApiResponseTypeToken
    extends TypeToken<ApiResponse<Object, Object>> {
  final  CheckInCallback callback;

  ApiResponseTypeToken(CheckInCallback callback) {
    this.callback = callback;
  }
}
