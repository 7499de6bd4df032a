/*
 * Captures ApiResponse<Object, Object> as a runtime Type for Gson; the stored callback is not
 * read.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class FeedbackSubmitTypeToken extends TypeToken<ApiResponse<Object, Object>> {
    final FeedbackSubmitCallback callback;

    FeedbackSubmitTypeToken(FeedbackSubmitCallback callback){
        this.callback = callback;
    }
}
