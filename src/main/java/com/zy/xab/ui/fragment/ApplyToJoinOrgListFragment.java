/*
 * Lists ApplyToJoinOrg records page by page for the signed-in user. initData starts with a
 * refresh, loadData asks LoveApi.loadLeaderPaged for the current pageIndex, and getResponseType
 * tells the base list how to parse each reply: an ApiResponse wrapping a Pager of ApplyToJoinOrg.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.organization.ApplyToJoinOrg;
import com.zy.xab.adapter.ApplyToJoinOrgAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment2;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class ApplyToJoinOrgListFragment extends BaseListFragment2<ApplyToJoinOrg>{

    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The user id is read on every call, so each page is requested for whoever is signed in at
        // that moment.
        LoveApi.loadLeaderPaged(AppContext.getInstance().getUserId(), pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<ApplyToJoinOrg> createAdapter() {

        return new ApplyToJoinOrgAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new ApplyToJoinOrgTypeToken(this).getType();
    }
}
