/*
 * Shows one page of the emoji pager as a seven-column grid. The constructor fills the list at once
 * from DisplayRules. It uses the static EmojiInputFragment.tabCount to decide whether the page
 * holds a whole type or a 20-item slice plus a delete entry. onCreateView then wraps the list in
 * an EmojiAdapter and routes taps to EmojiItemClickListener.
 */
package com.zy.xab.emoji;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zy.xab.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class EmojiPageFragment extends Fragment {

    private GridView gridView;

    private List<Emoji> emojis;

    private EmojiAdapter adapter;

    EmojiSelectListener listener;

    public EmojiPageFragment(int position, int type, EmojiSelectListener listener) {
        loadEmojis(position, type);
        this.listener = listener;
    }

    private void loadEmojis(int position, int type) {
        emojis = new ArrayList<>();

        // In tab mode each page holds every emoji of its type and no delete entry, since the tab
        // row carries its own delete button.
        if (EmojiInputFragment.tabCount > 1) {
            emojis = DisplayRules.getAllByType(type);

        } else {
            List<Emoji> data = DisplayRules.getAllByType(type);
            // Slices of 20 are taken from type 0. With 45 emojis, position 1 takes indices 20 to
            // 39 and position 2 takes 40 to 44, with the min keeping the last page in range.
            int lastIndex = Math.min((position + 1) * 20, data.size());
            for (int i = position * 20; i < lastIndex; i++) {
                emojis.add(data.get(i));
            }

            // Ends each sliced page; EmojiItemClickListener matches the text "delete:" and deletes
            // instead of inserting.
            emojis.add(new Emoji(R.drawable.v2, 1, "delete:", "delete:"));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        gridView = new GridView(getActivity());
        gridView.setNumColumns(7);

        adapter = new EmojiAdapter(getActivity(), emojis);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new EmojiItemClickListener(this));
        // A transparent selector hides the grid's default highlight on tap.
        gridView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        return gridView;
    }
}
