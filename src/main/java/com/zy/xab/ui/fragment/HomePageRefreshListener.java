/*
 * On a swipe-to-refresh gesture, calls each of the fragment's nine home page load methods once, in
 * the order listed, to reload every section.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class HomePageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomePageFragment fragment;

    HomePageRefreshListener(HomePageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadBanner();
        fragment.loadHotLoveNews();
        fragment.loadLoveRecruitment();
        fragment.loadLoveFruits();
        fragment.loadHotMembers();
        fragment.loadHotEnterprises();
        fragment.loadHotOrganizations();
        fragment.loadLoveNews();
        fragment.loadNewsTypes();
    }
}
