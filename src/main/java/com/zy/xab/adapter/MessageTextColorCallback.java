package com.zy.xab.adapter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class MessageTextColorCallback extends StringCallback {

    final XabMessageClickListener owner;

    MessageTextColorCallback(XabMessageClickListener owner) {
        this.owner = owner;
    }

    /**
     * Failures are ignored, and the old colours stay.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    /**
     * Any successful response marks the message read and recolours the row; the body is not read.
     */
    @Override
    public void onResponse(String response, int id) {
        owner.xabMessage.setState("1");
        owner.titleView.setTextColor(owner.textColor);
        owner.contentView.setTextColor(owner.textColor);
    }
}
