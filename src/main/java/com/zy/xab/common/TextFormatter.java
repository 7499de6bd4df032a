/*
 * Converts possibly marked-up text to plain text for display, running Html.fromHtml only when the
 * text looks like markup.
 */
package com.zy.xab.common;

import android.text.Html;
import android.text.TextUtils;

/**
 * Text helpers for content that may carry HTML markup.
 */
public final class TextFormatter {

    private TextFormatter() {
    }

    /**
     * The text with any HTML markup removed and entities decoded; "" for null or empty input.
     */
    public static String toPlainText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Plain text keeps its line breaks; only text with tags or entities goes through Html.
        if (text.indexOf('<') < 0 && text.indexOf('&') < 0) {
            return text;
        }
        // "a &amp; b" becomes "a & b"; trim drops the line breaks that fromHtml adds after block
        // tags such as <p>.
        return Html.fromHtml(text).toString().trim();
    }
}
