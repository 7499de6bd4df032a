/*
 * Captures ApiResponse<LoveNews, Object> as a TypeToken subclass, so Gson can parse a single
 * article reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNews;

class NewsTypeToken extends TypeToken<ApiResponse<LoveNews,
		Object>> {
	final NewsDetailFragment fragment;

	NewsTypeToken(NewsDetailFragment fragment) {this.fragment = fragment;}
}
