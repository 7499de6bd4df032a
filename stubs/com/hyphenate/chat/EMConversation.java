// Stand-in for the Hyphenate IM SDK's EMConversation: the messages between the logged-in account and one peer,
// kept in memory by the in-process chat service, with an unread count.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String username;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    EMConversation(String username) {
        this.username = username;
    }

    synchronized void addMessage(EMMessage message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadCount++;
        }
    }

    public String conversationId() {
        return username;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getUnreadMsgCount() {
        return unreadCount;
    }

    /**
     * Only zeroes the count; messages carry no read flag here, unlike the Hyphenate SDK's.
     */
    public synchronized void markAllMessagesAsRead() {
        unreadCount = 0;
    }
}
