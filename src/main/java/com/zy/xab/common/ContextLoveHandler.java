/*
 * Handles result messages shaped like those LoveUserFetchTask sends. A what of 1 with a LoveUser
 * in obj starts a chat activity built by AppRouter.createChatIntent from the stored context. A
 * what of 0 shows the R.string.lp toast. Both of these branches dismiss the shared progress
 * dialog.
 */
package com.zy.xab.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zy.xab.R;
import com.zy.xab.bean.user.LoveUser;

final class ContextLoveHandler extends Handler {
    final Context context;

    ContextLoveHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only a what of 1 with a non-null obj opens the chat. A what of 1 with a null obj, or any
        // code other than 0 or 1, does nothing here.
        if (msg.what == 1 && msg.obj != null) {
            LoveUser loveUser = (LoveUser) msg.obj;
            Intent intent = AppRouter.createChatIntent(context, loveUser);
            context.startActivity(intent);
            DialogUtil.dismissProgressDialog();
        } else if (msg.what == 0) {
            DialogUtil.dismissProgressDialog();
            ToastUtil.showToast(context.getString(R.string.lp));
        }
    }
}
