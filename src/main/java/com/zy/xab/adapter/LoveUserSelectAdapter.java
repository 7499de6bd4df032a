/*
 * Multi-select list of LoveUser rows. selectedIds holds the chosen user ids, bindItem draws each
 * checkbox from it, and clicks on the box or on o8 toggle an id through the listener classes.
 */
package com.zy.xab.adapter;

import android.widget.CheckBox;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;

import java.util.HashMap;
import java.util.Map;

public class LoveUserSelectAdapter extends BaseListAdapter<LoveUser> {

    /**
     * Works as a set keyed by user id, with each key mapped to itself; the listeners in this
     * package write to it directly.
     */
    Map<Integer, Integer> selectedIds = new HashMap<>();

    public LoveUserSelectAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e7;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveUser t, int position) {
        holder.loadPicture(R.id.m6, t.getHeadPictureUrl());

        holder.setOnClickListener2(R.id.m6, new LoveUserSelectUserClickListener(
                LoveUserSelectAdapter.this, t));

        holder.setText(R.id.hf, t.getNick());
        CheckBox cb = (CheckBox) holder.findView(R.id.o9);
        // The box is set on every bind because rows are reused and would otherwise keep another
        // user's checked state.
        boolean isChecked = selectedIds.containsKey(t.getId());
        cb.setChecked(isChecked);
        cb.setOnClickListener(new LoveUserCheckBoxClickListener(
                LoveUserSelectAdapter.this, t));

        holder.setOnClickListener2(R.id.o8, new LoveUserSelectCheckClickListener(
                LoveUserSelectAdapter.this, t));
    }

    /**
     * Returns the live map, not a copy, so callers see later toggles and their own changes reach
     * the adapter.
     */
    public Map<Integer, Integer> getSelectedIds() {
        return selectedIds;
    }
}
