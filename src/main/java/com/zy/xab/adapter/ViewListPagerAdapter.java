/*
 * Pager adapter over a list of ready-made views. instantiateItem adds the view at a position to
 * the container and returns that view as the page key. isViewFromObject matches pages by identity,
 * and destroyItem removes the view again.
 */
package com.zy.xab.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {
    ArrayList<View> views;

    public ViewListPagerAdapter() {
        views = new ArrayList<>();
    }

    /**
     * Sets the views and refresh the view.
     */
    public void setViews(ArrayList<View> views) {
        // Only the reference is stored, so later changes to the caller's list show up here.
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view to remove is taken by position from the current list, not from the object the
        // pager passes in.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
