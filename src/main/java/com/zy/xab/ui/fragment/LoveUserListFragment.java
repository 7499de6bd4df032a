/*
 * Shows a paged list of love users for the current catalog. Replies are decoded as
 * ApiResponse<Pager<LoveUser>, Object> and drawn by LoveUserIntegralAdapter. A LoveRefreshReceiver
 * is registered on the host activity from onCreate to onDestroy and calls refresh() whenever
 * LOVE_PEOPLE_REFRESH is broadcast. Row taps go to LoveUserItemClickListener.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import com.zy.xab.adapter.LoveUserIntegralAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

/**
 * 爱心人物列表
 *
 */
public class LoveUserListFragment extends BaseListFragment<LoveUser> {

    /**
     * 爱心人物信息改变广播
     */
    private final BroadcastReceiver refreshReceiver = new LoveRefreshReceiver(this);

    @Override
    protected void initData() {
        super.initData();

        // Only catalog 12 loads its first page during init; other catalogs wait for a refresh from
        // elsewhere, such as the broadcast.
        if (catalog == 12) {
            refresh();
        }

        // Uses the adapter field after super.initData, and replaces any earlier item click
        // listener.
        adapter.setOnItemClickListener(new LoveUserItemClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册广播接收者
        IntentFilter filter = new IntentFilter("com.zy.xab.action.LOVE_PEOPLE_REFRESH");
        // Both registration and removal go through getActivity(), so the fragment must be attached
        // in onCreate and again in onDestroy.
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 销毁广播接收者
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.searchUsers("", catalog, pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<LoveUser> createAdapter() {
        return new LoveUserIntegralAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveUserListTypeToken(this).getType();
    }
}
