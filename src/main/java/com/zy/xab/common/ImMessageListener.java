/*
 * Receives new IM messages and decides, for each one, how to alert the user. When the app is in
 * the background, each message only raises a notification. In the foreground the result depends on
 * the screen ActivityTracker holds. On the chat screen, messages from the open conversation are
 * skipped, and others get a snackbar plus a notification. On other screens, a message gets either
 * a snackbar plus a notification or is passed to the AppContext handler, depending on the overlay
 * permission. The other listener callbacks are empty.
 */
package com.zy.xab.common;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.zy.xab.ui.im.ChatActivity;
import com.zy.xab.ui.im.SnackbarHelper;

import java.util.List;

/**
 * 环信消息监听
 */

class ImMessageListener implements EMMessageListener {

    final AppContext appContext;

    ImMessageListener(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * 收到新的透传消息
     *
     * @param list
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }


    /**
     * 消息的状态改变
     *
     * @param emMessage
     * @param o
     */
    @Override
    public void onMessageChanged(EMMessage emMessage, Object o) {

    }

    /**
     * 收到新的送达回执消息
     *
     * @param list
     */
    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }


    /**
     * 收到新的已读回执消息
     *
     * @param list
     */
    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    /**
     * 收到新消息
     *
     * @param list
     */
    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Each message in the batch is routed on its own, so one batch can produce several
        // snackbars or notifications.
        for (EMMessage message : list) {
            if (Boolean.valueOf(AppRouter.isAppInForeground(AppContext.instance))) {
                //如果是聊天界面
                Activity activity = ActivityTracker.getInstance().getActivity();
                // Compares class names, so only an exact ChatActivity matches, not a subclass.
                if (ChatActivity.class.getName().equals(activity.getClass().getName())) {
                    ChatActivity chatActivity = (ChatActivity) activity;
                    if (chatActivity.getImAccount().equals(message.getFrom())) {
                        //当前聊天对象发来的消息，不做处理
                    } else {
                        //不是当前聊天对象发来的消息，提示新消息并发出通知
                        SnackbarHelper.showSnackbar(AppContext.instance, message, "查看", new OpenChatClickListener(this, message));
                        appContext.getNotifier().onNewMsg(message);
                    }
                } else {
                    //如果android版本大于等于6.0并且没有获得悬浮窗权限，只提示和通知
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(AppContext.instance)) {
                        //提示新消息并发出通知
                        SnackbarHelper.showSnackbar(AppContext.instance, message, "查看", new NotificationClickListener(this, message));
                        appContext.getNotifier().onNewMsg(message);
                    } else {
                        //app在前台而且拥有权限，交给handler处理
                        Message msg = Message.obtain();
                        // Reached when the OS is below API 23, where Settings.canDrawOverlays does
                        // not exist and so is not called, or when the overlay permission is
                        // granted. The handler receives the EMMessage as obj under what 1, so
                        // changing either value needs a matching change where that handler reads
                        // it.
                        msg.what = 1;
                        msg.obj = message;
                        appContext.handler.sendMessage(msg);
                    }
                }
            } else {
                //app在后台，显示通知
                appContext.getNotifier().onNewMsg(message);
            }
        }
    }
}
