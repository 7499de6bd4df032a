package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.ToastUtil;

/**
 * Submits the user profile when message 0 arrives; message 1 reports ID photos that could not be
 * compressed. Other message codes are ignored.
 */
class RealNameAuthenticationHandler extends Handler {

    final RealNameAuthenticationFragment fragment;

    RealNameAuthenticationHandler(RealNameAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Sends user as it stands when the message is handled, so its picture
                // files must be set before posting.
                LoveApi.submitUserProfile(fragment.user, new RealNameSubmitCallback(this));
                break;
            case 1:
                fragment.hideLoading();
                ToastUtil.showToast(R.string.ln);
                break;
        }
    }
}
