/*
 * List adapter for LoveUser rows with points. Each bind sets the head picture, nick, integral
 * quantity and signature, and makes the no view open the user's detail page.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;

public class LoveUserIntegralAdapter extends BaseListAdapter<LoveUser> {

    public LoveUserIntegralAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dz;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveUser t, int position) {
        holder.loadPicture(R.id.m6, t.getHeadPictureUrl());
        holder.setText(R.id.hf, t.getNick());
        // The integral quantity appears as plain decimal text with no label, unlike the points
        // line in GiveLoveAdapter.
        holder.setText(R.id.jj, String.valueOf(t.getIntegralQuantity()));
        holder.setText(R.id.mc, t.getSignature());

        holder.setOnClickListener2(R.id.no, new LoveUserIntegralClickListener(
                LoveUserIntegralAdapter.this, t));
    }
}
