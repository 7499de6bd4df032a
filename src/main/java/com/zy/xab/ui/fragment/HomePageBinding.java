/*
 * Undo side of HomePageFragment's view binding. The binder fills the eleven click-view fields.
 * unbind clears the fragment's ten view fields, removes each click listener and then drops the
 * fragment, so a second unbind throws.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the views and the eleven click listeners bound on HomePageFragment. Every click view must
 * be set before unbind is called.
 */
public class HomePageBinding<T extends HomePageFragment> implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private T target;
    /**
     * Filled by the binder with each view that received a click listener.
     */
    View newsView;
    View wishView;
    View giveLoveView;
    View peopleView;
    View organizationView;
    View enterpriseView;
    View giveLoveMoreView;
    View peopleMoreView;
    View enterpriseMoreView;
    View organizationMoreView;
    View newsMoreView;

    protected HomePageBinding(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);
        target = null;
    }

    /**
     * Clearing the listeners releases listener objects that still point at the fragment from views
     * that may outlive it. Subclasses can override this to clear more.
     */
    protected void unbindViews(T target) {
        target.mViewHomePageBanner = null;
        target.mViewHomePageHotLoveNews = null;
        target.mViewHomePageLoveRecruitment = null;
        target.mViewHomePageLoveFruitRecommend = null;
        target.mViewHomePageHotMember = null;
        target.mViewHomePageHotEnterprise = null;
        target.mViewHomePageHotOrganization = null;
        target.mScrollView = null;
        target.mSwipeRefreshLayout = null;
        target.mImageViewLoveNews = null;
        newsView.setOnClickListener(null);
        wishView.setOnClickListener(null);
        giveLoveView.setOnClickListener(null);
        peopleView.setOnClickListener(null);
        organizationView.setOnClickListener(null);
        enterpriseView.setOnClickListener(null);
        giveLoveMoreView.setOnClickListener(null);
        peopleMoreView.setOnClickListener(null);
        enterpriseMoreView.setOnClickListener(null);
        organizationMoreView.setOnClickListener(null);
        newsMoreView.setOnClickListener(null);
    }
}
