package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.api.LoveApi;

final class FeedbackHandler extends Handler {

    final FeedbackFragment fragment;

    FeedbackHandler(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only message 0 is handled. It submits fragment.feedback, and other messages are ignored.
        switch (msg.what) {
            case 0:
                LoveApi.submitFeedback(fragment.feedback, new FeedbackSubmitCallback(this));
                break;
        }
    }
}
