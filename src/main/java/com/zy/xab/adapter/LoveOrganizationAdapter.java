/*
 * List adapter for LoveOrganization rows. Each bind sets the logo and name and wires five click
 * targets: organization detail, member page, activity page, a name toast and a logo photo view.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.organization.LoveOrganization;

public class LoveOrganizationAdapter extends BaseListAdapter<LoveOrganization> {

    public LoveOrganizationAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dx;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveOrganization t, int position) {
        holder.loadPicture(R.id.ni, t.getLogoPathUrl());
        holder.setText(R.id.nj, t.getName());

        holder.setOnClickListener2(R.id.nh,
                new OrganizationDetailClickListener(LoveOrganizationAdapter.this, t));
        holder.setOnClickListener2(R.id.nk,
                new OrganizationMemberClickListener(LoveOrganizationAdapter.this, t));
        holder.setOnClickListener2(R.id.nl,
                new OrganizationActivityClickListener(LoveOrganizationAdapter.this, t));
        holder.setOnClickListener2(R.id.nm,
                new OrganizationCommentClickListener(LoveOrganizationAdapter.this, t));
        // ni both shows the logo and, when tapped, opens XabPhotosActivity with the same logo URL
        // that loadPicture used above.
        holder.setOnClickListener2(R.id.ni,
                new OrganizationLogoClickListener(LoveOrganizationAdapter.this, t));
    }
}
