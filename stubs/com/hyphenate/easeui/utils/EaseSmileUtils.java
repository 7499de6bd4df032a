// Stand-in for EaseUI's EaseSmileUtils, written from its caller (adapter/RecentContactAdapter): the text as a
// Spannable. The stand-in ships no emoji images, so emoji codes stay as typed.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}
