/*
 * Immutable value for one emoji, built by DisplayRules.getAllByType from its table.
 */
package com.zy.xab.emoji;

/**
 * One emoji: its drawable, its group (type) and the token written into text (value, e.g. "[微笑]").
 * remote is the other token that stands for the same emoji (e.g. ":smile:").
 */
public class Emoji {

    private int resId;
    private int type;
    private String value;
    private String remote;

    public Emoji(int resId, int type, String value, String remote) {
        this.resId = resId;
        this.type = type;
        this.value = value;
        this.remote = remote;
    }

    public int getResId() {
        return resId;
    }

    /**
     * The token inserted into the input field.
     */
    public String getText() {
        // Returns value, not remote, so inserted text always uses the bracketed token.
        return value;
    }
}
