package org.kymjs.kjframe.b;

import android.os.Environment;

/**
 * Stand-in for KJFrame's file helper as the app calls it (ProGuard name org.kymjs.kjframe.b.b,
 * renamed b_2 by the decompiler), written from PersonalCenterFragment.
 */
public class b_2 {

    /** The SD-card (external storage) root path. */
    public static String a() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
