/*
 * Parses the reply to LoveApi.loadLoveShare with Gson and, when the result flag is set, stores the
 * Share in GiveLoveDetailFragment's share field.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class ShareCallback extends StringCallback {
	final GiveLoveDetailFragment fragment;

	ShareCallback(GiveLoveDetailFragment fragment) {this.fragment = fragment;}

	@Override
	public void onError(Call call, Exception e, int id) {

	}

	@Override
	public void onResponse(String response, int id) {
		ApiResponse<Share, Object> shareResponse = AppContext.getGson()
		                                                     .fromJson(response,
		                                                               new ShareTypeToken(this).getType());
		// Only a successful result replaces share. Until then the share item falls through to the
		// default handling.
		if (shareResponse.isResult()) {
			fragment.share = shareResponse.getResultObject();
		}
	}
}
