/*
 * Paged list of the current user's ApplyReceive records, shown with ReceiveAdapter.
 * BaseListFragment drives the paging: loadData requests each page, and the reply is parsed with
 * the type from getResponseType. The list refreshes once data is initialised, and again whenever
 * the sending refresh broadcast arrives. The receiver for that broadcast is registered on the
 * activity from onCreate until onDestroy.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.ReceiveAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

/**
 * 我传递的爱
 * 申请接收列表fragment
 */
public class SendingLoveFragment extends BaseListFragment<ApplyReceive> {
    private final BroadcastReceiver refreshReceiver = new SendingRefreshReceiver(this);

    @Override
    protected void initData() {
        super.initData();
        // Starts a refresh right after the base setup, so a load begins as soon as the fragment's
        // data is initialised.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter refreshFilter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_SENDING_LOVE_REFRESH");
        // The receiver is registered on the activity, so onDestroy must unregister it from the
        // same activity while the fragment is still attached.
        getActivity().registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        // super.loadData runs first, then the request for the page in pageIndex, whose reply goes
        // to listCallback.
        super.loadData();
        // Type 1 here; RefusedSendingLoveFragment passes 3 with the same user id and pageIndex.
        LoveApi.loadMemberStates(AppContext.getInstance().getUserId(), 1, pageIndex, listCallback);

    }

    @Override
    protected BaseListAdapter<ApplyReceive> createAdapter() {
        return new ReceiveAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        // A new token is built on each call; it describes ApiResponse<Pager<ApplyReceive>,
        // Object>.
        return new SendingPageType(this).getType();
    }
}
