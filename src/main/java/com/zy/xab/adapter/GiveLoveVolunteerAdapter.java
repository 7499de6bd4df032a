/*
 * Fills one row per GiveLove with its user's head picture, title, unit points, creation date and
 * audit status. It wires the picture to the user page and a detail view to the volunteer detail
 * page, so getUser() must be non-null.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;

public class GiveLoveVolunteerAdapter extends BaseListAdapter<GiveLove> {

    public GiveLoveVolunteerAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e6;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {
        holder.loadPicture(R.id.m6, item.getUser().getHeadPictureUrl());
        holder.setText(R.id.kc, item.getTitle());
        holder.setText(R.id.jj, item.getUnitIntegral() + "积分");
        holder.setText(R.id.kd, com.zy.xab.common.DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.k9, item.getAuditStatusDescription());

        // Same quantity rule as the fruit rows: 0 or less shows the R.id.mw view, any positive
        // quantity hides it.
        if (item.getQuantity() > 0) {
            holder.hide(R.id.mw);
        } else {
            holder.show(R.id.mw);
        }

        holder.setOnClickListener2(R.id.m6, new GiveLoveVolunteerUserClickListener(this, item));
        holder.setOnClickListener2(R.id.o7, new GiveLoveVolunteerDetailClickListener(this, item));
    }
}
