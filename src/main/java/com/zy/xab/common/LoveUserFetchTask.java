/*
 * Background job that synchronously fetches a LoveUser with LoveApi.getMemberSync and reports the
 * outcome to a Handler. Success sends what 1 with the LoveUser in obj. A false result flag, or any
 * exception while requesting, reading or parsing, sends what 0. These are the codes
 * ContextLoveHandler and FragmentLoveHandler act on.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Response;

final class LoveUserFetchTask implements Runnable {
    final int requestType;
    final Handler handler;

    LoveUserFetchTask(int requestType, Handler handler) {
        this.requestType = requestType;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The message is taken from the shared pool and sent exactly once at the end, whichever
        // path is taken.
        Message message = Message.obtain();
        try {
            Response response = LoveApi.getMemberSync(requestType);

            Gson gson = AppContext.getGson();

            // body().string() reads the whole response body into memory before Gson parses it.
            ApiResponse<LoveUser, Object> loveUserApiResponse =
                    gson.fromJson(response.body().string(), new FetchTaskResponseType(this).getType());

            if (loveUserApiResponse.isResult()) {
                LoveUser loveUser = loveUserApiResponse.getResultObject();

                message.what = 1;
                message.obj = loveUser;
            } else {
                message.what = 0;
            }
        } catch (Exception e) {
            // Turns any failure into a normal what 0 reply, so the receiving handler can still
            // dismiss its progress dialog.
            message.what = 0;
            e.printStackTrace();
        }
        // Placed after the try/catch so the handler gets one reply in every case.
        handler.sendMessage(message);
    }
}
