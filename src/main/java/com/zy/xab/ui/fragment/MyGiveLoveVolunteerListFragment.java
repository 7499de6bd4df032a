/*
 * Paged list of the current member's give-love volunteer items, built on BaseListFragment.
 * loadData asks LoveApi.loadMemberPaged for the page at pageIndex, with listCallback handling the
 * reply, and getResponseType supplies the paged reply type. GiveLoveVolunteerAdapter shows the
 * rows. A receiver registered in onCreate and removed in onDestroy refreshes the list on the
 * matching broadcast.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.GiveLoveVolunteerAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

public class MyGiveLoveVolunteerListFragment extends
		BaseListFragment<GiveLove> {

	private final BroadcastReceiver refreshReceiver = new GiveLoveVolunteerRefreshReceiver(this);

	@Override
	protected BaseListAdapter<GiveLove> createAdapter() {
		return new GiveLoveVolunteerAdapter(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter(
				"com.zy.xab.action.MY_GIVE_LOVE_VOLUNTEER_REFRESH");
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
		// This passes "2" where the fruit list passes "1"; the other arguments are the same.
		LoveApi.loadMemberPaged(AppContext.getInstance()
				.getUserId(), "2", "0", pageIndex, listCallback);
	}

	@Override
	protected Type getResponseType() {
		return new GiveLoveVolunteerListType(this).getType();
	}
}
