// Stand-in for EaseUI's EaseUI controller, written from its callers (AppContext, AppRouter, ChatActivity): init
// starts the in-process chat service once per application, and it holds the notifier and the profile provider.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static EaseUI instance;

    private Context appContext;
    private EaseNotifier notifier = new EaseNotifier();
    private EaseUserProfileProvider userProvider;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    // True the first time for an application; false when it was already initialized for it.
    public synchronized boolean init(Context context, EMOptions options) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (app == appContext) {
            return false;
        }
        appContext = app;
        EMClient.getInstance().init(app, options);
        notifier = new EaseNotifier();
        notifier.init(app);
        userProvider = null;
        return true;
    }

    public synchronized EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public synchronized EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);

        EaseUser getCurrentUser(String username);
    }
}
