/*
 * Paged list of the current member's ApplyReceive records, built on BaseListFragment. initData
 * starts a first refresh, and loadData asks LoveApi for the page at pageIndex for this user, with
 * listCallback handling the reply. getResponseType supplies the paged reply type, and
 * ApplyReceiveAdapter shows the rows. A receiver registered in onCreate and removed in onDestroy
 * reloads the list when the matching action is broadcast.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.ApplyReceiveAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

/**
 * 我的领取 - 申领
 */
public class MyGetLoveFruitListFragment extends BaseListFragment<ApplyReceive> {

    /**
     * The receiver is created with the fragment, so the same instance is registered in onCreate
     * and unregistered in onDestroy.
     */
    private final BroadcastReceiver refreshReceiver = new GetLoveFruitRefreshReceiver(
            this);

    @Override
    protected void initData() {
        super.initData();
        // The list is refreshed right after the base set-up, so the first page loads when the
        // screen opens.
        refresh();
    }

    @Override
    protected BaseListAdapter<ApplyReceive> createAdapter() {
        return new ApplyReceiveAdapter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH");
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This call must stay paired with the registration in onCreate on the same activity.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The user id comes from the app-wide context, so the list always belongs to whoever is
        // signed in when the page is requested.
        LoveApi.loadReceiveOutsideByMember(AppContext.getInstance().getUserId(), "0", pageIndex, listCallback);
    }

    @Override
    protected Type getResponseType() {
        return new GetLoveFruitListType(this).getType();
    }
}
