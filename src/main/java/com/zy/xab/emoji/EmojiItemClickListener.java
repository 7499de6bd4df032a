/*
 * Applies a tapped grid cell to the input field: it notifies the page's listener if one is set,
 * then either deletes backward or inserts the emoji.
 */
package com.zy.xab.emoji;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.zy.xab.R;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {

    final EmojiPageFragment fragment;

    EmojiItemClickListener(EmojiPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Found by id hc in the activity, the same id EmojiInputFragment uses for its input field.
        EditText inputText = (EditText) fragment.getActivity().findViewById(R.id.hc);

        if (fragment.listener != null) {
            // Called for the delete entry too, before the text is changed.
            fragment.listener.onEmojiSelected((Emoji) parent.getAdapter().getItem(position));
        }

        // 处理输入字符
        // The delete entry that ends a single-tab page deletes backward instead.
        if ("delete:".equals(((Emoji) parent.getAdapter().getItem(position)).getText())) {
            EmojiUtils.deleteBackward(inputText);
        } else {
            EmojiUtils.insertEmoji(inputText, (Emoji) parent.getAdapter().getItem(position));
        }
    }
}
