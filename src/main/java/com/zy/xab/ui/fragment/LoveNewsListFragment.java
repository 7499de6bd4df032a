/*
 * Paged list of LoveNews for one news type, whose id comes from the argument BUNDLE_NEWS_TYPE_ID
 * and defaults to 0. Loading runs through a PageLoadTask, and onPrepareRequest fetches the page
 * synchronously with LoveApi.getTypeListSync into the base class's response field.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.adapter.LoveNewsAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.adapter2.PageLoadTask;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.news.LoveNews;

import java.lang.reflect.Type;

public class LoveNewsListFragment extends BaseListFragment<LoveNews> {
    private int typeId;

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    protected void onPrepareRequest() {
        super.onPrepareRequest();
        response = LoveApi.getTypeListSync(typeId, pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createAdapter and onPrepareRequest both read typeId, so it must be set before they run.
        typeId = getArguments().getInt("BUNDLE_NEWS_TYPE_ID", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        new PageLoadTask(this).execute();
    }

    @Override
    protected BaseListAdapter<LoveNews> createAdapter() {
        // The adapter is created once and returned again on later calls, keeping the typeId it was
        // built with.
        if (adapter == null) {
            adapter = new LoveNewsAdapter(typeId, this);
        }
        return adapter;
    }

    @Override
    protected Type getResponseType() {
        return new NewsPageType(this).getType();
    }
}
