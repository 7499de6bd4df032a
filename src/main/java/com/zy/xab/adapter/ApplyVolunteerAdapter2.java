/*
 * List adapter for volunteer applications. Each row shows the member's picture and nick, the title
 * of the linked give-love item and an integral quantity filled into a format string. The picture
 * gets a listener that opens the member's detail, and R.id.ms gets a separate
 * ApplyVolunteerClickListener.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.ApplyVolunteer;

public class ApplyVolunteerAdapter2 extends BaseListAdapter<ApplyVolunteer> {

    public ApplyVolunteerAdapter2(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dl;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyVolunteer volunteer, int position) {
        holder.loadPicture(R.id.m6, volunteer.getXabMember().getHeadPictureUrl());
        holder.setText(R.id.hf, volunteer.getXabMember().getNick());
        holder.setText(R.id.kc, volunteer.getXabGiveLove().getTitle());
        // The quantity is converted to a String before it is inserted into the format resource
        // R.string.jw.
        holder.setText(R.id.jj,
                context.getString(R.string.jw, String.valueOf(volunteer.getIntegralQuantiy())));

        holder.setOnClickListener2(R.id.m6, new VolunteerMemberListener(this, volunteer));
        holder.setOnClickListener2(R.id.ms, new ApplyVolunteerClickListener(this, volunteer));
    }
}
