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
    protected void readArguments() {
        Bundle args = getArguments();

        // LOVE_USER is required, because loadPage calls user.getId() on every page.
        user = args.getParcelable("LOVE_USER");

        super.readArguments();
        // Runs after the base class has read its arguments, so the first page loads immediately.
        refresh();
    }

    @Override
    protected void loadPage() {
        super.loadPage();

        // The literal "1" is passed with the user id and page to loadMemberOutside.
        LoveApi.loadMemberOutside(user.getId(), "1", pageIndex, callback);
    }

    @Override
    protected BaseListAdapter<ApplyReceive> createAdapter() {
        return new ApplyReceiveListAdapter(this);
    }

    @Override
    protected Type listType() {
        return new ApplyReceiveListTypeToken(this).getType();
    }

}
