/*
 * Handles the network reply to a donation accept or decline request. It shows a progress indicator
 * before the call and hides it afterward. On a reply it parses the JSON into an ApiResponse. On
 * success it either switches the row's views to a declined state or broadcasts a refresh and opens
 * the love-fruit page. Both the error path and the reply path dismiss the adapter's dialog.
 */
package com.zy.xab.adapter;

import android.content.Intent;
import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

class DonateCallback extends StringCallback {

    final ConfirmDonateClickListener dialogListener;

    DonateCallback(ConfirmDonateClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onBefore(Request request, int id) {
        GiveLoveAdapter3.showProgress(dialogListener.context, dialogListener.context.getString(R.string.n7));
    }

    @Override
    public void onAfter(int id) {
        GiveLoveAdapter3.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
        dialogListener.adapter.dialog.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {

        // ApiResponseType carries the generic type, so Gson builds an ApiResponse<Object, Object>
        // instead of losing the type parameters.
        Type type = new ApiResponseType(this).getType();
        ApiResponse<Object, Object> result = AppContext.getGson().fromJson(response, type);

        if( result.isResult() ) {

            ToastUtil.showToast("操作成功");

            // Decline shows the status text and hides the action button, so the row offers no
            // further action.
            if( !dialogListener.accept ) {

                dialogListener.view.setVisibility(View.VISIBLE);
                dialogListener.view.setText("已谢绝");
                dialogListener.button.setVisibility(View.GONE);
            } else {

                // Accept sends the refresh broadcast to listening screens, then opens the
                // love-fruit page with the giveLove id, unit score and wish id.
                AppContext.getContext().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH"));

                dialogListener.adapter.startAddApplyLoveFruit(dialogListener.giveLoveId, dialogListener.unitScore, dialogListener.wishId, dialogListener.context);

            }
        } else {
            ToastUtil.showToast(result.getErrorMsg());
        }

        // Runs after success and after a failed result alike, so the confirm dialog does not stay
        // open once a reply is handled.
        dialogListener.adapter.dialog.dismiss();
    }
}
