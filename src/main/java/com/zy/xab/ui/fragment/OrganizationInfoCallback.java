/*
 * Handles the reply to the share-info request for OrganizationCommentFragment. onResponse hands
 * the body to parseResponse, which decodes it with the app's Gson and a ShareTypeToken2 type
 * before copying the result object into the fragment.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * Loads the share data for the organization comment page into the fragment's share field.
 */
class OrganizationInfoCallback extends StringCallback {
    final OrganizationCommentFragment outerFragment;

    OrganizationInfoCallback(OrganizationCommentFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {

    }

    @Override
    public void onResponse(final String response, int i) {
        parseResponse(response, i);
    }

    /**
     * The share field is written only when the result flag is set. On a failed result it keeps its
     * previous value, which may be null.
     */
    public void parseResponse(final String response, int i) {
        // Gson exceptions from malformed input are not caught here, so they propagate out of
        // onResponse.
        ApiResponse<Share, Object> apiResponse = AppContext.getGson().fromJson(response, new ShareTypeToken2(this).getType());

        if (apiResponse.isResult()) {
            outerFragment.share = apiResponse.getResultObject();
        }
    }
}
