/*
 * Fills one row per ApplyReceive from its XabMember (avatar, nick) and from the apply record
 * (code, total points, apply time). It also attaches a reject listener and a member listener, each
 * given this adapter and the row's item.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyReceive;

public class ApplyReceiveMemberAdapter extends BaseListAdapter<ApplyReceive> {

    public ApplyReceiveMemberAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e8;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyReceive item, int position) {
        holder.setOnClickListener2(R.id.o_, new ReceiveRejectListener(this, item));
        holder.loadAvatar(R.id.m6, item.getXabMember().getHeadPictureUrl());
        holder.setOnClickListener2(R.id.m6, new ReceiveMemberListener(this, item));
        holder.setText(R.id.oa, item.getCode());
        holder.setText(R.id.jj, context.getString(R.string.jv, item.getTotalIntegralQuantity()));
        holder.setText(R.id.ob, com.zy.xab.common.DateFormatter.formatDate(item.getApplyTime()));
        // getXabMember() must be non-null for every row, because it is read here for the nick and
        // above for the avatar.
        holder.setText(R.id.oc, context.getString(R.string.jm, item.getXabMember().getNick()));
    }
}
