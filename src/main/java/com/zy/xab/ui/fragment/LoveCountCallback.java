/*
 * Fills in the detail fragment's received-love count from the server reply. A true result with a
 * non-null string becomes the text 已领爱心N件, so "3" shows as 已领爱心3件. A network error, a false
 * result, a null count or any parsing exception all fall back to the fragment's showError().
 */
package com.zy.xab.ui.fragment;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * 已领爱心数量回调。
 */
class LoveCountCallback extends StringCallback {

    final LoveUserDetailFragment fragment;

    LoveCountCallback(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.showError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    public void parseResponse(String response, int id) {
        try {
            final Gson gson = AppContext.getGson();
            // The count arrives as a string and is inserted as-is, with no numeric parsing or
            // range check.
            ApiResponse<String, Object> apiResponse = gson.fromJson(response, new LoveCountTypeToken(this).getType());
            if (apiResponse.isResult()) {
                String number = apiResponse.getResultObject();
                if (number != null) {
                    fragment.countText.setText("已领爱心" + number + "件");
                } else {
                    fragment.showError();
                }
            } else {
                fragment.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showError();
        }
    }
}
