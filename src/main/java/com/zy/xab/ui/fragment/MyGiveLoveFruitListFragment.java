/*
 * Paged list of the current member's give-love items, built on BaseListFragment. initData
 * refreshes at start, and loadData asks LoveApi.loadMemberPaged for the page at pageIndex, with
 * listCallback handling the reply. getResponseType supplies the paged reply type, and
 * GiveLoveFruitAdapter shows the rows. A receiver registered in onCreate and removed in onDestroy
 * reloads the list on the matching broadcast.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.GiveLoveFruitAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;

/**
 * 我的提供 - 爱心
 */
public class MyGiveLoveFruitListFragment extends
		BaseListFragment<GiveLove> {

	private final BroadcastReceiver refreshReceiver = new GiveLoveFruitRefreshReceiver(this);

	@Override
	protected void initData() {
		super.initData();
		refresh();
	}

	@Override
	protected BaseListAdapter<GiveLove> createAdapter() {
		return new GiveLoveFruitAdapter(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter(
				"com.zy.xab.action.MY_GIVE_LOVE_FRUIT_REFRESH");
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
		// MyGiveLoveVolunteerListFragment calls the same method with "2" in place of "1", so this
		// argument decides which of the two lists comes back.
		LoveApi.loadMemberPaged(AppContext.getInstance()
				.getUserId(), "1", "0", pageIndex, listCallback);
	}

	@Override
	protected Type getResponseType() {
		return new GiveLoveFruitListType(this).getType();
	}
}
