/*
 * Fragment pager adapter that keeps its tab list and a PagerSlidingTabStrip in step. The
 * constructor attaches itself to the ViewPager and then hands that pager to the strip, so tabs are
 * added only after construction. Each addTab call inflates a title view into the strip, appends a
 * TabInfo and notifies the pager. getItem creates at most one fragment per tag and caches it.
 */
package com.zy.xab.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Map;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<TabInfo> tabs;
    /**
     * The cache is keyed by tag, so two tabs with the same tag share one fragment instance, and
     * the one created first wins.
     */
    private Map<String, Fragment> fragmentCache = new ArrayMap<String, Fragment>();
    private final Context context;
    protected PagerSlidingTabStrip tabStrip;
    private final ViewPager viewPager;

    public TabPagerAdapter(FragmentManager fm, PagerSlidingTabStrip tabStrip, ViewPager viewPager) {
        super(fm);
        tabs = new ArrayList<>();
        context = viewPager.getContext();
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;

        this.viewPager.setAdapter(this);
        this.tabStrip.setViewPager(this.viewPager);
    }

    private void addTabView(TabInfo tab) {
        if (tab != null) {
            // The view is inflated with a null parent, so layout params declared on the layout
            // root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.af, null, false);
            ((TextView) view.findViewById(R.id.dp)).setText(tab.title);
            tabStrip.addTab(view);
            this.tabs.add(tab);
            // Notifying after each append lets the pager see the new count from getCount.
            this.notifyDataSetChanged();
        }
    }

    public void addTab(String tabTitle, String tabTag, Class<?> clss, Bundle args) {
        TabInfo tabInfo = new TabInfo(tabTitle, tabTag, clss, args);
        addTabView(tabInfo);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // inflate new fragment for the position.

        TabInfo tabInfo = tabs.get(position);

        // Check if specified fragment has existed.
        Fragment fragment = fragmentCache.get(tabInfo.tag);
        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position. The cache then returns the instance made earlier for the same tag.
        if (fragment == null) {
            fragment = Fragment.instantiate(context, tabInfo.fragmentClass.getName(), tabInfo.args);
            fragmentCache.put(tabInfo.tag, fragment);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page has changed on each notifyDataSetChanged,
        // so the pager rebuilds all of its pages.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }
}
