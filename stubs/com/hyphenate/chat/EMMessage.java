// Stand-in for the Hyphenate IM SDK's EMMessage, written from its callers: a text or video message of the in-process
// chat service with sender, receiver and string attributes (the app reads the sender's nick from one).
// createTxtSendMessage sets the sender to the logged-in account; setFrom names another sender (a test can so send
// a message "from another member" through EMClient.getInstance().chatManager().sendMessage).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type {
        TXT, VIDEO
    }

    private String from;
    private String to;
    private final Type type;
    private final EMMessageBody body;
    private final Map<String, String> attributes = new HashMap<>();
    private final long msgTime = System.currentTimeMillis();
    EMCallBack messageStatusCallback;

    EMMessage(Type type, EMMessageBody body) {
        this.type = type;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Type.TXT, new EMTextMessageBody(content));
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int videoLength, String username) {
        EMMessage message = new EMMessage(Type.VIDEO, new EMVideoMessageBody(videoPath, thumbPath, videoLength));
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Only string values are kept here; the Hyphenate SDK also has overloads for int, long,
     * boolean and JSON values.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        messageStatusCallback = callback;
    }
}
