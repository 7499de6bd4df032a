/*
 * Captures the paged comment reply type, ApiResponse<Pager<LoveComment>, Object>, which
 * LoveUserDetailFragment.getResponseType returns for its comment list paging.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

class LoveCommentsTypeToken extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
    final LoveUserDetailFragment outerFragment;

    LoveCommentsTypeToken(LoveUserDetailFragment outerFragment) {
        this.outerFragment = outerFragment;
    }
}
