/*
 * Supplies Gson's Type for a paged LoveComment response. Calling getType() on an instance returns
 * ApiResponse<Pager<LoveComment>, Object>, and the constructor keeps the owning fragment.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

/**
 * Gson type token that keeps the full generic type at runtime, so a paged LoveComment response can
 * be parsed.
 */
class OrganizationCommentPageType extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
    final OrganizationCommentFragment outerFragment;

    OrganizationCommentPageType(OrganizationCommentFragment outerFragment) {
        this.outerFragment = outerFragment;
    }
}
