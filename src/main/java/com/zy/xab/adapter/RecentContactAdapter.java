/*
 * List adapter for recent chat contacts. Each row shows member1's nick and picture, a relative
 * time for the last message, and the message content run through EaseSmileUtils.getSmiledText.
 * Tapping R.id.og opens a chat with that member, not a profile.
 */
package com.zy.xab.adapter;

import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.XabImRecentContact;
import com.zy.xab.common.DateFormatter;

public class RecentContactAdapter extends BaseListAdapter<XabImRecentContact> {

    public RecentContactAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.eb;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, XabImRecentContact contact, int i) {
        holder.setText(R.id.hf, contact.getMember1().getNick());
        // The stored last time is first parsed by DateFormatter.toDate, then passed to
        // friendlyTime for display.
        holder.setText(R.id.na, DateFormatter.friendlyTime(DateFormatter.toDate(contact.getLastTime())));
        String headPictureUrl = contact.getMember1().getHeadPictureUrl();
        holder.loadPicture(R.id.m6, headPictureUrl);
        // BufferType.SPANNABLE keeps the spans returned by getSmiledText in the TextView's buffer.
        holder.setTextWithType(R.id.oh, EaseSmileUtils.getSmiledText(context, contact.getContent()),
                TextView.BufferType.SPANNABLE);
        holder.setOnClickListener2(R.id.og, new RecentContactMemberListener(this, contact));
    }
}
