/*
 * Opens a chat with the poster of the wish held by a LoveWishDetailFragment when the contact
 * button is clicked.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zy.xab.common.AppRouter;

class ContactMemberClickListener implements View.OnClickListener {
    final LoveWishDetailFragment wishFragment;
    final Fragment fragment;

    ContactMemberClickListener(LoveWishDetailFragment wishFragment, Fragment fragment) {
        this.wishFragment = wishFragment;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The wish is read at click time, so the poster always matches the wish shown at that
        // moment.
        AppRouter.chatWithUser(fragment, wishFragment.wish.getMember());
    }
}
