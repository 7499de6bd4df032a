/*
 * Opens a chat with the user who posted the GiveLove shown on the mall detail screen, starting it
 * from the given fragment.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zy.xab.common.AppRouter;

class GiveLoveUserClickListener implements View.OnClickListener {
    final MallDetailFragment detailFragment;
    final Fragment               fragment;

    GiveLoveUserClickListener(MallDetailFragment detailFragment, Fragment fragment) {
        this.detailFragment = detailFragment;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // giveLove is read when the click happens, so it must already be loaded by then.
        AppRouter.chatWithUser(fragment, detailFragment.giveLove.getUser());
    }
}
