/*
 * Supplies the Glide RequestManager that BaseListAdapter.getGlideManager hands out.
 */
package com.zy.xab.adapter2;

import com.bumptech.glide.RequestManager;

public interface ImageLoaderProvider
{
    public RequestManager getImgLoader();
}
