/*
 * Shows one member's paged list of volunteer applications. The user comes from the LOVE_USER
 * argument in initData. Each loadData sends its id and the current pageIndex to
 * LoveApi.loadOutsideByMember through the base class listCallback. Replies are decoded as
 * ApiResponse<Pager<ApplyVolunteer>, Object> and rendered by ApplyVolunteerAdapter2.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zy.xab.adapter.ApplyVolunteerAdapter2;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

/**
 * 志愿申请列表
 *
 */
public class ApplyVolunteerListFragment extends BaseListFragment<ApplyVolunteer> {

    private LoveUser user;

    @Override
    protected void initData() {
        Bundle args = getArguments();

        // LOVE_USER is required, because loadData calls user.getId() on every page.
        user = args.getParcelable("LOVE_USER");

        // Unlike the received-love list, initData here does not call refresh() itself.
        super.initData();
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.loadOutsideByMember(user.getId(), "1", pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<ApplyVolunteer> createAdapter() {
        return new ApplyVolunteerAdapter2(this);
    }

    @Override
    protected Type getResponseType() {
        return new ApplyVolunteerListTypeToken(this).getType();
    }
}
