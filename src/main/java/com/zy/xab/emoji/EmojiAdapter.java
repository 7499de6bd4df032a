/*
 * Supplies the emoji grid of one page as square image cells, one for each Emoji in the list it is
 * given. getView recycles cells through an EmojiViewHolder stored as the view tag.
 */
package com.zy.xab.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zy.xab.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends BaseAdapter {

    private final Context context;

    private List<Emoji> emojis;

    public EmojiAdapter(Context context, List<Emoji> emojis) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 and no later call has to check
        // for null.
        if (emojis == null) {
            emojis = new ArrayList<>(0);
        }
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are not distinct: every position reports 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder holder;
        // A new cell is an ImageView sized h3 by h3 with h4 padding on every side. Its holder is
        // kept in the tag, so a recycled view skips the creation and layout work.
        if (convertView == null) {
            holder = new EmojiViewHolder();
            convertView = new ImageView(context);

            AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                    (int) context.getResources().getDimension(R.dimen.h3),
                    (int) context.getResources().getDimension(R.dimen.h3));
            convertView.setLayoutParams(params);

            int padding = (int) context.getResources().getDimension(R.dimen.h4);
            convertView.setPadding(padding, padding, padding, padding);
            holder.imageView = (ImageView) convertView;

            convertView.setTag(holder);
        } else {
            holder = (EmojiViewHolder) convertView.getTag();
        }
        // Runs for new and recycled cells alike, so a reused view always shows the emoji at its
        // new position.
        holder.imageView.setImageResource(emojis.get(position).getResId());
        return convertView;
    }
}
