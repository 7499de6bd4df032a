/*
 * Fragment-hosted counterpart of ContextLoveHandler. A what of 1 with a LoveUser builds an intent
 * through AppRouter.createProviderChatIntent. A what of 0 dismisses the progress dialog and shows
 * the R.string.lp toast.
 */
package com.zy.xab.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.zy.xab.R;
import com.zy.xab.bean.user.LoveUser;

final class FragmentLoveHandler extends Handler {
    final Fragment fragment;

    FragmentLoveHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj != null) {
            LoveUser loveUser = (LoveUser) msg.obj;
            Intent intent = AppRouter.createProviderChatIntent(fragment.getActivity(), loveUser);
            // Started from the fragment rather than its activity, so the result returns to this
            // fragment's onActivityResult with request code 0.
            fragment.startActivityForResult(intent, 0);
            DialogUtil.dismissProgressDialog();
        } else if (msg.what == 0) {
            DialogUtil.dismissProgressDialog();
            ToastUtil.showToast(fragment.getString(R.string.lp));
        }
    }
}
