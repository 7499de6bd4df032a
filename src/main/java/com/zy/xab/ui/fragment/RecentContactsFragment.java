/*
 * List of the logged-in user's recent contacts, built on BaseListFragment. It supplies the
 * adapter, the Gson type of a paged reply and a loadData that asks LoveApi for the current page.
 * onResume calls refresh, so the list reloads each time the fragment comes back into view.
 */
package com.zy.xab.ui.fragment;

import com.zy.xab.adapter.RecentContactAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.XabImRecentContact;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class RecentContactsFragment extends BaseListFragment<XabImRecentContact> {

    public RecentContactsFragment() {

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the current pageIndex for the logged-in user's id.
        LoveApi.loadMemberHistory(AppContext.getInstance().getUserId(), pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<XabImRecentContact> createAdapter() {
        return new RecentContactAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        // Each reply is parsed as an ApiResponse that wraps a Pager of XabImRecentContact.
        return new RecentContactsPageType(this).getType();
    }
}
