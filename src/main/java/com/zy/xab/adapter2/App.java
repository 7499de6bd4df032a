package com.zy.xab.adapter2;

import android.app.Application;
import android.content.Context;

/**
 * Base application. Holds the application context for static callers from onCreate on.
 */
public class App extends Application
{
    private static Context context;

    @Override
    public void onCreate()
    {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext()
    {
        return context;
    }
}
