/*
 * Shows one member's paged list of applications to receive love. initData reads the LOVE_USER
 * argument and calls refresh() straight away. Each loadData then sends that user's id and the
 * current pageIndex to LoveApi through the shared listCallback. Replies are decoded as
 * ApiResponse<Pager<ApplyReceive>, Object> and bound through ApplyReceiveListAdapter.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zy.xab.adapter.ApplyReceiveListAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

/**
 * 申请领取爱心列表。
 *
 */
public class ApplyReceiveListFragment extends BaseListFragment<ApplyReceive> {

    private LoveUser user;

    @Override
    protected void initData() {
        Bundle args = getArguments();

        // LOVE_USER is required, because loadData calls user.getId() on every page.
        user = args.getParcelable("LOVE_USER");

        // user is assigned before super.initData() and refresh() run, so any page load they start
        // already has it.
        super.initData();
        refresh();
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.loadReceiveOutsideByMember(user.getId(), "1", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<ApplyReceive> createAdapter() {
        return new ApplyReceiveListAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new ApplyReceiveListTypeToken(this).getType();
    }

}
