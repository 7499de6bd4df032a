/*
 * Paged list of donations to the user's wish, built on BaseListFragment. It loads through LoveApi
 * into the base listCallback and parses each reply with DonationListResponseType. GiveLoveAdapter3
 * renders the rows. A receiver registered for the fragment's lifetime calls refresh when the
 * donate-to-my-wish refresh action is broadcast.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.GiveLoveAdapter3;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;

import java.lang.reflect.Type;

public class MyWishDonationListFragment extends BaseListFragment<GiveLove> {

    private final BroadcastReceiver refreshReceiver = new DonationRefreshReceiver(this);

    @Override
    protected void initData() {
        super.initData();
        // Starts a load as soon as the base data setup finishes.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH");
        // The receiver is registered in onCreate and unregistered in onDestroy, so both calls need
        // the fragment attached to an activity.
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // catalog and pageIndex come from the base list. Results go to its shared listCallback.
        LoveApi.loadWishPaged(catalog, pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<GiveLove> createAdapter() {
        // A new adapter is built on each call, with this fragment passed in.
        return new GiveLoveAdapter3(this);
    }

    @Override
    protected Type getResponseType() {
        return new DonationListResponseType(this).getType();
    }
}
