/*
 * Builds one tab per news type supplied by the hosting activity. onCreateView reads the type list
 * from the intent's BUNDLE_KEY_ARGS bundle before delegating to the base class. onSetupTabAdapter
 * then turns each type into a LoveNewsListFragment tab, titled by the type's name and keyed by its
 * id.
 */
package com.zy.xab.ui.love;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.bean.news.LoveNewsType;
import com.zy.xab.ui.fragment.LoveNewsListFragment;

import java.util.List;

/**
 * 按新闻类型分Tab
 */
public class NewsTypesFragment extends BaseFragment {

    /**
     * Null when the bundle lacks BUNDLE_NEWS_TYPES. In that case onSetupTabAdapter adds no tabs.
     */
    private List<LoveNewsType> newsTypes;

    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        if(newsTypes != null){
            for(LoveNewsType type : newsTypes){
                Bundle args = new Bundle();
                // Each tab gets its own Bundle. For example, a type with id 7 yields tag "7" and
                // BUNDLE_NEWS_TYPE_ID = 7. Tabs follow list order.
                args.putInt("BUNDLE_NEWS_TYPE_ID", type.getId());
                pager.addTab(type.getName(), String.valueOf(type.getId()), LoveNewsListFragment.class, args);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The hosting activity's intent must carry BUNDLE_KEY_ARGS. The list is read before
        // super.onCreateView, so it is stored before the base view is built.
        Bundle args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        newsTypes = args.getParcelableArrayList("BUNDLE_NEWS_TYPES");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
