/*
 * Receives push broadcasts, pulls the message id, business type and business id out of the extra
 * JSON, and logs or acts by action. A notification that arrives while the app is in front raises a
 * system alert whose confirm button calls back into openMessage, and an opened notification calls
 * openMessage at once. openMessage marks the message viewed and routes by business type, either
 * starting a page directly or firing a request whose callback opens the page later. Those
 * callbacks share the single static progress dialog through showProgress and dismissProgress.
 */
package com.zy.xab.broadcast;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.ui.JPushMessageActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    /**
     * Kept so that openMessage can forward the whole bundle to the message activity.
     */
    private Bundle extras;
    /**
     * The defaults "" and 0 remain when the extra JSON lacks these keys or fails to parse.
     * openMessage treats an empty type as a plain message.
     */
    String businessType = "";
    int businessId = 0;
    String notificationTitle;
    String alertText;
    private int messageId = 0;

    /**
     * One dialog shared by every callback in this package. It is static so it outlives any single
     * receiver or callback instance.
     */
    private static ProgressDialog progressDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        extras = intent.getExtras();
        notificationTitle = extras.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        alertText = extras.getString(JPushInterface.EXTRA_ALERT);
        String strExtras = extras.getString(JPushInterface.EXTRA_EXTRA);
        // Every action, registration and connection changes included, is handled only when the
        // extra string is present. Without it the broadcast does nothing.
        if (strExtras != null) {
            try {
                JSONObject jsonObject = new JSONObject(strExtras);
                // optInt and optString return 0 and "" for missing keys. For example,
                // {"businessType":"MSG_TYPE_NEWS","businessId":7} gives messageId 0, type
                // MSG_TYPE_NEWS and id 7.
                messageId = jsonObject.optInt("messageId");
                businessType = jsonObject.optString("businessType");
                businessId = jsonObject.optInt("businessId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.d("JPush", "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(extras));

            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = extras.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                Log.d("JPush", "[JPushReceiver] 接收Registration Id : " + regId);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                Log.d("JPush", "[JPushReceiver] 接收到推送下来的自定义消息: " + extras.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知");
                int notifyId = extras.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Log.d("JPush", "[JPushReceiver] 接收到推送下来的通知的ID: " + notifyId);

                // The in-app dialog appears only in the foreground. Otherwise nothing happens now,
                // and the message is handled later through the opened-notification action.
                Boolean isForeground = AppRouter.isAppInForeground(context);

                if (isForeground) {
                    // The application context is used because the receiver has no activity. The
                    // confirm listener routes back through openMessage.
                    DialogUtil.createSystemAlertDialog(
                            context.getApplicationContext(),
                            "您有1条新消息",
                            alertText,
                            "查看",
                            "忽略",
                            new ConfirmClickListener(this, context),
                            null)
                            .show();
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                openMessage(context, notificationTitle, alertText, businessType, businessId);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Log.d("JPush", "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + extras.getString(JPushInterface.EXTRA_EXTRA));
            } else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Log.w("JPush", "[JPushReceiver]" + intent.getAction() +" connected state change to "+connected);
            } else {
                Log.d("JPush", "[JPushReceiver] Unhandled intent - " + intent.getAction());
            }
        }
    }

    final void openMessage(Context context, String notificationTitle, String alertText, String businessType, int businessId) {
        // An empty business type means a plain message, so the whole extras bundle goes to the
        // message activity. FLAG_ACTIVITY_NEW_TASK is required because this context is not an
        // activity.
        if (businessType.isEmpty()) {
            Intent jPushIntent = new Intent(context, JPushMessageActivity.class);
            jPushIntent.putExtras(extras);
            jPushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(jPushIntent);
        } else {
            // The message is marked with state 1 before routing, whether or not the user is logged
            // in.
            LoveApi.updateMessageState(messageId, 1, new MessageViewedCallback(this));

            // Only for logged-in users. Some types open a page at once, others start a request
            // whose callback opens the page when the reply arrives, and a type not listed here
            // opens nothing in this switch.
            if (AppContext.getInstance().isLoggedIn()) {
                switch (businessType) {
                    case "MSG_TYPE_IDENTIY_AUTHENTICATION"://实名认证
                        AppRouter.startSimpleBack(context, SimpleBackPage.MESSAGE_BOX);
                        break;
                    case "MSG_TYPE_APPLY_JOIN_MECHANISM"://个人申请加入组织
                        AppRouter.startSimpleBack(context, SimpleBackPage.MANAGE_MY_ORG_JOIN_APPLY);
                        break;
                    case "MSG_TYPE_MECHANISM_REGIST_AUDIT"://组织注册审核
                        AppRouter.startSimpleBack(context, SimpleBackPage.MY_ORG_MENU);
                        break;
                    case "MSG_TYPE_CERTIFICATE_ISSUE":
                        // Loads by the logged-in user's id, not by businessId.
                        LoveApi.loadMemberSummary(AppContext.getInstance().getUserId(), new CertificateCallback(this, context));
                        break;
                    case "MSG_TYPE_GIVE_LOVE_APPOINT":
                        AppRouter.startSimpleBack(context, SimpleBackPage.MY_GIVE_LOVE);
                        break;
                    case "MSG_TYPE_GIVE_LOVE_AUDIT":
                        LoveApi.loadLove(businessId, new GiveLoveCallback(this, context));
                        break;
                    case "MSG_TYPE_WISH_AUDIT":
                        LoveApi.loadWish(businessId, new WishAuditCallback(this, context));
                        break;
                    case "MSG_TYPE_RECEIVE":
                        // Sends "1" as the apply type. The reply opens the received-fruit detail
                        // page through ApplyReceiveCallback.
                        LoveApi.updateApplyType(businessId, "1", new ApplyReceiveCallback(this, context));
                        break;
                    case "MSG_TYPE_RECEIVE_LOGISTCS":
                        LoveApi.loadLogistics(businessId,new LogisticsCallback(this, context));

                        break;
                }
            }

            // News and activity types are routed outside the login check, passing only the
            // business id with a null object.
            if (businessType.equals("MSG_TYPE_NEWS")) {
                AppRouter.startNewsDetail(context, (LoveNews) null, businessId);
            } else if (businessType.equals("MSG_TYPE_ACTIVITY_PUBLISH")) {
                AppRouter.startActivityDetail(context, (LoveActivity) null, businessId);
            }
        }
    }


    /**
     * Creates the dialog on first use and reuses it afterwards, updating the message each time, so
     * a reused dialog keeps the context it was first built with. The system-alert window type lets
     * it show from a receiver context that has no activity window.
     */
    static ProgressDialog showProgress(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(context, message);
            progressDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        if (progressDialog != null) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }

        return progressDialog;
    }

    /**
     * Clears the field after dismissing so the next showProgress builds a fresh dialog. If dismiss
     * throws, the field stays set and the old dialog is reused.
     */
    static void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a log string. It reads the notification id as an int and the connection flag as a
     * boolean, since getString returns null for those types, and expands the extra JSON into one
     * line per inner key. For extra {"messageId":5} the line is key:<extra key>, value: [messageId
     * - 5].
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra is logged and skipped rather than parsed.
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i("JPush", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e("JPush", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
