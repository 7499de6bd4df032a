/*
 * Backs the navigation drawer: it shows the user header views and routes taps on the header and
 * menu rows to pages, or to login when no user is signed in. A broadcast receiver for the logout
 * and user-change actions is registered on the activity in onCreate and unregistered in onDestroy,
 * so the two calls must stay paired across the fragment's life. loadUserInfo requests the member
 * summary for the current user id and reuses the same callback instance each time.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

import de.hdodenhof.circleimageview.CircleImageView;

public class NavigationDrawerFragment extends BaseFragment2 {

    @BindView(R.id.l0)
    View mDrawerLogin;

    @BindView(R.id.ky)
    View mDrawerNotLogin;

    @BindView(R.id.jr)
    CircleImageView mCivPortrait;

    @BindView(R.id.l1)
    CircleImageView mCivAuthenticationFlag;

    @BindView(R.id.hf)
    TextView mTvNick;

    @BindView(R.id.l2)
    TextView mUsername;

    @BindView(R.id.jj)
    TextView mTvScore;

    /**
     * Created once per fragment; the same instance must be passed to both registerReceiver and
     * unregisterReceiver.
     */
    private final BroadcastReceiver loginReceiver = new UserStateReceiver(this);

    private final StringCallback userInfoCallback = new UserInfoCallback(this);

    final void loadUserInfo() {
        LoveApi.loadMemberSummary(AppContext.getInstance().getUserId(), userInfoCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d8;
    }


    @OnClick({R.id.l0, R.id.kz, R.id.l6, R.id.l7, R.id.l5, R.id.l4, R.id.l3})
    @Override
    public void onClick(View v) {
        // The login check runs first, so every bound view, including the header, opens login while
        // signed out.
        if (!AppContext.getInstance().isLoggedIn()) {
            AppRouter.startLogin((Context) getActivity());
        } else {
            // R.id.kz is bound but has no case here, so a signed-in tap on it does nothing.
            switch (v.getId()) {
                case R.id.l0:
                    // 头部信息
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.USER_INFO);
                    break;
                case R.id.l6:
                    // 个人中心
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.PERSONAL_CENTER);
                    break;
                case R.id.l7:
                    // 反馈
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.FEEDBACK);
                    break;
                case R.id.l5:
                    // 爱心路
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_LOVE_JOURNEY_MENU);
                    break;
                case R.id.l4:
                    // 团体管理
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_ORG_MENU);
                    break;
                case R.id.l3:
                    // 二维码
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_QR_CODE);
                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter("com.zy.xab.action.LOGOUT");
        filter.addAction("com.zy.xab.action.USER_CHANGE");
        getActivity().registerReceiver(loginReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity the receiver was registered on in onCreate.
        getActivity().unregisterReceiver(loginReceiver);
    }
}
