package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.common.DateFormatter;

/**
 * Rows of an organization's activities. Uses the news row layout: theme picture in nc, title in
 * nd, launch date and address in ne, comment count in ng; the row nb opens the activity detail.
 */
public class ActivityPresenter extends BaseListAdapter<LoveActivity> {

    public ActivityPresenter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dw;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveActivity item, int position) {
        holder.loadPicture(R.id.nc, item.getThemePicturePathUrl());
        holder.setText(R.id.nd, item.getTitle());
        holder.setText(R.id.ne, DateFormatter.formatDate(item.getLaunchTime()) + "  " + item.getAddress());
        holder.setText(R.id.ng, String.valueOf(item.getCommentQuantity()));
        holder.setOnClickListener2(R.id.nb, new LoveActivityClickListener(this, item));
    }
}
