/*
 * Dialog handler that logs the user out on the server and locally, closes the host activity and
 * confirms with a toast.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final PersonalCenterFragment fragment;

    LogoutDialogListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Runs before AppContext's local logout, while the logged-in state still exists.
        LoveApi.logout2();
        AppContext.getInstance().logout();

        fragment.getActivity().finish();
        ToastUtil.showToast("注销登录成功");
    }
}
