/*
 * Lists, page by page, the love items a member has given. The LOVE_USER argument supplies the user
 * in initData. Each loadData calls LoveApi.loadMemberPaged with that id, "2", "1" and pageIndex.
 * Replies are decoded as ApiResponse<Pager<GiveLove>, Object> and rendered by GiveLoveAdapter.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zy.xab.adapter.GiveLoveAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

/**
 * 捐赠的爱心列表
 *
 */
public class GiveLoveSentFragment extends BaseListFragment<GiveLove> {
    private LoveUser user;

    @Override
    protected void initData() {
        Bundle args = getArguments();

        user = args.getParcelable("LOVE_USER");

        // Unlike GiveLoveReceivedFragment, no refresh() is started here.
        super.initData();
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.loadMemberPaged(user.getId(), "2", "1", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<GiveLove> createAdapter() {
        return new GiveLoveAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new GiveLoveSentTypeToken(this).getType();
    }
}
