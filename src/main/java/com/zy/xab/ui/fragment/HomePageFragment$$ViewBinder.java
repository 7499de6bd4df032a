/*
 * Wires HomePageFragment's views for ButterKnife. bindViews looks up each required view in source,
 * casts it into the matching target field, and attaches click listeners to eleven views, each
 * built from this binder and the target. Every clickable view is also stored on a HomePageBinding
 * made by createBinder, and that binding is returned from bind. The caller therefore holds one
 * object that references all the wired views. Binding only works once source holds a layout
 * containing all these ids.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    /**
     * The binding is created first so each clickable view can be stored on it as soon as it is
     * wired. findRequiredView fails with the quoted description when an id is absent, and castView
     * fails when a view is not the field's type. A layout change that drops or retypes one of
     * these views therefore breaks at binding time rather than later.
     */
    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        HomePageBinding<T> unbinder = createBinder(target);
        target.mViewHomePageBanner = finder.castView(finder.findRequiredView(source, R.id.io, "field 'mViewHomePageBanner'"), R.id.io, "field 'mViewHomePageBanner'");
        target.mViewHomePageHotLoveNews = finder.castView(finder.findRequiredView(source, R.id.j5, "field 'mViewHomePageHotLoveNews'"), R.id.j5, "field 'mViewHomePageHotLoveNews'");
        target.mViewHomePageLoveRecruitment = finder.castView(finder.findRequiredView(source, R.id.je, "field 'mViewHomePageLoveRecruitment'"), R.id.je, "field 'mViewHomePageLoveRecruitment'");
        target.mViewHomePageLoveFruitRecommend = finder.castView(finder.findRequiredView(source, R.id.j7, "field 'mViewHomePageLoveFruitRecommend'"), R.id.j7, "field 'mViewHomePageLoveFruitRecommend'");
        target.mViewHomePageHotMember = finder.castView(finder.findRequiredView(source, R.id.j9, "field 'mViewHomePageHotMember'"), R.id.j9, "field 'mViewHomePageHotMember'");
        target.mViewHomePageHotEnterprise = finder.castView(finder.findRequiredView(source, R.id.ja, "field 'mViewHomePageHotEnterprise'"), R.id.ja, "field 'mViewHomePageHotEnterprise'");
        target.mViewHomePageHotOrganization = finder.castView(finder.findRequiredView(source, R.id.jc, "field 'mViewHomePageHotOrganization'"), R.id.jc, "field 'mViewHomePageHotOrganization'");
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.in, "field 'mScrollView'"), R.id.in, "field 'mScrollView'");
        target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.im, "field 'mSwipeRefreshLayout'"), R.id.im, "field 'mSwipeRefreshLayout'");
        // One reused local holds each clickable view through lookup, storing on the binding and
        // listener attachment.
        View view;
        // R.id.j4 is both a field and a click target, so it is looked up once, cast into
        // mImageViewLoveNews, then given a listener; its description names both uses.
        view = finder.findRequiredView(source, R.id.j4, "field 'mImageViewLoveNews' and method 'onClick'");
        target.mImageViewLoveNews = finder.castView(view, R.id.j4, "field 'mImageViewLoveNews'");
        unbinder.newsView = view;
        view.setOnClickListener(new HomePageClickListener1(this,target));
        // Listener class numbers don't follow view order: R.id.jb gets HomePageClickListener2 and
        // R.id.jd gets HomePageClickListener3. Check each pairing when adding or moving a view.
        view = finder.findRequiredView(source, R.id.ip, "method 'onClick'");
        unbinder.wishView = view;
        view.setOnClickListener(new HomePageClickListener4(this,target));
        view = finder.findRequiredView(source, R.id.is, "method 'onClick'");
        unbinder.giveLoveView = view;
        view.setOnClickListener(new HomePageClickListener5(this,target));
        view = finder.findRequiredView(source, R.id.iv, "method 'onClick'");
        unbinder.peopleView = view;
        view.setOnClickListener(new HomePageClickListener6(this,target));
        view = finder.findRequiredView(source, R.id.iy, "method 'onClick'");
        unbinder.organizationView = view;
        view.setOnClickListener(new HomePageClickListener7(this,target));
        view = finder.findRequiredView(source, R.id.j1, "method 'onClick'");
        unbinder.enterpriseView = view;
        view.setOnClickListener(new HomePageClickListener8(this,target));
        view = finder.findRequiredView(source, R.id.j6, "method 'onClick'");
        unbinder.giveLoveMoreView = view;
        view.setOnClickListener(new HomePageClickListener9(this,target));
        view = finder.findRequiredView(source, R.id.j8, "method 'onClick'");
        unbinder.peopleMoreView = view;
        view.setOnClickListener(new HomePageClickListener10(this,target));
        view = finder.findRequiredView(source, R.id.j_, "method 'onClick'");
        unbinder.enterpriseMoreView = view;
        view.setOnClickListener(new HomePageClickListener11(this,target));
        view = finder.findRequiredView(source, R.id.jb, "method 'onClick'");
        unbinder.organizationMoreView = view;
        view.setOnClickListener(new HomePageClickListener2(this,target));
        view = finder.findRequiredView(source, R.id.jd, "method 'onClick'");
        unbinder.newsMoreView = view;
        view.setOnClickListener(new HomePageClickListener3(this,target));
        return unbinder;
    }

    /**
     * Protected and non-final, so a subclass binder can return its own HomePageBinding subtype
     * without repeating bindViews.
     */
    protected HomePageBinding<T> createBinder(T target) {
        return new HomePageBinding<>(target);
    }
}
