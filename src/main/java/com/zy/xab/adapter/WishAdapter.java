/*
 * List adapter for the user's wishes. Each row shows the first picture or a default drawable, the
 * title and the creation date. It then picks its action control from the audit status, and after
 * that from the state. Tapping the image opens the picture gallery, and tapping R.id.oe opens the
 * wish detail.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.DateFormatter;

public class WishAdapter extends BaseListAdapter<LoveWish> {

    public WishAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ea;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveWish wish, int i) {
        // With no pictures, a fixed drawable is set directly and no load is started.
        if (!wish.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, wish.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, wish.getTitle());
        holder.setText(R.id.kd, DateFormatter.format(wish.getCreateTime(), "yyyy-MM-dd"));
        // Audit status "2" shows an "Edit" button that opens the edit page. Status "1" shows an
        // "Operate" button that opens donation. Any other status shows the status description and
        // hides the button.
        if ("2".equals(wish.getAuditStatus())) {
            holder.hide(R.id.k9);
            holder.show(R.id.of);
            holder.setText(R.id.of, "编辑");
            holder.setOnClickListener2(R.id.of, new WishEditListener(this, wish));
        } else if ("1".equals(wish.getAuditStatus())) {
            holder.hide(R.id.k9);
            holder.show(R.id.of);
            holder.setText(R.id.of, "操作");
            holder.setOnClickListener2(R.id.of, new WishDonateListener(this, wish));
        } else {
            holder.show(R.id.k9);
            holder.setText(R.id.k9, wish.getAuditStatusDescription());
            holder.hide(R.id.of);
        }
        // This check runs after the audit branch. With state "1", setText relabels R.id.of to
        // "View" and also makes it visible, even when the branch above hid it. Its click listener
        // is not reset here.
        if ("1".equals(wish.getState())) {
            holder.show(R.id.nr);
            holder.setText(R.id.of, "查看");
        } else {
            holder.hide(R.id.nr);
        }
        holder.setOnClickListener2(R.id.jk, new WishPicturesListener(this, wish));
        holder.setOnClickListener2(R.id.oe, new WishDetailListener(this, wish));
    }
}
