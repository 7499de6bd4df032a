package com.zy.xab.adapter;

import com.bumptech.glide.RequestManager;

/**
 * Provides a Glide RequestManager.
 */
public interface GlideManagerProvider {
    /**
     * CommonViewHolder calls this on every image load, not once at construction.
     */
    RequestManager getGlideManager();
}
