// Stand-in for the Hyphenate IM SDK's EMLog, written from its caller (ui/im/MediaScanListener): a debug log line.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
