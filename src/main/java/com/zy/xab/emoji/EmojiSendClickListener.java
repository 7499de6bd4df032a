/*
 * Hands the current input to the activity on send, then resets the hint and closes both the panel
 * and the keyboard.
 */
package com.zy.xab.emoji;

import android.view.View;

import com.zy.xab.R;

class EmojiSendClickListener implements View.OnClickListener {
    final EmojiInputFragment fragment;

    EmojiSendClickListener(EmojiInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The live Editable is passed and the text is not cleared here; clearInput does that.
        fragment.callback.onInputChanged(fragment.inputText.getText());
        fragment.inputText.setHint(R.string.pf);
        fragment.resetPanel();
    }
}
