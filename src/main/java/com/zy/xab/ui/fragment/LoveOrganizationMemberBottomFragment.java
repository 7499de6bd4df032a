/*
 * Bottom bar for an organization whose single button checks the logged-in user's membership of
 * orgId through LoveApi, with MemberBottomJoinCallback handling the result. orgId and organization
 * are public and not set here, so orgId stays 0 until other code assigns it.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;

public class LoveOrganizationMemberBottomFragment extends BaseFragment2 {
    public int orgId;
    public LoveOrganization organization;

    @Override
    protected int getLayoutId() {
        return R.layout.ct;
    }

    @Override
    @OnClick(R.id.jq)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jq:
                LoveApi.loadMechanismMember(AppContext.loadUserFromPrefs().getId(), orgId, new MemberBottomJoinCallback(this));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks the button up in the whole activity rather than in this fragment's view and hides
        // it for logged-out users. Nothing here makes it visible again after login.
        if (!AppContext.getInstance().isLoggedIn())
            getActivity().findViewById(R.id.jq).setVisibility(View.GONE);
    }
}
