/*
 * Builds alert, list, choice and progress dialogs. Several of them use fixed Chinese button
 * captions. Most methods return an unshown builder, so the caller can add options and then call
 * show. One progress dialog is shared through a static field: showProgressDialog creates it on
 * first use and reuses it after that, and dismissProgressDialog dismisses it and clears the field,
 * so the two should be called in pairs. Two methods put their dialog window in the system alert
 * layer, so it can appear above other screens.
 */
package com.zy.xab.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.WindowManager;

import com.zy.xab.R;

/**
 * 对话框工具类
 *
 */
@SuppressWarnings("deprecation")
public class DialogUtil {
    /**
     * Shared by all callers. It is bound to the Context of the first showProgressDialog call after
     * a dismiss, and later calls that pass another Context reuse it.
     */
    private static ProgressDialog progressDialog;

    /**
     * 创建一个不能被取消的进度条
     */
    public static ProgressDialog createProgressDialog(Context context, String msg) {
        // A local dialog, separate from the static field. Because it is not cancelable, back
        // presses and outside taps do not close it; only a dismiss call does.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        // A null or empty msg leaves the message unset.
        if (!TextUtils.isEmpty(msg)) {
            progressDialog.setMessage(msg);
        }
        return progressDialog;
    }

    /**
     * Every builder-returning method in this class goes through here. createSystemAlertDialog
     * makes its own builder with a style resource instead.
     */
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 创建只有“确定”一个按钮的对话框
     *
     * @param context
     * @param messge
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder createMessageDialog(Context context, String messge, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(messge);
        // With a null listener the button is still shown, and the click just closes the dialog.
        builder.setPositiveButton("确定", onClickListener);
        return builder;
    }

    /**
     * 创建标题下带一个提示消息的对话框
     *
     * @param context
     * @param title
     * @param msg
     * @param button
     * @param onClickListener
     * @return
     */
    public static AlertDialog.Builder createTitledDialog(Context context, String title, String msg, String button, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = createBuilder(context);
        // The title is optional: an empty title leaves the dialog untitled instead of showing a
        // blank title bar.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setPositiveButton(button, onClickListener);
        // Not cancelable, so the user must press the one button to leave the dialog.
        builder.setCancelable(false);
        return builder;
    }

    /**
     * 创建一个带有两个选项的对话框
     *
     * @param context
     * @param message
     * @param positiveButtonInfo
     * @param negativeButton
     * @param onPositiveInfo
     * @param onNegativeInfo
     * @return
     */
    public static AlertDialog.Builder createTwoButtonDialog(Context context, String message, String positiveButtonInfo, String negativeButton, DialogInterface.OnClickListener onPositiveInfo, DialogInterface.OnClickListener onNegativeInfo) {
        // No title is set, because createFullDialog skips setTitle when the title is empty.
        return createFullDialog(context, "", message, positiveButtonInfo, negativeButton, onPositiveInfo, onNegativeInfo);
    }

    public static AlertDialog.Builder createFullDialog(Context context, String title, String message, String positiveButtonInfo, String negativeButton, DialogInterface.OnClickListener onPositiveInfo, DialogInterface.OnClickListener onNegativeInfo) {
        AlertDialog.Builder builder = createBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonInfo, onPositiveInfo);
        builder.setNegativeButton(negativeButton, onNegativeInfo);
        return builder;
    }

    /**
     * 创建单选SingleChoiceDialog
     *
     * @param context         上下文
     * @param title           标题
     * @param optionStrings   选项数组
     * @param defaultSelected 默认选中第几项
     * @param callBack        回调监听器
     */
    public static AlertDialog.Builder createSingleChoiceDialog(Context context, String title, String[] optionStrings, int defaultSelected, DialogInterface.OnClickListener callBack) {
        AlertDialog.Builder dialogBuilder = DialogUtil.createBuilder(context);
        // defaultSelected is the index checked when the dialog opens. Each tap calls callBack with
        // the tapped index but keeps the dialog open; only the cancel button closes it.
        dialogBuilder.setSingleChoiceItems(optionStrings, defaultSelected, callBack);
        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.setTitle(title);
        }
        // The cancel button has no listener, so it only closes the dialog.
        dialogBuilder.setNegativeButton("取消", null);
        return dialogBuilder;
    }

    /**
     * 创建ListDialog
     *
     * @param context       上下文
     * @param title         标题
     * @param optionStrings 选项数组
     * @param callBack      回调监听器
     * @return
     */
    public static AlertDialog.Builder createListDialog(Context context, String title, String[] optionStrings, DialogInterface.OnClickListener callBack) {
        AlertDialog.Builder dialogBuilder = DialogUtil.createBuilder(context);
        // Tapping an item calls callBack with that item's index and closes the dialog.
        dialogBuilder.setItems(optionStrings, callBack);
        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.setTitle(title);
        }
        // Cancel sits in the positive button position here. Its null listener means a tap only
        // closes the dialog.
        dialogBuilder.setPositiveButton("取消", null);
        return dialogBuilder;
    }

    /**
     * 创建没有标题的ListDialog
     *
     * @param context       上下文
     * @param optionStrings 选项数组
     * @param callBack      回调监听器
     * @return
     */
    public static AlertDialog.Builder createUntitledListDialog(Context context, String[] optionStrings, DialogInterface.OnClickListener callBack) {
        return createListDialog(context, "", optionStrings, callBack);
    }

    /**
     * 显示一个不可取消的进度条
     */
    public static void showProgressDialog(Context context, String message) {
        // The dialog is created only when none is held, so repeated shows reuse one dialog and
        // only update its message.
        if (progressDialog == null) {
            progressDialog = createProgressDialog(context, message);
            // Sets the window type once, before the first show, so the dialog is placed in the
            // system alert layer.
            progressDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        if (progressDialog != null) {
            // The message is set on every call, so a reused dialog shows the newest text and not
            // the one from when it was created.
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    /**
     * 关闭进度条
     */
    public static void dismissProgressDialog() {
        // Does nothing when no dialog is held, so it may be called more than once.
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // An exception from dismiss is printed and swallowed, so callers never see it.
                e.printStackTrace();
            } finally {
                // The field is cleared even if dismiss fails, so the next show makes a new dialog.
                progressDialog = null;
            }
        }
    }

    /**
     * 确认对话框
     *
     * @param context
     * @param letter
     * @param onConfirm
     * @return
     */

    public static AlertDialog.Builder createAcknowledgeDialog(Context context, String letter, DialogInterface.OnClickListener onConfirm) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(letter);
        // A single acknowledge button and no cancel, so only that button closes the dialog.
        builder.setPositiveButton("我知道了", onConfirm);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * 创建Dialog
     *
     * @param context
     * @param msg
     * @return
     */
    public static AlertDialog.Builder createDialog(Context context, String msg) {
        // A plain message with a confirm button that just closes the dialog, since no listener is
        // given.
        return createMessageDialog(context, msg, null);
    }

    /**
     * 创建确认对话框
     *
     * @param context
     * @param msg
     * @param onConfirm
     * @return
     */
    public static AlertDialog.Builder createConfirmDialog(Context context, String msg, DialogInterface.OnClickListener onConfirm) {
        AlertDialog.Builder builder = createBuilder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", onConfirm);
        // Unlike createTwoButtonDialog, the cancel action here is fixed to only closing the
        // dialog.
        builder.setNegativeButton("取消", null);
        return builder;
    }

    public static AlertDialog createSystemAlertDialog(Context context, String title, String message, String positiveButton, String negativeButton, DialogInterface.OnClickListener onPositiveInfo, DialogInterface.OnClickListener onNegativeInfo) {
        // The dialog is created here rather than returned as a builder, because setting the window
        // type needs a dialog's window, which a builder lacks.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.di).setTitle(title).setMessage(message).setPositiveButton(positiveButton, onPositiveInfo).setNegativeButton(negativeButton, onNegativeInfo).create();
        // Not cancelable and placed in the system alert layer. The caller still has to call show.
        dialog.setCancelable(false);
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        return dialog;
    }
}
