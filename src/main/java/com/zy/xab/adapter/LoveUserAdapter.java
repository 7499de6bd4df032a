/*
 * List adapter for LoveUser rows. Each bind loads the head picture into m6 and the nick into hf,
 * and makes nn open that user's detail page.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;

public class LoveUserAdapter extends BaseListAdapter<LoveUser> {

    public LoveUserAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dy;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveUser t, int position) {
        holder.loadPicture(R.id.m6, t.getHeadPictureUrl());
        holder.setText(R.id.hf, t.getNick());

        // A new listener on each bind keeps a reused row pointed at its current user.
        holder.setOnClickListener2(R.id.nn, new LoveUserClickListener(LoveUserAdapter.this, t));
    }
}
