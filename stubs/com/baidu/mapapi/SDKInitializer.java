package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's start-up call (com.baidu.mapapi.SDKInitializer), written from its
 * caller AppContext.initSdks. There is no key check against a server here: initialize only records
 * that it ran and with which context.
 */
public class SDKInitializer {

    static Context context;
    static boolean initialized;

    public static void initialize(Context context) {
        SDKInitializer.context = context;
        initialized = true;
    }
}
