/*
 * Drives the UI around the request that submits the form of AddOrEditApplyLoveFruitFragment.
 * onBefore shows a progress message. Then either onError toasts a fixed failure text or onResponse
 * parses the reply. After either one, onAfter re-enables the submit menu item and hides the
 * loading view. On success the user must acknowledge a dialog before FinishWithResultListener
 * runs.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class FruitApplyCallback extends StringCallback {
    final AddOrEditApplyLoveFruitFragment outerFragment;

    FruitApplyCallback(AddOrEditApplyLoveFruitFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onBefore(Request request, int i) {
        outerFragment.showProgress(R.string.n7);
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }

    public void parseResponse(String response, int i) {
        // Only the result flag and the error message are used, hence Object for both type
        // arguments.
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new ObjectTypeToken(this).getType());

        if (apiResponse.isResult()) {
            // A non-zero donateToWishId ties the form to a wish, so both wish lists are told by
            // broadcast to reload; with 0 no broadcast is sent.
            if (outerFragment.donateToWishId != 0) {
                AppContext.getContext().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH"));
                AppContext.getContext().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_WISH_REFRESH"));
            }

            DialogUtil
                    .createAcknowledgeDialog(outerFragment.getContext(), outerFragment.getContext().getString(R.string.ni), new FinishWithResultListener(this))
                    .show();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int i) {
        // This is done in onAfter rather than in onResponse, so a failed request also gives the
        // user the submit item back.
        outerFragment.submitMenuItem.setEnabled(true);
        outerFragment.hideLoading();
    }
}
