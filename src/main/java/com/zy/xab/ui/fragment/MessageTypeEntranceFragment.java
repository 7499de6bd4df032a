/*
 * Gives two entrances, one to the message box and one to recent contacts, and holds two
 * unread-count views. On each onResume, a signed-in user with network access starts a member-count
 * fetch whose result goes to UnReadCountCallback. Otherwise the message count is hidden.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;

public class MessageTypeEntranceFragment extends BaseFragment2 {
    @BindView(R.id.k1)
    TextView mUnReadMsgNumber;
    @BindView(R.id.k3)
    TextView mUnReadImMsgNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.cx;
    }

    @OnClick({R.id.k0,R.id.k2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.k0:
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MESSAGE_BOX);
                break;
            case R.id.k2:
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.RECENT_CONTACT);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume repeats the fetch each time the fragment returns to the foreground,
        // such as after leaving either entrance. Being logged out or offline hides only
        // mUnReadMsgNumber, and mUnReadImMsgNumber keeps its current state.
        if (AppContext.getInstance().isLoggedIn() && NetworkUtil.isNetworkAvailable()) {
            LoveApi.fetchMemberCount(AppContext.getInstance().getUserId(), new UnReadCountCallback(this));
        } else {
            mUnReadMsgNumber.setVisibility(View.GONE);
        }
    }
}
