/*
 * Switches between the emoji panel and the soft keyboard when the emoji toggle of
 * EmojiInputFragment changes state.
 */
package com.zy.xab.emoji;

import android.widget.CompoundButton;

class EmojiCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final EmojiInputFragment fragment;

    EmojiCheckedListener(EmojiInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The unchecked case does not hide the panel; EmojiInputFragment.onKeyboardShown does that
        // once the keyboard appears.
        if (isChecked) {
            fragment.showEmojiPanel();
            fragment.hideKeyboard();
        } else {
            fragment.showKeyboard();
        }

    }
}
