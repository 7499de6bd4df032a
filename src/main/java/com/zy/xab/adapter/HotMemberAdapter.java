package com.zy.xab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppUtil;

/**
 * Home-page hot members in a horizontal strip: avatar (m6) over the nick (kc). The strip's item
 * listener reads the nick back from kc.
 */
public class HotMemberAdapter extends BaseListAdapter<LoveUser> {

    public HotMemberAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * No item layout exists for the card, so it is built here with the ids bindItem fills.
     */
    @Override
    protected CommonViewHolder createDefaultHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int size = (int) AppUtil.dpToPx(64);
        int margin = (int) AppUtil.dpToPx(6);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(margin, margin, margin, margin);
        card.setLayoutParams(cardParams);

        ImageView avatar = new ImageView(context);
        avatar.setId(R.id.m6);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(avatar, new LinearLayout.LayoutParams(size, size));

        TextView nick = new TextView(context);
        nick.setId(R.id.kc);
        nick.setSingleLine(true);
        nick.setEllipsize(TextUtils.TruncateAt.END);
        nick.setMaxWidth(size + 2 * margin);
        card.addView(nick, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(this, card);
    }

    @Override
    protected void bindItem(CommonViewHolder holder, LoveUser item, int position) {
        holder.loadAvatar(R.id.m6, item.getHeadPictureUrl());
        holder.setText(R.id.kc, item.getNick());
    }
}
