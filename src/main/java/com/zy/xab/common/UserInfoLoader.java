/*
 * Loads the logged-in member's profile on a background thread and posts it to a Handler. Every run
 * posts exactly one message: what=1 with the LoveUser, or what=0 on a failed result or any
 * exception.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Response;

final class UserInfoLoader implements Runnable {

    final Handler handler;

    UserInfoLoader(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The message is obtained before the try block so the catch path can still send a failure.
        Message message = Message.obtain();
        try{
            Response response = LoveApi.fetchMemberInfoSync(AppContext.getInstance().getUserId());
            ApiResponse<LoveUser, Object> apiResponse = AppContext.getGson().fromJson(response.body().string(), new UserInfoToken(this).getType());
            if(apiResponse.isResult()) {
                LoveUser user = apiResponse.getResultObject();
                message.what = 1;
                message.obj = user;
            } else {
                message.what = 0;
            }
        }catch (Exception e) {
            message.what = 0;
            e.printStackTrace();
        }

        handler.sendMessage(message);
    }
}
