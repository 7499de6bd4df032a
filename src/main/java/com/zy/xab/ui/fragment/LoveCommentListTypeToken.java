package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

/**
 * Keeps the paged type ApiResponse<Pager<LoveComment>, Object> that getResponseType hands to Gson.
 */
class LoveCommentListTypeToken extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
    final MallDetailFragment fragment;

    LoveCommentListTypeToken(MallDetailFragment fragment) {
        this.fragment = fragment;
    }
}
