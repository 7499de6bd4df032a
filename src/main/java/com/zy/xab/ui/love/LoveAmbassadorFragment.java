/*
 * Builds a three-tab pager where every tab is a LoveUserListFragment, told apart only by the
 * integer stored under BUNDLE_KEY_CATALOG. It then installs AmbassadorPagerListener so that tabs
 * after the first load their list on demand.
 */
package com.zy.xab.ui.love;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.fragment.LoveUserListFragment;

/**
 * 爱心大使
 */
public class LoveAmbassadorFragment extends BaseFragment {
    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        // The array must hold at least three titles, because tabs[0] to tabs[2] are read. Its
        // order pairs each title with the catalog values 12, 5 and 6 below.
        final String[] tabs = getResources().getStringArray(R.array.i);

        pager.addTab(tabs[0], "love_consultant", LoveUserListFragment.class, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", 12));
        pager.addTab(tabs[1], "love_ambassador", LoveUserListFragment.class, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", 5));
        pager.addTab(tabs[2], "love_specialenvoy", LoveUserListFragment.class, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", 6));

        tabStrip.setOnPagerChange(new AmbassadorPagerListener(this, pager));
    }

    @Override
    public void onClick(View v) {

    }
}
