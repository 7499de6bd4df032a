/*
 * Holds the ImageView of one emoji grid cell so EmojiAdapter can reuse it.
 */
package com.zy.xab.emoji;

import android.widget.ImageView;

class EmojiViewHolder {

    ImageView imageView;
}
