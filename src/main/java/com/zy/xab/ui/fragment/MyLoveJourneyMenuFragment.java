/*
 * Menu screen with four rows; a click on one opens the matching SimpleBackPage through AppRouter
 * from the hosting activity. Clicks arrive at onClick through the listeners set by the generated
 * binder, which covers the same four ids.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

public class MyLoveJourneyMenuFragment extends BaseFragment2 {

    @Override
    protected int getLayoutId() {
        return R.layout.d3;
    }

    @Override
    @OnClick({R.id.ke,
            R.id.kf,
            R.id.kg,
            R.id.kh})
    public void onClick(View view) {
        // Any id outside the four bound ones falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.ke:
                // 我奉献的爱
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_GIVE_LOVE);
                break;
            case R.id.kf:
                // 我收获的爱
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_GET_LOVE);
                break;
            case R.id.kg:
                // 心愿单
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_WISH);
                break;
            case R.id.kh:
                // 寄送的爱
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_SEND_LOVE);
                break;
        }
    }
}
