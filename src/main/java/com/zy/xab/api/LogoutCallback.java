/*
 * Handles the outcome of an IM logout by logging only the error text on failure; success and
 * progress are ignored.
 */
package com.zy.xab.api;

import com.hyphenate.EMCallBack;
import com.orhanobut.logger.Logger;

final class LogoutCallback implements EMCallBack {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int code, String error) {

            Logger.d(error, new Object[0]);
    }

    @Override
    public void onProgress(int progress, String status) {

    }

}
