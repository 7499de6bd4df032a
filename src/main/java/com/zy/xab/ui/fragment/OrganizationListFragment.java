package com.zy.xab.ui.fragment;

import android.view.Menu;
import android.view.MenuInflater;

import com.zy.xab.R;
import com.zy.xab.adapter.LoveOrganizationAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.organization.LoveOrganization;

import java.lang.reflect.Type;

/**
 * Paged list of LoveOrganization, filtered by the base class's catalog and keyword.
 */
public class OrganizationListFragment extends BaseListFragment2<LoveOrganization> {



    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only this menu is inflated, without calling the superclass.
        inflater.inflate(R.menu.j,menu);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // catalog, pageIndex and keyword all come from the base class, so changing the filter there
        // changes this query.
        LoveApi.loadTypeByName(catalog,pageIndex,keyword,listCallback);
    }

    @Override
    protected BaseListAdapter<LoveOrganization> createAdapter() {
        return new LoveOrganizationAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new OrganizationPageType(this).getType();
    }

}
