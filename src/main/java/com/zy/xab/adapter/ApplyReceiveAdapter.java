/*
 * Fills one list row per ApplyReceive from three sources: the love item, the love's user and the
 * apply record itself. It writes the views through the CommonViewHolder helpers of
 * BaseListAdapter, using the layout from getLayoutRes. Three click listeners each receive this
 * adapter and the row's item, and use the adapter's context to open the user page, the picture
 * gallery or the fruit detail page.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyReceive;

/**
 * Binds ApplyReceive rows. Each item needs a non-null love with a non-null user and picture list,
 * since bindItem dereferences them unchecked.
 */
public class ApplyReceiveAdapter extends BaseListAdapter<ApplyReceive> {

    public ApplyReceiveAdapter(ImageLoaderProvider imageLoaderProvider) {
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

        // Show the first picture, or a placeholder when there is none
        if (!item.getLove().getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getLove().getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }

        holder.setText(R.id.kc, item.getLove().getTitle());
        holder.setText(R.id.cz, item.getLove().getContent());
        // Numeric values are passed into string resource patterns through context rather than
        // concatenated, so each pattern decides where the number goes.
        holder.setText(R.id.jj, context.getString(R.string.jv, item.getLove().getUnitIntegral()));
        holder.setText(R.id.o1, context.getString(R.string.jx, item.getTotalQuantity()));
        holder.setText(R.id.o0, com.zy.xab.common.DateFormatter.format(item.getApplyTime(), "yyyy-MM-dd"));
        holder.setText(R.id.o2, context.getString(R.string.jy, item.getTotalQuantity()));
        holder.setText(R.id.o3, context.getString(R.string.jz, item.getTotalIntegralQuantity()));

        // New listeners are made on every bind, so a click always acts on the item bound at that
        // moment and not on one from an earlier bind.
        holder.setOnClickListener2(R.id.nx, new ApplyReceiveUserClickListener(this, item));
        holder.setOnClickListener2(R.id.jk, new ApplyReceivePicturesClickListener(this, item));
        holder.setOnClickListener2(R.id.nz, new GetLoveFruitDetailClickListener(this, item));
    }
}
