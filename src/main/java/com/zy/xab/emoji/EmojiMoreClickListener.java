/*
 * Forwards clicks on the input bar's send checkbox to the activity callback's onSendClick, if
 * there is a callback.
 */
package com.zy.xab.emoji;

import android.view.View;

class EmojiMoreClickListener implements View.OnClickListener {
    final EmojiInputFragment fragment;

    EmojiMoreClickListener(EmojiInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.callback != null) {
            fragment.callback.onSendClick();
        }
    }
}
