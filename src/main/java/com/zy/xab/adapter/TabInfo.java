/*
 * Holds one pager tab's title, cache tag, fragment class and fragment arguments, all in final
 * fields set once by the constructor.
 */
package com.zy.xab.adapter;

import android.os.Bundle;

public final class TabInfo {
    public final String title;
    public final String tag;
    public final Class<?> fragmentClass;
    public final Bundle args;

    public TabInfo(String title, String tag, Class<?> clss, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.fragmentClass = clss;
        this.args = args;
    }
}
