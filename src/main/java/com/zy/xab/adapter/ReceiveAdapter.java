/*
 * List adapter for receive applications. Each row shows the member's avatar and nick, the
 * application code, the formatted apply time and a total integral quantity. Tapping R.id.o_ opens
 * the get-love detail page in operate mode, and tapping the avatar opens the member's user detail.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.DateFormatter;

public class ReceiveAdapter extends BaseListAdapter<ApplyReceive> {

    public ReceiveAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e9;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyReceive receive, int i) {
        holder.setOnClickListener2(R.id.o_, new ReceiveOperateListener(this, receive));

        holder.loadAvatar(R.id.m6, receive.getXabMember().getHeadPictureUrl());
        holder.setOnClickListener2(R.id.m6, new ReceiveListMemberListener(this, receive));
        holder.setText(R.id.oa, receive.getCode());
        // The total quantity is passed straight to R.string.jv as a format argument, with no
        // conversion to String first.
        holder.setText(R.id.jj,
                context.getString(R.string.jv, receive.getTotalIntegralQuantity()));

        holder.setText(R.id.ob, DateFormatter.formatTime(receive.getApplyTime()));
        holder.setText(R.id.oc,
                context.getString(R.string.jm, receive.getXabMember().getNick()));
    }
}
