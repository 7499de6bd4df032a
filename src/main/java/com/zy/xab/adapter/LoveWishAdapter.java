/*
 * List adapter for LoveWish rows. Each bind shows the member's picture, the first wish picture or
 * a fallback drawable, the title, the formatted create time and the comment count. It also sets nr
 * by state and attaches three click listeners.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.DateFormatter;

public class LoveWishAdapter extends BaseListAdapter<LoveWish> {

    public LoveWishAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e1;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveWish t, int position) {
        holder.loadPicture(R.id.m6, t.getMember().getHeadPictureUrl());
        // Only the first URL is shown; an empty list gets R.drawable.ne, so a reused row drops the
        // previous image.
        if (! t.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, t.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, t.getTitle());
        holder.setText(R.id.kd, DateFormatter.formatDate(t.getCreateTime()));
        holder.setText(R.id.mn, String.valueOf(t.getCommentQuantity()));

        // State is compared as a string: "0" hides nr, "1" shows it, and any other value leaves nr
        // as it was.
        if (t.getState().equals("0")) {
            holder.hide(R.id.nr);
        } else if (t.getState().equals("1")) {
            holder.show(R.id.nr);
        }

        holder.setOnClickListener2(R.id.jk, new LoveWishPictureClickListener(
                LoveWishAdapter.this, t));
        holder.setOnClickListener2(R.id.m6, new LoveWishMemberClickListener(
                LoveWishAdapter.this, t));
        holder.setOnClickListener2(R.id.nq, new LoveWishDetailClickListener(
                LoveWishAdapter.this, t));
    }
}
