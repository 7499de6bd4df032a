package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.ToastUtil;

/**
 * Handler with no looper argument, so it runs on the thread that created it. Message 0 submits the
 * wish. Message 1 replaces the option list. Message 2 re-enables submit and warns that no picture
 * could be prepared.
 */
final class LoveWishHandler extends Handler {

    final AddOrEditLoveWishFragment fragment;

    LoveWishHandler(AddOrEditLoveWishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                LoveApi.submitWish(fragment.wish, new LoveWishSubmitCallback(this));
                break;

            case 1:
                // A null obj keeps the previous options instead of clearing them.
                if (msg.obj != null) {
                    fragment.options = (String[]) msg.obj;
                }
                break;

            case 2:
                fragment.submitItem.setEnabled(true);
                fragment.hideLoading();
                ToastUtil.showToast(R.string.ln);
                break;
        }
    }
}
