/*
 * Handles the panel's delete button by deleting backward in the input field of its
 * EmojiInputFragment.
 */
package com.zy.xab.emoji;

import android.view.View;

class EmojiDeleteClickListener implements View.OnClickListener {
    final EmojiInputFragment fragment;

    EmojiDeleteClickListener(EmojiInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses a synthesized delete key, so the text is edited the same way a keyboard delete
        // would edit it.
        EmojiUtils.deleteBackward(fragment.inputText);
    }
}
