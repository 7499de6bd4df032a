/*
 * Handles the member status request that LoveUserDetailFragment.loadDetail sends and turns the
 * returned count into the donation count label. Every failure path, whether a network error, a
 * false result flag, a null count or an exception while parsing or setting text, ends in the
 * fragment's showError, so the label is written only on full success.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class DonationCountCallback extends StringCallback {
    final LoveUserDetailFragment outerFragment;

    DonationCountCallback(LoveUserDetailFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        outerFragment.showError();
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }

    public void parseResponse(String response, int i) {
        try {
            // The TypeToken subclass keeps the generic type, so Gson builds an ApiResponse whose
            // result object is a String.
            ApiResponse<String, Object> apiResponse = AppContext.getGson().fromJson(response, new DonationCountTypeToken(this).getType());

            if (apiResponse.isResult()) {
                String count = apiResponse.getResultObject();

                if (count != null) {
                    // The count string is inserted as received, with no number parsing: a count of
                    // "5" gives the fixed prefix, then 5, then the fixed suffix.
                    outerFragment.donationCountText.setText("已捐爱心" + count + "件");
                } else {
                    outerFragment.showError();
                }
            } else {
                outerFragment.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            outerFragment.showError();
        }
    }
}
