/*
 * Gson type token for ApiResponse<Pager<LoveComment>, Object>;
 * ActivityCommentFragment.getResponseType uses it to parse a page of comments.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

class CommentPageType extends TypeToken<ApiResponse<Pager<LoveComment
        >, Object>> {
    final ActivityCommentFragment owner;

    CommentPageType(ActivityCommentFragment activityCommentFragment) {
        this.owner = activityCommentFragment;
    }
}
