/*
 * Paged list of GiveLove entries, fetched through an identity search. While it exists it keeps a
 * broadcast receiver registered, so another screen can make it reload by sending the
 * LOVE_VOLUNTEER_REFRESH action. loadData requests the current page into the inherited list
 * callback, which parses the reply with the type from getResponseType.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.GiveLoveAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;

import java.lang.reflect.Type;

public class LoveVolunteerFragment extends BaseListFragment<GiveLove> {
    private final BroadcastReceiver refreshReceiver = new LoveVolunteerReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.LOVE_VOLUNTEER_REFRESH");
        // Registered in onCreate and unregistered in onDestroy. The two must stay paired, or the
        // activity holds on to the receiver after the fragment is gone.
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
        // pageIndex, kept by the base class, picks the page to request, and listCallback parses
        // the reply.
        LoveApi.searchUsersByIdentity("2", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<GiveLove> createAdapter() {
        return new GiveLoveAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveVolunteerListType(this).getType();
    }
}
