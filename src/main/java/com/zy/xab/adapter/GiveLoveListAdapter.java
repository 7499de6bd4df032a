package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.DateFormatter;

/**
 * Love fruits offered by members: giver avatar, first picture, title, date and comment count. The
 * avatar opens the giver, the picture the gallery and the row nq the detail. getUser() must be
 * non-null.
 */
public class GiveLoveListAdapter extends BaseListAdapter<GiveLove> {

    public GiveLoveListAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e1;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {
        holder.loadPicture(R.id.m6, item.getUser().getHeadPictureUrl());
        if (!item.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, item.getTitle());
        holder.setText(R.id.kd, DateFormatter.formatDate(item.getCreateTime()));
        holder.setText(R.id.mn, String.valueOf(item.getCommentQuantity()));

        // nr marks a fruit with nothing left to give; both branches set it for reused rows.
        if (item.getQuantity() > 0) {
            holder.hide(R.id.nr);
        } else {
            holder.show(R.id.nr);
        }

        holder.setOnClickListener2(R.id.m6, new GiveLoveUserClickListener(this, item));
        holder.setOnClickListener2(R.id.jk, new GiveLovePictureClickListener(this, item));
        holder.setOnClickListener2(R.id.nq, new GiveLoveDetailClickListener(this, item));
    }
}
