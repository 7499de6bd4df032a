/*
 * Notified with the Emoji tapped in an EmojiPageFragment grid, including the delete entry.
 */
package com.zy.xab.emoji;

public interface EmojiSelectListener {
    void onEmojiSelected(Emoji emoji);
}
