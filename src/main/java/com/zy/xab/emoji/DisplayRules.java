/*
 * Lists every emoji as an enum constant. From that table it builds the Emoji objects of one group
 * and a lookup from either token to its drawable.
 */
package com.zy.xab.emoji;

import com.zy.xab.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji table: drawable, group, text token and remote token of each emoji. All are in group 0,
 * the default set.
 */
public enum DisplayRules {

    SMILE(R.drawable.emoji_smile, 0, "[微笑]", ":smile:"),
    LAUGH(R.drawable.emoji_laugh, 0, "[大笑]", ":laughing:"),
    WINK(R.drawable.emoji_wink, 0, "[眨眼]", ":wink:"),
    CRY(R.drawable.emoji_cry, 0, "[流泪]", ":cry:"),
    ANGRY(R.drawable.emoji_angry, 0, "[生气]", ":angry:"),
    SURPRISE(R.drawable.emoji_surprise, 0, "[惊讶]", ":open_mouth:"),
    HEART(R.drawable.emoji_heart, 0, "[爱心]", ":heart:"),
    ROSE(R.drawable.emoji_rose, 0, "[玫瑰]", ":rose:");

    private final int resId;
    private final int type;
    private final String value;
    private final String remote;

    DisplayRules(int resId, int type, String value, String remote) {
        this.resId = resId;
        this.type = type;
        this.value = value;
        this.remote = remote;
    }

    /**
     * Built on the first call to getMapAll and kept from then on.
     */
    private static Map<String, Integer> mapAll;

    /**
     * Every emoji of the given group, in table order.
     */
    public static List<Emoji> getAllByType(int type) {
        // Builds new Emoji objects on each call. A group with no emojis, here any type but 0,
        // gives an empty list.
        List<Emoji> emojis = new ArrayList<>();
        for (DisplayRules rule : values()) {
            if (rule.type == type) {
                emojis.add(new Emoji(rule.resId, rule.type, rule.value, rule.remote));
            }
        }
        return emojis;
    }

    /**
     * Token to drawable id, for both the text and the remote token of every emoji.
     */
    public static Map<String, Integer> getMapAll() {
        if (mapAll == null) {
            Map<String, Integer> map = new HashMap<>();
            for (DisplayRules rule : values()) {
                // Both tokens point to one drawable: "[微笑]" and ":smile:" both give
                // R.drawable.emoji_smile, so 8 emojis make 16 keys. A repeated token would keep
                // the later entry.
                map.put(rule.value, rule.resId);
                map.put(rule.remote, rule.resId);
            }
            mapAll = map;
        }
        return mapAll;
    }
}
