/*
 * Receives soft keyboard shown and hidden events from KeyboardVisibilityListener.
 */
package com.zy.xab.emoji;

public interface KeyboardStateListener {
    void onKeyboardShown(int height);
    void onKeyboardHidden();
}
