/*
 * Asynchronous HTTP callback that looks up a LoveUser and opens a chat with them. The library
 * calls onBefore to show a progress dialog, then onResponse or onError, then onAfter to dismiss
 * the dialog. The body is parsed with the shared Gson, through LoveUserResponseType, into
 * ApiResponse<LoveUser, Object>. Only a true result flag passes the user to AppRouter.openChat.
 */
package com.zy.xab.common;

import android.content.Context;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Call;
import okhttp3.Request;

final class LoveUserCallback extends StringCallback {
    final Context context;

    LoveUserCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onBefore(Request request, int id) {
        // The dialog is shown on the application context, while its R.string.lq text is resolved
        // from the callback's own context.
        DialogUtil.showProgressDialog(context.getApplicationContext(), context.getString(R.string.lq));
    }

    @Override
    public void onAfter(int id) {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // String.valueOf keeps the logger from receiving null when the exception has no message.
        // Errors are only logged; onAfter still closes the dialog.
        com.orhanobut.logger.Logger.d(String.valueOf(e.getMessage()), new Object[0]);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String data, int id) {
        Gson gson = AppContext.getGson();

        ApiResponse<LoveUser, Object> response = gson.fromJson(data, new LoveUserResponseType(this).getType());
        // A false result flag shows nothing beyond the dialog dismissal done in onAfter.
        if (response.isResult()) {
            LoveUser loveUser = response.getResultObject();
            AppRouter.openChat(context, loveUser);
        }
    }
}
