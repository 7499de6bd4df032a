/*
 * Gives Gson the full generic type ApiResponse<Object, Object> so VolunteerSubmitCallback can
 * parse a server reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class VolunteerResponseType extends TypeToken<ApiResponse<Object, Object>> {
        final VolunteerSubmitCallback outer;

        VolunteerResponseType(VolunteerSubmitCallback outer) {
          this.outer = outer;
        }
      }
