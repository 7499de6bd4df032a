/*
 * List adapter for claimable donations. Each row shows the first picture or a default image, the
 * title, unit points, remaining quantity and comment count. A marker view appears when nothing is
 * left to claim. The comment area opens the wish-linked detail page, and the picture opens the
 * gallery.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;

/**
 * 可领取爱心
 */

public class ReceivableLoveAdapter extends BaseListAdapter<GiveLove> {

    public ReceivableLoveAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return 2130968738;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {
        // An empty picture list shows the default drawable, and the image listener then opens
        // nothing.
        if(!item.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, item.getTitle());
        holder.setText(R.id.jj, "积分：" + String.valueOf(item.getUnitIntegral()));
        // The quantity is printed as stored, so zero or negative values also appear in this label.
        holder.setText(R.id.mx, "可领取数量：" + String.valueOf(item.getQuantity()));
        // mw shows only when quantity is zero or less; both branches set it for reused rows.
        if( item.getQuantity() > 0) {
            holder.hide(R.id.mw);
        } else {
            holder.show(R.id.mw);
        }
        holder.setText(R.id.mn, String.valueOf(item.getCommentQuantity()));
        // Fresh listeners on each bind keep clicks tied to this row's current item.
        holder.setOnClickListener2(R.id.ml, new ReceivableLoveCommentClickListener(this, item));
        holder.setOnClickListener2(R.id.jk, new ReceivableLoveImageClickListener(this, item));
    }
}
