/*
 * Fills one row per ApplyVolunteer from its XabGiveLove (the owner's avatar and the unit points),
 * its code, its apply time and its state text. The state decides whether the row shows the state
 * text or a cancel button.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyVolunteer;

public class ApplyVolunteerAdapter extends BaseListAdapter<ApplyVolunteer> {
    public ApplyVolunteerAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e4;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyVolunteer item, int position) {
        holder.loadPicture(R.id.m6, item.getXabGiveLove().getUser().getHeadPictureUrl());
        holder.setText(R.id.k4, item.getCode());
        holder.setText(R.id.jj, context.getString(R.string.jv, item.getXabGiveLove().getUnitIntegral()));
        holder.setText(R.id.o0, com.zy.xab.common.DateFormatter.format(item.getApplyTime(), "yyyy-MM-dd"));
        holder.setText(R.id.k9, item.getStateDescription());
        // State "2" shows the state text, otherwise the cancel button is offered
        if (item.getState().equals("2")) {
            holder.show(R.id.k9);
            holder.hide(R.id.o5);
        } else {
            holder.hide(R.id.k9);
            holder.show(R.id.o5);
            // The holder is passed along so that a confirmed cancel can change this row's views in
            // place, without a reload.
            holder.setOnClickListener2(R.id.o5, new ApplyVolunteerCancelListener(this, item, holder));
        }

        holder.setOnClickListener2(R.id.m6, new ApplyVolunteerUserClickListener(this, item));
        holder.setOnClickListener2(R.id.o4, new ApplyVolunteerDetailClickListener(this, item));
    }
}
