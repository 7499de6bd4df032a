/*
 * Fills one row per GiveLove with its first picture or a placeholder, its title, unit points,
 * creation date and audit status. It wires the picture to the gallery and a detail view to the
 * fruit detail page.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;

public class GiveLoveFruitAdapter extends BaseListAdapter<GiveLove> {
    public GiveLoveFruitAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e5;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {
        if (!item.getPictureURLs().isEmpty()) {
            holder.loadAvatar(R.id.jk, item.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.ne);
        }
        holder.setText(R.id.kc, item.getTitle());
        // The points are joined with a fixed suffix rather than formatted through a string
        // resource.
        holder.setText(R.id.jj, item.getUnitIntegral() + "积分");
        holder.setText(R.id.kd, com.zy.xab.common.DateFormatter.format(item.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.k9, item.getAuditStatusDescription());

        // A quantity above zero hides the R.id.mw view and zero or less shows it; quantity 3 hides
        // it, quantity 0 shows it.
        if (item.getQuantity() > 0) {
            holder.hide(R.id.mw);
        } else {
            holder.show(R.id.mw);
        }

        holder.setOnClickListener2(R.id.jk, new GiveLovePicturesClickListener(this, item));
        holder.setOnClickListener2(R.id.o6, new GiveLoveFruitDetailClickListener(this, item));
    }
}
