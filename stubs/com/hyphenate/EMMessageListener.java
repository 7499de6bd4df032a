// Stand-in for the Hyphenate IM SDK's EMMessageListener, written from its callers (common/ImMessageListener,
// EaseChatFragment). The in-process chat service (EMChatManager) calls onMessageReceived on the main thread.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
