/*
 * Holds one menu entry; the title text is read from resources once, in the constructor, through
 * the given context.
 */
package com.zy.xab.ui.dialog.popup;

import android.content.Context;

/**
 * One entry of a PopupMenuDialog: a title and an icon resource.
 */
public class PopupMenuItem {

    private CharSequence title;
    private int iconRes;

    public PopupMenuItem(Context context, int titleRes, int iconRes) {
        this.title = context.getText(titleRes);
        this.iconRes = iconRes;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
