/*
 * Reacts to connectivity broadcasts using the activity ActivityTracker holds. With a network it
 * starts an update check with a zero delay. Without one it shows a non-cancelable prompt whose
 * button opens Wi-Fi settings.
 */
package com.zy.xab.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.zy.xab.ui.AdvertisingActivity;
import com.zy.xab.ui.SplashActivity;

class NetworkChangeReceiver extends BroadcastReceiver {

    final AppContext appContext;

    NetworkChangeReceiver(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            Activity activity = ActivityTracker.getInstance().getActivity();
            // Nothing happens when no activity is tracked or on the splash and advertising
            // screens, so those screens get no prompt and no update check.
            if (activity == null || (activity instanceof SplashActivity) || (activity instanceof AdvertisingActivity)) {
                return;
            }
            if (NetworkUtil.isNetworkAvailable()) {
                UpdateChecker.checkUpdateWithDelay(ActivityTracker.getInstance().getActivity(), 0L, false);
            } else {//当网络不可用时提示，点击确定打开WLAN设置界面
                // The only way out is the button, which starts the Wi-Fi settings screen from this
                // activity.
                AlertDialog.Builder builder = DialogUtil.createTitledDialog(activity, "提示", "未连接到互联网，请检查您的网络设置", "确定", new WifiSettingsClickListener(this, activity));
                //让网络状态提示以不可取消的对话框方式显示
                builder.show();
            }
        }
    }
}
