/*
 * Customizes IM notifications. The displayed text comes from AppRouter, and the tap intent is a
 * chat intent built after fetching the sender's member info synchronously from the server. Title
 * and latest text return null, and the small icon returns 0.
 */
package com.zy.xab.common;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;
import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Response;

/**
 * 环信自定义通知
 */

class NotificationInfoProvider implements EaseNotifier.EaseNotificationInfoProvider {

    final AppContext appContext;

    NotificationInfoProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * 自定义通知栏消息
     *
     * @param emMessage
     *
     * @return
     */
    @Override
    public String getDisplayedText(EMMessage emMessage) {
        String notification = AppRouter.getNotificationText(AppContext.instance, emMessage);
        return notification;
    }

    @Override
    public String getLatestText(EMMessage emMessage, int i, int i1) {
        return null;
    }

    @Override
    public String getTitle(EMMessage emMessage) {
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage emMessage) {
        return 0;
    }

    @Override
    public Intent getLaunchIntent(EMMessage emMessage) {
        // After the replace, the sender id must parse as an integer; otherwise the exception is
        // caught below and null is returned.
        String userId = emMessage.getFrom().replace(appContext.getString(R.string.jn), "");
        try {
            // Blocks the calling thread until the member-info reply arrives.
            Response response = LoveApi.fetchMemberInfoSync(Integer.parseInt(userId));
            ApiResponse<LoveUser, Object> launchResponse = AppContext.getGson().fromJson(response.body().string(), new LaunchResponseType(this).getType());
            if (launchResponse.isResult()) {
                LoveUser loveUser = launchResponse.getResultObject();
                return AppRouter.createChatIntent(AppContext.instance, loveUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned on a false result or any failure, so no chat intent is available then.
        return null;
    }
}
