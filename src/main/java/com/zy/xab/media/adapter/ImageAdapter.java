/*
 * Lists Image items in two row kinds chosen by id. getItemViewType returns 0 for an item whose id
 * is 0 and 1 for any other id, and createDefaultHolder inflates dm for type 0 and dq for type 1.
 * bindItem fills in only the id-not-0 rows, showing the picture and its selection state.
 */
package com.zy.xab.media.adapter;

import android.view.ViewGroup;

import com.zy.xab.R;
import com.zy.xab.adapter.CommonViewHolder;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.media.bean.Image;

public class ImageAdapter extends BaseListAdapter<Image> {

    public ImageAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, Image data, int position) {
        // Items with id 0 use the dm layout and get no data bound, so their row stays as inflated.
        if (data.getId() != 0) {
            // 图片被选中状态
            holder.setSelected2(R.id.n3, data.isSelect());
            // The n2 view is visible only while the image is selected; once isSelect turns false,
            // the next bind hides it.
            if (data.isSelect()) {
                holder.show(R.id.n2);
            } else {
                holder.hide(R.id.n2);
            }
            holder.loadImage(R.id.lv, data.getPath(),R.color.fu);
        }
    }

    @Override
    protected CommonViewHolder createDefaultHolder(ViewGroup parent, int viewType) {
        if (viewType == 0)
            return super.createHolder(parent, R.layout.dm);
        else
            return super.createHolder(parent, R.layout.dq);
    }

    @Override
    public int getItemViewType(int position) {
        Image item = getItem(position);
        // Type 0 here makes createDefaultHolder inflate dm, and type 1 makes it inflate dq, so the
        // id decides both the layout and whether bindItem fills the row.
        if (item.getId() == 0)
            return 0;
        else
            return 1;
    }
}
