/*
 * List adapter for LoveUser rows. Each row binds the head picture and nickname, and tapping the
 * picture opens that user's detail page.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;

/**
 * 爱心人
 */

public class LoveUserAdapter2 extends BaseListAdapter<LoveUser> {

    public LoveUserAdapter2(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fa;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveUser item, int position) {
        // A new listener on every bind ties the click to this row's current item, since view
        // holders are reused for other items.
        holder.loadPicture(R.id.m6, item.getHeadPictureUrl());
        holder.setText(R.id.hf, item.getNick());
        holder.setOnClickListener2(R.id.m6, new LoveUserClickListener2(this, item));
    }

}
