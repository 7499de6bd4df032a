/*
 * A StringCallback whose empty handlers make the request fire-and-forget, with no toast, retry or
 * state change on either outcome.
 */
package com.zy.xab.broadcast;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Result of marking a push message as read. Nothing depends on it, so both outcomes are ignored.
 */
class MessageViewedCallback extends StringCallback {
    final JPushReceiver receiver;

    MessageViewedCallback(JPushReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
