/*
 * Moves the emoji pager to the page of the tapped tab.
 */
package com.zy.xab.emoji;

import android.view.View;

class EmojiTabClickListener implements View.OnClickListener {
    final EmojiInputFragment fragment;
    final int index;

    EmojiTabClickListener(EmojiInputFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The tab index equals the page index, since in tab mode page i shows emoji type i.
        fragment.pager.setCurrentItem(index);
    }
}
