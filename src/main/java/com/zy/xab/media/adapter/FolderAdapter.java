/*
 * Binds each ImageFolder into one row of the dp layout: the folder name, its image count in
 * parentheses, and an avatar-style image loaded from the album path, while row creation and reuse
 * come from BaseListAdapter.
 */
package com.zy.xab.media.adapter;

import com.zy.xab.R;
import com.zy.xab.adapter.CommonViewHolder;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.media.bean.ImageFolder;

public class FolderAdapter extends BaseListAdapter<ImageFolder> {

    public FolderAdapter(ImageLoaderProvider imageLoaderProvider) {
        super(imageLoaderProvider);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dp;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, ImageFolder data, int position) {
        holder.setText(R.id.n0, data.getName());
        // The count is the current size of the folder's image list, so a folder holding 12 images
        // shows "(12)".
        holder.setText(R.id.n1, String.format("(%s)", data.getImages().size()));
        holder.loadAvatar(R.id.mz, data.getAlbumPath());
    }
}
