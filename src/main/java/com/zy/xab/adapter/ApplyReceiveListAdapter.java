package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.DateFormatter;

/**
 * A member's applications to receive love, in the same row layout as ApplyReceiveAdapter. Each
 * item needs a non-null love with a non-null user and picture list.
 */
public class ApplyReceiveListAdapter extends BaseListAdapter<ApplyReceive> {

    public ApplyReceiveListAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e3;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyReceive item, int position) {
        holder.loadPicture(R.id.m6, item.getLove().getUser().getHeadPictureUrl());
        holder.setText(R.id.hf, item.getLove().getUser().getNick());
        holder.setText(R.id.ny, item.getStateDescription());

        // The placeholder is set when there is no picture so a reused row keeps no earlier image.
        if (!item.getLove().getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getLove().getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }

        holder.setText(R.id.kc, item.getLove().getTitle());
        holder.setText(R.id.cz, item.getLove().getContent());
        holder.setText(R.id.jj, context.getString(R.string.jv, item.getLove().getUnitIntegral()));
        holder.setText(R.id.o1, context.getString(R.string.jx, item.getTotalQuantity()));
        holder.setText(R.id.o0, DateFormatter.format(item.getApplyTime(), "yyyy-MM-dd"));
        holder.setText(R.id.o2, context.getString(R.string.jy, item.getTotalQuantity()));
        holder.setText(R.id.o3, context.getString(R.string.jz, item.getTotalIntegralQuantity()));

        holder.setOnClickListener2(R.id.nx, new ApplyReceiveClickListener(this, item));
        holder.setOnClickListener2(R.id.jk, new ReceivePicturesListener(this, item));
        holder.setOnClickListener2(R.id.nz, new ApplyReceiveDetailClickListener(this, item));
    }
}
