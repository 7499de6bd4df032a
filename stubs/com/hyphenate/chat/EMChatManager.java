// Stand-in for the Hyphenate IM SDK's chat manager (EMClient.chatManager()): the chat service can't be had, so this
// is a plain in-process one. Conversations live in memory per account. A sent message is stored in the sender's
// conversation with the receiver and in the receiver's conversation with the sender (there counted unread); when it
// is addressed to the logged-in account it is handed to the registered listeners on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> listeners = new ArrayList<>();
    // account -> (peer account -> conversation)
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    // The logged-in account's conversation with username; null when no account is logged in.
    public synchronized EMConversation getConversation(String username) {
        String currentUser = client.getCurrentUser();
        if (currentUser == null || username == null) {
            return null;
        }
        return conversation(currentUser, username);
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.messageStatusCallback;
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            if (callback != null) {
                callback.onError(201, from == null ? "not logged in" : "no receiver");
            }
            return;
        }
        final List<EMMessageListener> receivers;
        synchronized (this) {
            conversation(from, to).addMessage(message, false);
            if (!from.equals(to)) {
                conversation(to, from).addMessage(message, true);
            }
            receivers = to.equals(client.getCurrentUser()) ? new ArrayList<>(listeners) : null;
        }
        // Success is reported at once on the caller's thread, before any listener runs; the
        // Hyphenate SDK sends through its server and calls back later on its own thread.
        if (callback != null) {
            callback.onSuccess();
        }
        if (receivers != null) {
            final List<EMMessage> batch = Collections.singletonList(message);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (EMMessageListener listener : receivers) {
                        listener.onMessageReceived(batch);
                    }
                }
            });
        }
    }

    private EMConversation conversation(String account, String peer) {
        Map<String, EMConversation> byPeer = conversations.get(account);
        if (byPeer == null) {
            byPeer = new HashMap<>();
            conversations.put(account, byPeer);
        }
        EMConversation conversation = byPeer.get(peer);
        if (conversation == null) {
            conversation = new EMConversation(peer);
            byPeer.put(peer, conversation);
        }
        return conversation;
    }
}
