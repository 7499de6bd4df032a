/*
 * Captures ApiResponse<Pager<LoveComment>, Object> as a TypeToken subclass so Gson can parse a
 * page of comments; it keeps the fragment given.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

class GiveLoveCommentTypeToken extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
	final GiveLoveDetailFragment fragment;

	GiveLoveCommentTypeToken(GiveLoveDetailFragment fragment) {this.fragment = fragment;}
}
