/*
 * Lists GiveLove items page by page and reloads when a LOVE_FRUIT_REFRESH broadcast arrives. The
 * receiver is registered on the activity in onCreate and removed in onDestroy. initData starts
 * with a refresh, and loadData fetches each page through LoveApi.searchUsersByIdentity.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.api.LoveApi;
import com.zy.xab.adapter.GiveLoveListAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.bean.love.GiveLove;

import java.lang.reflect.Type;

public class LoveFruitListFragment extends BaseListFragment<GiveLove> {

	/**
	 * Created together with the fragment, so the same instance is registered and unregistered.
	 */
	private final BroadcastReceiver refreshReceiver = new RefreshReceiver(this);

	@Override
	protected void initData() {
		super.initData();
		refresh();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter("com.zy.xab.action.LOVE_FRUIT_REFRESH");
		// Registration in onCreate pairs with the unregisterReceiver call in onDestroy. Moving
		// either one alone would leave the receiver registered or unregister one that was never
		// added.
		getActivity().registerReceiver(refreshReceiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(refreshReceiver);
	}

	@Override
	protected void loadData() {
		super.loadData();
		// The first argument is the fixed string "1", and pageIndex comes from the base list.
		LoveApi.searchUsersByIdentity("1",
		                              pageIndex,
		                              listCallback);
	}

	@Override
	protected BaseListAdapter<GiveLove> createAdapter() {
		return new GiveLoveListAdapter(this);
	}

	@Override
	protected Type getResponseType() {
		return new GiveLoveListTypeToken(this).getType();
	}
}
