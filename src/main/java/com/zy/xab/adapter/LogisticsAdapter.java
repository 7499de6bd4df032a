/*
 * List adapter for logistics records. Each row shows the receiver's avatar, the record code, the
 * formatted creation time and the state description of the receive application. Tapping R.id.od
 * opens the logistics detail page, and tapping the avatar opens the receiver's user detail.
 */
package com.zy.xab.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.DateFormatter;

public class LogisticsAdapter extends BaseListAdapter<LoveLogistics> {

    public LogisticsAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.e_;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveLogistics logistics, int i) {
        holder.setOnClickListener2(R.id.od, new LogisticsDetailListener(this, logistics));

        String headPictureUrl = logistics.getXabApplyReceive().getXabMember().getHeadPictureUrl();
        holder.loadAvatar(R.id.m6, headPictureUrl);
        holder.setOnClickListener2(R.id.m6, new LogisticsMemberListener(this, logistics));

        holder.setText(R.id.ki, logistics.getCode());
        holder.setText(R.id.ob, DateFormatter.formatTime(logistics.getCreateTime()));
        holder.setText(R.id.kr, logistics.getXabApplyReceive().getStateDescription());
    }
}
