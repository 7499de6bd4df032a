/*
 * RecyclerView view holder that caches child views by id, so adapters can fill a row through short
 * setters without repeating lookups. findView fills a SparseArray cache on first use, and every
 * setter goes through it. The text setters also make their view visible, while hide, show and
 * invisible only change visibility. Image loads pass the provider's Glide manager to ImageLoader.
 */
package com.zy.xab.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.common.ImageLoader;

/**
 * RecyclerView adapter item ViewHolder.
 * Provide methods for modify UI.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private GlideManagerProvider provider;
    private SparseArray<View> views;
    /**
     * This field points to the same view as the inherited RecyclerView.ViewHolder.itemView that
     * super(itemView) sets.
     */
    private View itemView;

    public CommonViewHolder(GlideManagerProvider provider, View itemView) {
        super(itemView);
        this.provider = provider;
        this.views = new SparseArray<View>();
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * A missing id stores null in the cache, so each later call searches again. The cast is
     * unchecked: asking for the wrong view type throws ClassCastException where the result is
     * assigned.
     */
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        //noinspection unchecked
        return (T) view;
    }

    public void setTextColor(int resId, int color) {
        TextView view = findView(resId);
        view.setTextColor(color);
        // Setting the color also forces the view visible, which undoes an earlier hide or
        // invisible on the same id.
        view.setVisibility(View.VISIBLE);
    }

    public void setSpannedText(int resId, Spanned spanned) {
        TextView view = findView(resId);
        view.setText(spanned);
        view.setVisibility(View.VISIBLE);
    }

    public void setOnClickListener2(int resId, View.OnClickListener listener) {
        View view = findView(resId);
        view.setOnClickListener(listener);
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed.
     */
    public void setSelected2(int resId, Boolean check) {
        View view = findView(resId);
        view.setSelected(check);
    }

    public void setTextWithType(int resId, CharSequence text, TextView.BufferType type) {
        TextView view = findView(resId);
        view.setText(text, type);
        view.setVisibility(View.VISIBLE);
    }

    public void setText(int resId, String text) {
        TextView view = findView(resId);
        view.setText(text);
        // Adapters rely on this: setText after hide shows the view again.
        view.setVisibility(View.VISIBLE);
    }

    public void loadImage(int resId, String url, int defaultImageId) {
        ImageView iv = (ImageView) findView(resId);
        // The same default drawable id is passed as both drawable arguments of
        // ImageLoader.loadImage.
        ImageLoader.loadImage(provider.getGlideManager(), iv, url, defaultImageId, defaultImageId, true);
    }

    public void hide(int resId) {
        View view = findView(resId);
        view.setVisibility(View.GONE);
    }

    public void setImageResource2(int resId, int defaultImageId) {
        ImageView iv = (ImageView) findView(resId);
        iv.setImageResource(defaultImageId);
    }

    /**
     * loadAvatar and loadPicture differ only in the default drawable they pass: R.drawable.ne
     * here, R.drawable.fk in loadPicture.
     */
    public void loadAvatar(int resId, String url) {
        loadImage(resId, url, R.drawable.ne);
    }

    public void show(int resId) {
        View view = findView(resId);
        view.setVisibility(View.VISIBLE);
    }

    public void loadPicture(int resId, String url) {
        loadImage(resId, url, R.drawable.fk);
    }

    public void invisible(int resId) {
        View view = findView(resId);
        view.setVisibility(View.INVISIBLE);
    }
}
