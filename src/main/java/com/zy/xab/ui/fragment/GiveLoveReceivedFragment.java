/*
 * Lists, page by page, the donated love items a member can receive. initData reads LOVE_USER and
 * calls refresh() at once, and loadData sends the user's id and pageIndex to
 * LoveApi.loadMemberPaged. Replies are decoded as ApiResponse<Pager<GiveLove>, Object> and shown
 * with ReceivableLoveAdapter.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zy.xab.adapter.ReceivableLoveAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

/**
 * 可领取捐赠爱心列表。
 *
 */
public class GiveLoveReceivedFragment extends BaseListFragment<GiveLove> {

    private LoveUser user;


    @Override
    protected void initData() {
        Bundle args = getArguments();

        user = args.getParcelable("LOVE_USER");

        super.initData();
        refresh();
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The first string argument is "1" here and "2" in GiveLoveSentFragment; this is the only
        // difference between the two requests.
        LoveApi.loadMemberPaged(user.getId(), "1", "1", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<GiveLove> createAdapter() {
        return new ReceivableLoveAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new GiveLoveReceivedTypeToken(this).getType();
    }
}
