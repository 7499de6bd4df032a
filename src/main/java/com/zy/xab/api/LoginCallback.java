/*
 * Handles the outcome of an IM login: success logs a fixed message, an error logs the SDK's error
 * text, progress is ignored.
 */
package com.zy.xab.api;

import com.hyphenate.EMCallBack;
import com.orhanobut.logger.Logger;

final class LoginCallback implements EMCallBack {

    @Override
    public void onSuccess() {
        Logger.d("\u3010loginIMUser\u3011", "\u73af\u4fe1\u767b\u5f55\u6210\u529f");
    }

    @Override
    public void onError(int i, String s) {
        Logger.d("\u3010loginIMUser\u3011", s);
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
