/*
 * Captures ApiResponse<Pager<GiveLove>, Object> as a TypeToken subclass for parsing paged GiveLove
 * lists; it stores the fragment given.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveListTypeToken extends TypeToken<ApiResponse<Pager<GiveLove>,
		Object>> {
	final LoveFruitListFragment fragment;

	GiveLoveListTypeToken(LoveFruitListFragment fragment) {this.fragment = fragment;}
}
