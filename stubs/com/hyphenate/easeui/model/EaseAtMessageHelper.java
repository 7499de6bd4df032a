// Stand-in for EaseUI's EaseAtMessageHelper, written from its caller (AppRouter.getNotificationText): a text
// message @-mentions the logged-in account when its text holds "@" followed by that account.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseAtMessageHelper {
    private static EaseAtMessageHelper instance;

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    public boolean isAtMeMsg(EMMessage message) {
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (currentUser == null || !(message.getBody() instanceof EMTextMessageBody)) {
            return false;
        }
        String text = ((EMTextMessageBody) message.getBody()).getMessage();
        // Reads no at-list attribute of the message, as EaseUI does; only the text is searched.
        return text != null && text.contains("@" + currentUser);
    }
}
