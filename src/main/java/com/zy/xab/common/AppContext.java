/*
 * Serves as the app's Application object: it keeps a static instance, sets up the map, location
 * and chat SDKs when the process starts, and stores the signed-in user in default shared
 * preferences. onCreate must set instance before calling initSdks, because initSdks reads
 * instance. Chat setup, the message listener and the network receiver run only in the main
 * process. The user record is written by saveUserToPrefs and saveImAccount and read back by
 * loadUserFromPrefs. isLoggedIn treats a stored user id above zero as signed in. logout reads that
 * record, removes it and broadcasts a logout action.
 */
package com.zy.xab.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.zy.xab.adapter2.App;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.picture.CacheCleaner;

import java.util.List;

public class AppContext extends App {

    public EaseUI easeUI;
    public LocationHelper locationHelper;
    /**
     * Set in onCreate, so getInstance returns null until the Application object has been created.
     */
    static AppContext instance;

    /**
     * Created on the first getGlideManager call and released in onTerminate; it is shared by all
     * callers.
     */
    private static RequestManager glideManager;
    Handler handler = new NewMessageHandler(this);
    private BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(this);

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Wraps a single int under the given key, for passing as fragment arguments or intent extras.
     */
    public static Bundle bundleWithInt(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }

    /**
     * Builds a new Gson on each call. Date fields are read and written with the pattern
     * "yyyy-MM-dd HH:mm:ss", for example "2020-01-31 08:05:00".
     */
    public static Gson getGson() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setDateFormat("yyyy-MM-dd HH:mm:ss");
        return gsonb.create();
    }

    /**
     * Synchronized so that two threads making the first call cannot create two managers. The
     * manager is bound to the application context, not to any activity.
     */
    public static synchronized RequestManager getGlideManager() {
        if (glideManager == null)
            glideManager = Glide.with(App.getContext());
        return glideManager;
    }

    /**
     * Null credentials are stored as empty strings by PrefsHelper.saveString, and loginIm treats a
     * pair of empty strings as "no IM account yet".
     */
    public static void saveImAccount(LoveUser user) {
        PrefsHelper.saveString(App.getContext(), "user.im.account", user.getImAccount());
        PrefsHelper.saveString(App.getContext(), "user.im.password", user.getImPassword());
    }

    /**
     * Writes the user under the same keys that loadUserFromPrefs and clearUserPrefs use, so a key
     * renamed here must be renamed in both.
     */
    public static void saveUserToPrefs(LoveUser user) {
        PrefsHelper.saveString(App.getContext(), "user.loginName", user.getLoginName());
        PrefsHelper.saveInt(App.getContext(), "user.id", user.getId());
        PrefsHelper.saveString(App.getContext(), "user.nick", user.getNick());
        PrefsHelper.saveString(App.getContext(), "user.contact", user.getPhone());
        PrefsHelper.saveString(App.getContext(), "user.address", user.getAddress());
        PrefsHelper.saveString(App.getContext(), "user.portrait", user.getHeadPictureUrl());
    }

    /**
     * Never returns null: a key that is missing comes back as "" for strings and as 0 for the id,
     * so a signed-out state gives an empty user with id 0.
     */
    public static LoveUser loadUserFromPrefs() {
        LoveUser user = new LoveUser();
        user.setLoginName(PrefsHelper.readString(App.getContext(), "user.loginName"));
        user.setId(PrefsHelper.readInt(App.getContext(), "user.id"));
        user.setNick(PrefsHelper.readString(App.getContext(), "user.nick"));
        user.setPhone(PrefsHelper.readString(App.getContext(), "user.contact"));
        user.setAddress(PrefsHelper.readString(App.getContext(), "user.address"));
        user.setHeadPictureUrl(PrefsHelper.readString(App.getContext(), "user.portrait"));
        user.setImAccount(PrefsHelper.readString(App.getContext(), "user.im.account"));
        user.setImPassword(PrefsHelper.readString(App.getContext(), "user.im.password"));
        return user;
    }

    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /**
     * Runs once from onCreate. The location helper and the map SDK start in every process. The
     * chat options and the listeners that follow are applied only when the current process name
     * equals the package name.
     */
    private void initSdks() {
        org.kymjs.kjframe.http.u.b = "XAB/imagecache";
        locationHelper = new LocationHelper(getApplicationContext());
        SDKInitializer.initialize(this);
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setHuaweiPushAppId("YOUR_HUAWEI_PUSH_APP_ID");
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // The main process of an Android app carries the package name. A secondary process adds a
        // suffix such as ":remote", so it fails the check that follows.
        String curProcName = getProcessName(android.os.Process.myPid());
        // only initialize the IM SDK in the main process
        if (null != curProcName && curProcName.equalsIgnoreCase(instance.getPackageName())) {
            easeUI = EaseUI.getInstance();
            // Login is tried only when EaseUI init succeeds. The notifier, the message listener
            // and the receiver are still set up when init returns false.
            if (easeUI.init(instance, options)) {
                EMClient.getInstance().setDebugMode(false);
                loginIm();
            }
            setupNotifier();
            registerMessageListener();
            registerNetworkReceiver();
        }

    }

    private void registerMessageListener() {
        ImMessageListener msgListener = new ImMessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    /**
     * Does nothing for a signed-out user. If both stored IM credentials are empty, it asks the
     * server for the member summary through LoginCallback instead of logging in. If only one of
     * them is empty, it still takes the login branch.
     */
    private void loginIm() {
        if (!isLoggedIn())
            return;
        LoveUser user = loadUserFromPrefs();
        if (user.getImAccount().isEmpty() && user.getImPassword().isEmpty())
            LoveApi.loadMemberSummary(user.getId(), new LoginCallback(this));
        else {
            // Skips a new login when the chat client already holds a session from an earlier run.
            if (!EMClient.getInstance().isLoggedInBefore())
                LoveApi.loginIm(user.getImAccount(), user.getImPassword());
        }
    }

    /**
     * easeUI is assigned only in the main process, so this is usable only there.
     */
    final EaseNotifier getNotifier() {
        return easeUI.getNotifier();
    }

    private void setupNotifier() {
        easeUI.getNotifier().setNotificationInfoProvider(new NotificationInfoProvider(this));
    }

    /**
     * Finds the entry in the running-process list whose pid matches, and returns its name. Returns
     * null when no entry matches.
     */
    private String getProcessName(int pid) {
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        PackageManager pm = getPackageManager();
        for (ActivityManager.RunningAppProcessInfo app : list) {
            try {
                if (app.pid == pid) {
                    return app.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    private void clearUserPrefs() {
        PrefsHelper.removePref(App.getContext(), "user.id");
        PrefsHelper.removePref(App.getContext(), "user.loginName");
        PrefsHelper.removePref(App.getContext(), "user.nick");
        PrefsHelper.removePref(App.getContext(), "user.contact");
        PrefsHelper.removePref(App.getContext(), "user.address");
        PrefsHelper.removePref(App.getContext(), "user.im.account");
        PrefsHelper.removePref(App.getContext(), "user.im.password");
    }

    private void registerNetworkReceiver() {
        IntentFilter cfilter = new IntentFilter();
        cfilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Priority 1000 places this receiver near the front of the queue for ordered connectivity
        // broadcasts.
        cfilter.setPriority(1000);
        registerReceiver(connectivityReceiver, cfilter);
    }

    /**
     * Returns 0 when no user is stored.
     */
    public int getUserId() {
        return PrefsHelper.readInt(App.getContext(), "user.id");
    }

    public boolean isLoggedIn() {
        return PrefsHelper.readInt(App.getContext(), "user.id") > 0;
    }

    /**
     * The push registration is reported with flag "0" for the stored login name. That has to
     * happen before clearUserPrefs, which removes the login name. Receivers of the logout action
     * run only after the preferences are cleared.
     */
    public void logout() {
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        LoveApi.registerIpush(loadUserFromPrefs().getLoginName(), rid, "0", null);
        clearUserPrefs();
        sendBroadcast(new Intent("com.zy.xab.action.LOGOUT"));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initSdks, which passes instance to EaseUI and reads its package name.
        instance = this;
        initSdks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (glideManager != null)
            glideManager.onDestroy();
    }

    /**
     * Removes the contents of the app's internal files and cache directories, then the external
     * cache directory, then clears a cache in the kjframe library.
     */
    public void clearAppCache() {
        CacheCleaner.clearFilesDir(this);
        CacheCleaner.clearCacheDir(this);
        // The external cache directory is cleared only on FROYO and later.
        if (isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            CacheCleaner.clearDir(StorageUtil.getExternalCacheDir(this));
        }
        org.kymjs.kjframe.a_2.b().a();
    }

}
