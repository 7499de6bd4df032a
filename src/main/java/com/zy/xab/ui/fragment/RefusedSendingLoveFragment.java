/*
 * Paged list of the current user's ApplyReceive records, shown with ApplyReceiveMemberAdapter.
 * BaseListFragment drives the paging and passes each reply to listCallback, which parses it with
 * the type from getResponseType. A receiver is registered on the activity from onCreate until
 * onDestroy and reloads the list when the refused-sending refresh action arrives.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.ApplyReceiveMemberAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class RefusedSendingLoveFragment extends BaseListFragment<ApplyReceive> {
    private final BroadcastReceiver refreshReceiver = new RefusedSendingRefreshReceiver(this);

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter refreshFilter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH");
        // The receiver is registered on the activity, not the fragment, so it must be unregistered
        // on the same activity.
        getActivity().registerReceiver(refreshReceiver, refreshFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering through getActivity() needs the fragment to still be attached during
        // onDestroy.
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        // super.loadData runs first, then the request for the page in pageIndex, whose reply goes
        // to the shared listCallback.
        super.loadData();
        // Type 3 here; SendingLoveFragment passes 1 with the same user id and pageIndex.
        LoveApi.loadMemberStates(AppContext.getInstance().getUserId(), 3, pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<ApplyReceive> createAdapter() {
        return new ApplyReceiveMemberAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        // A new token is built on each call; it describes ApiResponse<Pager<ApplyReceive>,
        // Object>.
        return new RefusedSendingPageType(this).getType();
    }
}
