/*
 * Parses the reply to the news share request with Gson. When the result flag is set, it stores the
 * Share object in the fragment's share field, which enables the share menu item.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class NewsShareCallback extends StringCallback {
	final NewsDetailFragment fragment;

	NewsShareCallback(NewsDetailFragment fragment) {this.fragment = fragment;}

	@Override
	public void onError(Call call, Exception e, int id) {

	}

	@Override
	public void onResponse(String response, int id) {
		ApiResponse<Share, Object> shareResponse = AppContext.getGson()
		                                                     .fromJson(response,
		                                                               new ShareResponseType(
				                                                             this)
				                                                             .getType());
		// A false result leaves share unchanged, so the share item falls back to the superclass.
		if (shareResponse.isResult()) {
			fragment.share = shareResponse.getResultObject();
		}
	}
}
