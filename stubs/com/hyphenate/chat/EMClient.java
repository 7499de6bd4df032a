// Stand-in for the Hyphenate IM SDK's EMClient: the chat service can't be had, so this is a plain in-process one.
// An account becomes known when it first logs in; its password is kept in memory and a later login with another
// password fails through EMCallBack.onError. Login and logout answer at once on the caller's thread.
// init (called by EaseUI.init) starts a fresh service for a new application, as a new process would.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static EMClient instance;

    private boolean debugMode;
    private final Map<String, String> passwords = new HashMap<>();
    private String currentUser;
    private EMChatManager chatManager = new EMChatManager(this);
    private EMPushManager pushManager = new EMPushManager();

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public synchronized void init(Context context, EMOptions options) {
        passwords.clear();
        currentUser = null;
        chatManager = new EMChatManager(this);
        pushManager = new EMPushManager();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (username == null || username.isEmpty()) {
                code = 101;
                error = "username is empty";
            } else if (password == null || password.isEmpty()) {
                code = 102;
                error = "password is empty";
            } else if (passwords.containsKey(username) && !passwords.get(username).equals(password)) {
                code = 202;
                error = "invalid password";
            } else if (currentUser != null && !currentUser.equals(username)) {
                code = 200;
                error = "another account is logged in";
            } else {
                passwords.put(username, password);
                currentUser = username;
            }
        }
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(code, error);
        }
    }

    /**
     * unbindToken is ignored; the Hyphenate SDK uses it to unbind the device's push token on
     * logout.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized EMChatManager chatManager() {
        return chatManager;
    }

    public synchronized EMPushManager pushManager() {
        return pushManager;
    }
}
