/*
 * Sends the given nickname to the Hyphenate chat client's push manager on its own thread, which
 * keeps that call off the caller's thread.
 */
package com.zy.xab.ui.fragment;

import com.hyphenate.chat.EMClient;

class PushNicknameThread extends Thread {

    final UserInfoFragment userInfoFragment;
    final String nickname;

    PushNicknameThread(UserInfoFragment userInfoFragment, String nickname) {
        this.userInfoFragment = userInfoFragment;
        this.nickname = nickname;
    }

    @Override
    public void run() {
        EMClient.getInstance().pushManager().updatePushNickname(nickname);
    }

}
