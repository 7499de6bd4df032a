package org.kymjs.kjframe.a;

import android.graphics.Bitmap;

/**
 * Stand-in for KJFrame's bitmap-load callback as the app calls it (ProGuard name
 * org.kymjs.kjframe.a.a, renamed a_2 by the decompiler), written from ui/PhotoLoadCallback, which
 * overrides a(Bitmap) (called when a bitmap has loaded) and calls super first.
 */
public class a_2 {

    public void a(Bitmap bitmap) {
    }
}
