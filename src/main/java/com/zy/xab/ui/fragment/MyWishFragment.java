/*
 * Shows the current user's wishes as a paged list. The base class drives paging, loadData requests
 * a page through searchMemberTitle, MyWishListType describes the response and WishAdapter displays
 * the LoveWish items. A broadcast triggers refresh while the fragment exists.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.WishAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

/**
 * 我的心愿列表碎片
 */
public class MyWishFragment extends BaseListFragment<LoveWish> {

    /**
     * One instance serves both registerReceiver and unregisterReceiver, which must be given the
     * same object.
     */
    private final BroadcastReceiver refreshReceiver = new MyWishRefreshReceiver(this);

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load right after base initialisation, unlike the sent-items list.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_WISH_REFRESH");
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the activity is still attached at this point.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        super.loadData();
        LoveApi.searchMemberTitle(AppContext.getInstance().getUserId(), "", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<LoveWish> createAdapter() {
        return new WishAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new MyWishListType(this).getType();
    }

}
