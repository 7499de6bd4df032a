/*
 * List adapter for GiveLove rows. Each bind fills in the poster's picture and nick, the title and
 * the unit points, sets np by quantity, and attaches new listeners: m6 opens the user's detail and
 * ms opens the give detail.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;

public class GiveLoveAdapter extends BaseListAdapter<GiveLove> {

    public GiveLoveAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e0;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove t, int position) {
        holder.loadPicture(R.id.m6, t.getUser().getHeadPictureUrl());
        holder.setText(R.id.hf, t.getUser().getNick());
        holder.setText(R.id.kc, t.getTitle());
        // The number follows a fixed label, so a unit integral of 20 shows that label followed by
        // "20".
        holder.setText(R.id.jj, "积分：" + String.valueOf(t.getUnitIntegral()));

        // A positive quantity hides np, any other shows it; both are set for reused rows.
        if (t.getQuantity() > 0) {
            holder.hide(R.id.np);
        } else {
            holder.show(R.id.np);
        }

        // A new listener is created on each bind, so a reused row acts on the item it now shows.
        holder.setOnClickListener2(R.id.m6, new GiveLoveListUserClickListener(
                GiveLoveAdapter.this, t));
        holder.setOnClickListener2(R.id.ms, new GiveLoveListDetailClickListener(
                GiveLoveAdapter.this, t));
    }
}
