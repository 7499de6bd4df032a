package org.kymjs.kjframe.b;

/**
 * Stand-in for KJFrame's string helper as the app calls it (ProGuard name org.kymjs.kjframe.b.d),
 * written from FileUtil.getFileExtension and ImagePreviewListener.
 */
public class d {

    /** True when the string is null or empty. */
    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
