/*
 * Receives the result of the current user lookup, which UserInfoSaveCallback starts by passing
 * this handler to AppRouter.fetchCurrentUser. Message 1 with a LoveUser refreshes the views, saves
 * the user to preferences and hides the error layout. Message 0 shows the network error layout.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.widget.EmptyLayout;

class UserInfoFragmentHandler extends Handler {

    final UserInfoFragment userInfoFragment;

    UserInfoFragmentHandler(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        //解析返回结果并调用相应方法
        if (msg.what == 1 && msg.obj != null) {
            // Message 1 with a null obj falls through both branches and leaves the layout and
            // loading state untouched.
            userInfoFragment.user = (LoveUser) msg.obj;
            userInfoFragment.updateViews();
            AppContext.saveUserToPrefs(userInfoFragment.user);
            userInfoFragment.mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            userInfoFragment.hideLoading();
        } else if (msg.what == 0) {
            userInfoFragment.mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            userInfoFragment.hideLoading();
        }
    }


}
