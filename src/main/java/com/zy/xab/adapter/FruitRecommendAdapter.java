package com.zy.xab.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppUtil;

/**
 * Home-page love-fruit cards in a horizontal strip: first picture (jk) over the title (kc). The
 * strip's item listener reads the title back from kc.
 */
public class FruitRecommendAdapter extends BaseListAdapter<GiveLove> {

    public FruitRecommendAdapter(ImageLoaderProvider imageLoaderProvider) {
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
        int size = (int) AppUtil.dpToPx(100);
        int margin = (int) AppUtil.dpToPx(4);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        RecyclerView.LayoutParams cardParams = new RecyclerView.LayoutParams(size,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(margin, margin, margin, margin);
        card.setLayoutParams(cardParams);

        ImageView picture = new ImageView(context);
        picture.setId(R.id.jk);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(picture, new LinearLayout.LayoutParams(size, size));

        TextView title = new TextView(context);
        title.setId(R.id.kc);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        card.addView(title, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(this, card);
    }

    @Override
    protected void bindItem(CommonViewHolder holder, GiveLove item, int position) {
        if (!item.getPictureURLs().isEmpty()) {
            holder.loadPicture(R.id.jk, item.getPictureURLs().get(0));
        } else {
            holder.setImageResource2(R.id.jk, R.drawable.fk);
        }
        holder.setText(R.id.kc, item.getTitle());
    }
}
