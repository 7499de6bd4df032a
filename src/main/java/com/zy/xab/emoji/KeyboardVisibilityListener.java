/*
 * Infers soft keyboard visibility from layout passes on a root view and tells registered listeners
 * when it changes. Each global layout compares the root height with the visible frame, and
 * listeners are told only on a switch between shown and hidden.
 */
package com.zy.xab.emoji;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;
    private boolean keyboardShown;
    private int keyboardHeight;

    private final List<KeyboardStateListener> listeners = new LinkedList<>();

    public KeyboardVisibilityListener(View rootView){
        this(rootView, false);
    }

    public KeyboardVisibilityListener(View rootView, boolean shown) {
        this.rootView = rootView;
        this.keyboardShown = shown;

        // Registers itself as soon as it is built; no removal is done here.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (KeyboardStateListener listener : listeners) {
            if (listener != null) listener.onKeyboardHidden();
        }
    }

    private void notifyKeyboardShown(int height) {
        keyboardHeight = height;
        for (KeyboardStateListener listener : listeners) {
            if (listener != null) listener.onKeyboardShown(height);
        }
    }

    public void addListener(KeyboardStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // For example, a root 1920 px tall with a visible frame from 0 to 1100 gives 820, which is
        // read as the keyboard height.
        int keyboardHeight = rootView.getRootView().getHeight() - (r.bottom - r.top);
        // Events fire only when the state flips. A height of exactly 100 changes nothing, and
        // repeated layouts in the same state stay silent.
        if (!keyboardShown && keyboardHeight > 100) {
            // 软键盘刚刚被打开了，这里计算出软键盘的高度
            keyboardShown = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardShown && keyboardHeight < 100) {
            keyboardShown = false;
            notifyKeyboardHidden();
        }
    }
}
