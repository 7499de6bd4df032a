package com.zy.xab.ui.fragment;

import com.zy.xab.adapter.ActivityPresenter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.bean.organization.LoveActivity;

import java.lang.reflect.Type;

/**
 * Paged list of LoveActivity. catalog, pageIndex and listCallback come from the base class.
 */
public class ActivityListFragment extends BaseListFragment<LoveActivity> {



    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Pages by catalog and the base class's current page.
        LoveApi.loadPagedByKey(catalog,pageIndex,ApiUrls.getActivitiesUrl(),"mechanismId",listCallback);
    }

    @Override
    protected BaseListAdapter<LoveActivity> createAdapter() {
        // A new presenter is created on each call.
        return new ActivityPresenter(this);
    }

    @Override
    protected Type getResponseType() {
        return new ActivityPageType(this).getType();
    }

}
