/*
 * Events the hosting activity receives from EmojiInputFragment when the activity implements this
 * interface.
 */
package com.zy.xab.emoji;

import android.text.Editable;

public interface EmojiInputCallback {
    void onInputChanged(Editable inputText);
    void onSendClick();
    void onDeleteClick();   // 空的时候点删除键的处理
}
