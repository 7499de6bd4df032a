/*
 * Handler that applies the result of a user load to MyQrCodeFragment. On success it stores the
 * user, shows the QR image and requests more QR data; on failure it only hides the loading view.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.R;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ImageLoader;

class QrCodeHandler extends Handler {
    final MyQrCodeFragment fragment;

    QrCodeHandler(MyQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // what == 1: user data loaded, what == 0: loading failed
        if (msg.what == 1 && null != msg.obj) {
            fragment.user = (LoveUser) msg.obj;
            // The same drawable serves as both placeholder and error image; requestQrCode runs
            // only after fragment.user is set.
            ImageLoader.loadImage(fragment.getImgLoader(), fragment.mQrCode, fragment.user.getQrCodePathUrl(), R.drawable.fk, R.drawable.fk, false);
            fragment.requestQrCode();
            fragment.hideLoading();
        } else if (msg.what == 0) {
            fragment.hideLoading();
        }
    }
}
