// Stand-in for the Hyphenate IM SDK's push manager (EMClient.pushManager()), written from its caller
// (ui/fragment/PushNicknameThread): the nickname shown in pushes is only kept; it throws no checked exception.
package com.hyphenate.chat;

public class EMPushManager {
    private String pushNickname;

    public boolean updatePushNickname(String nickname) {
        pushNickname = nickname;
        return true;
    }
}
