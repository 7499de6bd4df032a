/*
 * Gives Gson the full generic type ApiResponse<Object, Object> so LogisticsSubmitCallback can
 * parse a server reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class LogisticsResponseType extends TypeToken<ApiResponse<Object,
            Object>> {
        final LogisticsSubmitCallback outer;

        LogisticsResponseType(LogisticsSubmitCallback outer) {
          this.outer = outer;
        }
      }
