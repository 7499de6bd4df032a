/*
 * List adapter for join applications. Each row shows the applicant's picture and nick, and then
 * either a confirm control for a pending application or the application's state text. The approve
 * or reject choice made in the dialog flows back here: the dialog listeners call submitState to
 * send the new state to the server, then bindStateView to redraw the same row at once.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.organization.ApplyToJoinOrg;

public class ApplyToJoinOrgAdapter extends BaseListAdapter<ApplyToJoinOrg> {

    public ApplyToJoinOrgAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    /**
     * Puts a row in its decided form. It is called both during binding and right after a dialog
     * choice, without waiting for the server reply.
     */
    void bindStateView(CommonViewHolder holder, ApplyToJoinOrg org) {
        holder.show(R.id.mq);
        holder.hide(R.id.mr);
        holder.setText(R.id.mq, org.getStateString());
    }

    void submitState(ApplyToJoinOrg org, String state) {
        LoveApi.updateApplyState(org.getId(), state, new ApplyToJoinCallback(this));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dk;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ApplyToJoinOrg org, int i) {
        holder.loadPicture(R.id.m6, org.getMember().getHeadPictureUrl());
        holder.setOnClickListener2(R.id.m6, new ApplyToJoinMemberListener(this, org));

        holder.setText(R.id.hf, org.getMember().getNick());

        // Only state "0" gets the confirm control. A dialog choice first sets the state to "1" or
        // "2", so any later bind of that row takes the else branch.
        if ("0".equals(org.getState())) {
            holder.hide(R.id.mq);
            holder.show(R.id.mr);
            holder.findView(R.id.mr).setOnClickListener(
                    new ApplyToJoinConfirmListener(this, org, holder));

        } else {
            bindStateView(holder, org);
        }
    }
}
