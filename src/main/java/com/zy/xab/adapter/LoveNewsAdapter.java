/*
 * List adapter for LoveNews rows. Each bind sets the title, sub-head, icon and comment count, then
 * makes nb open the news detail page through a new LoveNewsClickListener.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.news.LoveNews;

public class LoveNewsAdapter extends BaseListAdapter<LoveNews> {

    private int listType;

    public LoveNewsAdapter(int listType, ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
        this.listType = listType;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dw;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveNews t, int position) {
        holder.setText(R.id.nd, t.getTitle());
        holder.setText(R.id.ne, t.getSubHead());
        holder.loadAvatar(R.id.nc, t.getListItemIconPath());
        holder.setText(R.id.ng, String.valueOf(t.getCommentCount()));
        // The listener takes its item from getItem(position), the same position this row is being
        // bound for.
        LoveNews loveNews = getItem(position);
        holder.setOnClickListener2(R.id.nb,
                new LoveNewsClickListener(LoveNewsAdapter.this, loveNews));
    }
}
