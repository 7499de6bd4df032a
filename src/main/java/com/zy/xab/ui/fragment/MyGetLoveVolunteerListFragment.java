/*
 * Paged list of the current member's ApplyVolunteer records, built on BaseListFragment. loadData
 * asks LoveApi.loadOutsideByMember for the page at pageIndex, with listCallback handling the
 * reply. getResponseType supplies the paged reply type, and ApplyVolunteerAdapter shows the rows.
 * Unlike the fruit list, this class does not override initData. A receiver tied to onCreate and
 * onDestroy refreshes the list when the volunteer refresh action is broadcast.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.ApplyVolunteerAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class MyGetLoveVolunteerListFragment extends
		BaseListFragment<ApplyVolunteer> {

	/**
	 * The single receiver instance lets the registration and unregistration match.
	 */
	private final BroadcastReceiver refreshReceiver = new GetLoveVolunteerRefreshReceiver(this);

	@Override
	protected BaseListAdapter<ApplyVolunteer> createAdapter() {
		return new ApplyVolunteerAdapter(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter(
				"com.zy.xab.action.GET_LOVE_VOLUNTEER_REFRESH");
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
		LoveApi.loadOutsideByMember(AppContext.getInstance()
				.getUserId(), "0", pageIndex, listCallback);
	}

	@Override
	protected Type getResponseType() {
		return new GetLoveVolunteerListType(this).getType();
	}
}
