package com.zy.xab.emoji;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zy.xab.common.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {
    /**
     * Matches "[name]" or ":name:" tokens. The name may not contain brackets, colons or
     * whitespace.
     */
    private static final Pattern BRACKETS_PATTERN = Pattern
            .compile("(\\[[^\\[\\]:\\s\\n]+\\])|(:[^:\\[\\]\\s\\n]+:)");

    /**
     * Gets the drawable resource id of the Emoji by matching the name.
     *
     * @param name
     * @return The resource id for the matching name, or -1 if none could be found.
     */
    public static int getEmojiResId(final String name) {
        // The lookup key is the whole token, delimiters included. Unknown names give -1.
        Integer resId = DisplayRules.getMapAll().get(name);
        if (resId != null) return resId;
        return -1;
    }

    public static Spannable replaceEmojiWithSpans(final Resources res,
                                                  final Spannable text) {
        String emojiString = text.toString();
        // Quick exit when neither delimiter occurs: the same object is returned without scanning.
        if (!emojiString.contains(":") && !emojiString.contains("[")) {
            return text;
        }

        final Matcher matcher = BRACKETS_PATTERN.matcher(emojiString);
        int resId = 0;
        Drawable drawable;
        while (matcher.find()) {
            emojiString = matcher.group();
            if (TextUtils.isEmpty(emojiString)) {
                continue;
            }

            resId = getEmojiResId(emojiString);
            // Only positive ids get a span, sized 20dp square and bottom-aligned. Spans are set on
            // the given Spannable itself, which is then returned.
            if (resId > 0 && (drawable = res.getDrawable(resId)) != null) {
                drawable.setBounds(0, 0, (int) AppUtil.dpToPx(20), (int) AppUtil.dpToPx(20));
                text.setSpan(
                        new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }
        return text;
    }

    /**
     * Builds a Spannable Emoji string from the given text.  All occurrences of
     * emojis are replaced by the actual emoji in the returned {@link android.text
     * .Spannable}
     * <p/>
     *
     * @param resources
     * @param text The text containing the Emojis.
     * @return A spannable string containing actual Emoticons in place of the
     * representation.
     */
    public static Spannable buildEmojiSpannable(final Resources resources,
                                                final CharSequence text) {
        // Wraps the text in a new SpannableString, so the caller's CharSequence gets no spans.
        return replaceEmojiWithSpans(resources,
                new SpannableString(text));
    }

    /**
     * 删除一个字符，可以删除键盘上的emoji文字和表情图片
     */
    public static void deleteBackward(EditText et) {
        if (et != null) {
            // Sends a synthetic DEL key-down so the field deletes exactly as the soft keyboard
            // would. No matching key-up is sent.
            et.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        }
    }

    public static void insertEmoji(EditText et, Emoji emoji) {
        if (et == null || emoji == null) {
            return;
        }
        int selectionStart = et.getSelectionStart();
        int selectionEnd = et.getSelectionEnd();

        // A negative selection means there is no cursor, so the emoji is appended at the end.
        // Otherwise it replaces the selection; min/max handle a reversed selection.
        if (selectionStart < 0) {
            et.append(EmojiUtils.buildEmojiSpannable(et.getResources(), emoji.getText()));
        } else {
            Spannable spanned = EmojiUtils.buildEmojiSpannable(et.getResources(), emoji.getText());
            et.getText().replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), spanned, 0, spanned.length());
        }
    }
}
