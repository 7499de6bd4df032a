package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.api.LoveApi;

/**
 * Submits the user profile when message 0 arrives. Other message codes are ignored.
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
                // Sends requestParams as they stand when the message is handled, so they must be
                // filled before posting.
                LoveApi.submitUserProfile(fragment.requestParams, new RealNameSubmitCallback(this));
                break;
        }
    }
}
