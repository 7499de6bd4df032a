/*
 * Captures ApiResponse<GiveLove, Object> as a TypeToken subclass, so Gson can parse a single
 * GiveLove reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveTypeToken extends TypeToken<ApiResponse<GiveLove, Object>> {
	final GiveLoveDetailFragment fragment;

	GiveLoveTypeToken(GiveLoveDetailFragment fragment) {this.fragment = fragment;}
}
