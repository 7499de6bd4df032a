/*
 * Shows the current user's sent love items as a paged list. loadData asks LoveApi for one page of
 * records, getResponseType tells the base class how to parse them into LoveLogistics, and
 * LogisticsAdapter displays them. A broadcast receiver registered for the fragment's lifetime
 * triggers refresh.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.LogisticsAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

/**
 * 我寄出的爱心物品碎片
 */
public class MySentLoveFragment extends BaseListFragment<LoveLogistics> {

    /**
     * Created with the fragment so the same instance is registered in onCreate and unregistered in
     * onDestroy; unregistering a different instance would make unregisterReceiver throw.
     */
    private final BroadcastReceiver refreshReceiver = new SentLoveRefreshReceiver(this);

    /**
     * This override adds no refresh call; only the base initialisation runs.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_SENT_LOVE_REFRESH");
        // Registered on the host activity, so the fragment must already be attached here.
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
        // Loads the current user's records for pageIndex; listCallback parses them with
        // getResponseType.
        LoveApi.loadMemberRecords(AppContext.getInstance().getUserId(), pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<LoveLogistics> createAdapter() {
        return new LogisticsAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new SentLoveListType(this).getType();
    }

}
