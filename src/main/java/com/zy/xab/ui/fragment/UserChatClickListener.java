/*
 * Opens the chat screen for the user currently shown by LoveUserDetailFragment, started from
 * hostFragment.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zy.xab.common.AppRouter;

class UserChatClickListener implements View.OnClickListener {
    final LoveUserDetailFragment outerFragment;
    final Fragment hostFragment;

    UserChatClickListener(LoveUserDetailFragment outerFragment, Fragment hostFragment) {
        this.outerFragment = outerFragment;
        this.hostFragment = hostFragment;
    }

    /**
     * The user is read when the click happens, not when the listener is built, so a user replaced
     * by onUserLoaded is the one chatted with; the detail fragment passes itself as both
     * arguments.
     */
    @Override
    public void onClick(View v) {
        // 跳转到与用户聊天界面
        AppRouter.chatWithUser(hostFragment, outerFragment.user);
    }
}
