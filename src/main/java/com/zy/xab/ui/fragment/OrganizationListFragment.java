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
 * Paged list of LoveOrganization, filtered by the base class's typeId and state.
 */
public class OrganizationListFragment extends BaseListFragment2<LoveOrganization> {



    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only this menu is inflated, without calling the superclass.
        inflater.inflate(R.menu.j,menu);
    }

    @Override
    protected void fetchList() {
        super.fetchList();
        // typeId, page and state all come from the base class, so changing the filter there
        // changes this query.
        LoveApi.loadMemberStates(typeId,page,state,listCallback);
    }

    @Override
    protected BaseListAdapter<LoveOrganization> getPresenter() {
        return new LoveOrganizationAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new OrganizationPageType(this).getType();
    }

}
