// Stand-in for EaseUI's EaseCommonUtils, written from its caller (AppRouter.getNotificationText): the one-line
// digest of a message, which for a text message is its text and for a video "[视频]".
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getType() == EMMessage.Type.VIDEO) {
            return "[视频]";
        }
        // Image, voice, location and file give empty text here, unlike EaseUI.
        return "";
    }
}
