/*
 * Checks the server for a newer app version and shows the matching dialog. The static entry points
 * post a DelayedUpdateCheck, which later builds an instance and calls startCheck. startCheck
 * optionally shows a progress dialog and sends the version name to LoveApi.checkVersion with an
 * UpdateCallback. That callback stores the result in update and calls showUpdateDialog, which
 * takes the forced or optional path; UpdateCallback and UpdateDownloadListener read the
 * package-private fields.
 */
package com.zy.xab.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AlertDialog;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.other.Update;

public class UpdateChecker {
    Context context;
    boolean showProgress = false;
    private boolean showOptionalUpdate = true;
    private ProgressDialog progressDialog;

    /**
     * Null until UpdateCallback stores a successful response; read by showUpdateDialog and
     * UpdateDownloadListener.
     */
    Update update;

    /**
     * One callback per checker, bound to this instance so the response lands in its fields.
     */
    private final StringCallback updateCallback = new UpdateCallback(this);

    public UpdateChecker(Context context, boolean showProgress, boolean showOptionalUpdate) {
        this.context = context;
        this.showProgress = showProgress;
        this.showOptionalUpdate = showOptionalUpdate;
    }

    /**
     * Quiet check after 2000 ms that shows no progress dialog and still offers optional updates.
     */
    public static void checkUpdate(Context context) {
        postCheckUpdate(context, 2000L, false, true);
    }

    /**
     * Like checkUpdate, but the caller picks the delay and whether optional updates are offered;
     * progress is never shown.
     */
    public static void checkUpdateWithDelay(Context context, long delay, boolean showOptionalUpdate) {
        postCheckUpdate(context, delay, false, showOptionalUpdate);
    }

    public static void postCheckUpdate(Context context, long delay, boolean showProgress, boolean showOptionalUpdate) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedUpdateCheck(context, showProgress, showOptionalUpdate), delay);
    }

    public static void showForceUpdateDialog(Update update, BaseActivity context) {
        // A null update shows nothing. Otherwise the dialog cannot be dismissed by back or an
        // outside touch, and its single button opens the download link.
        if (update != null) {
            BaseActivity.forceUpdating = false;
            AlertDialog.Builder builder = DialogUtil.createTitledDialog(context, "提示", "发现需要升级的版本，请您更新。", "确定", new ForceUpdateDownloadListener(update, context));
            builder.setCancelable(false);
            builder.show();
        }
    }

    private void showProgressDialog() {
        // Created on first use and reused on later calls.
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(context, context.getString(R.string.i8));
        }
        progressDialog.show();
    }

    final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    final void showUpdateDialog() {
        // Shown when the update is forced or optional updates are enabled. For example, with
        // showOptionalUpdate false, a non-forced update shows nothing.
        if (update != null && (update.getForceUpdate() || showOptionalUpdate)) {
            if (update.getForceUpdate()) {
                // A forced update needs a BaseActivity context; with any other context nothing is
                // shown or stored.
                if (context instanceof BaseActivity) {
                    BaseActivity.forceUpdating = false;
                    BaseActivity.pendingUpdate = update;
                    showForceUpdateDialog(update, (BaseActivity) context);
                }
            } else {
                // Optional path: a non-cancelable confirm dialog showing the update's description,
                // whose confirm button opens the download via UpdateDownloadListener.
                AlertDialog.Builder builder = DialogUtil.createConfirmDialog(context, update.getDescription(), new UpdateDownloadListener(this));
                builder.setTitle(context.getString(R.string.i9));
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    final void showServerErrorDialog() {
        DialogUtil.createDialog(context, context.getString(R.string.i6)).show();
    }

    final void showNetworkErrorDialog() {
        DialogUtil.createDialog(context, context.getString(R.string.i7)).show();
    }

    public void startCheck() {
        if (showProgress) {
            showProgressDialog();
        }
        // Removes every "v" from the version name, so "v2.1.0" is sent as "2.1.0".
        LoveApi.checkVersion(AppUtil.getVersionName().replace("v", ""), updateCallback);
    }
}
