/*
 * Reports a delete key pressed on an empty input field to the activity callback.
 */
package com.zy.xab.emoji;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class EmojiKeyListener implements View.OnKeyListener{
    final EmojiInputFragment fragment;

    EmojiKeyListener(EmojiInputFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down is handled, so one press reports once. Returning true consumes it,
        // while any other key returns false and the field handles it normally.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)
                && TextUtils.isEmpty(fragment.inputText.getText().toString())) {
            fragment.callback.onDeleteClick();
            return true;
        }
        return false;
    }

}
