/*
 * Captures ApiResponse<Pager<LoveComment>, Object> as a TypeToken subclass, so Gson can parse a
 * page of news comments.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;

class NewsCommentTypeToken extends TypeToken<ApiResponse<Pager<LoveComment>, Object>> {
	final NewsDetailFragment fragment;

	NewsCommentTypeToken(NewsDetailFragment fragment) {this.fragment = fragment;}
}
