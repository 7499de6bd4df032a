/*
 * Gives Gson the generic type of a paged comment reply, ApiResponse<Pager<LoveComment>, Object>,
 * for the wish detail comments. The fragment field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

class LoveCommentPageType extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
    final LoveWishDetailFragment fragment;

    LoveCommentPageType(LoveWishDetailFragment fragment) {
        this.fragment = fragment;
    }
}
