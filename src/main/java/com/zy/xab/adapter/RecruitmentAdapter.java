package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.news.LoveNews;

/**
 * Recruitment news on the home page, in the news row layout. Tapping row nb opens the news detail.
 */
public class RecruitmentAdapter extends BaseListAdapter<LoveNews> {

    public RecruitmentAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dw;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveNews item, int position) {
        holder.setText(R.id.nd, item.getTitle());
        holder.setText(R.id.ne, item.getSubHead());
        holder.loadAvatar(R.id.nc, item.getListItemIconPath());
        holder.setText(R.id.ng, String.valueOf(item.getCommentCount()));
        holder.setOnClickListener2(R.id.nb, new RecruitmentClickListener(this, item));
    }
}
