package org.kymjs.kjframe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for KJFrame's bitmap loader as the app calls it (ProGuard name org.kymjs.kjframe.a,
 * renamed a_2 by the decompiler), written from AppContext.clearAppCache and AppRouter.uploadHeadPicture.
 * b(): the one instance. a(): clears the image cache, that is the files in the SD-card folder named
 * by org.kymjs.kjframe.http.u.b. a(Context, path): tells the system media scanner about a new
 * picture so the gallery shows it.
 */
public class a_2 {

    private static a_2 instance;

    public static synchronized a_2 b() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void a() {
        delete(new File(org.kymjs.kjframe.b.b_2.a() + File.separator + org.kymjs.kjframe.http.u.b), false);
    }

    public void a(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
