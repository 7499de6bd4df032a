/*
 * Fetches share data for MyQrCodeFragment and stores it in fragment.share when the reply's result
 * is true. A false result or a network error leaves fragment.share as it was. This request shows
 * no loading view and no toast.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class ShareInfoCallback extends StringCallback {
    final MyQrCodeFragment fragment;

    ShareInfoCallback(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void handleShareResponse(String response, int id) {
        // Parsed through ShareInfoResponseType so that Gson builds a Share as the result object.
        ApiResponse<Share, Object> pResponse = AppContext.getGson().fromJson(response, new ShareInfoResponseType(this).getType());
        if (pResponse.isResult()) {
            fragment.share = pResponse.getResultObject();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        handleShareResponse(response, id);
    }
}
