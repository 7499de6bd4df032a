/*
 * Handler that turns messages into actions on FeedbackFragment, created without a Looper argument
 * so it handles messages on the creating thread's looper. It either starts the feedback submission
 * or undoes the busy state.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.ToastUtil;

final class FeedbackHandler extends Handler {

    final FeedbackFragment fragment;

    FeedbackHandler(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 0 submits fragment.feedback; message 1 reports pictures that could not be
        // compressed. Other messages are ignored.
        switch (msg.what) {
            case 0:
                LoveApi.submitFeedback(fragment.feedback, new FeedbackSubmitCallback(this));
                break;
            case 1:
                // No request is started in this case, so the save item and loading view are
                // restored here directly.
                fragment.saveItem.setEnabled(true);
                fragment.hideLoading();
                ToastUtil.showToast(R.string.ln);
                break;
        }
    }
}
