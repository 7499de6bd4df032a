/*
 * Management screen for the signed-in user's organization. initData shows a progress indicator and
 * requests the organizations for the user's id under the key memberId, and ManageOrgCallback gets
 * the response. The three rows open the member list, the edit form and the join-apply list. The
 * edit form is started for a result, and its return reloads the data. organization is
 * package-visible and is not assigned in this class, yet the member and edit rows read it, so it
 * must be set before those rows are tapped.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

public class ManageMyOrgFragment extends BaseFragment2 {

    @BindView(R.id.ju)
    LinearLayout mManageMyOrgMemberLine;
    @BindView(R.id.jv)
    LinearLayout mEditMyOrgLine;
    @BindView(R.id.jw)
    TextView mEditMyOrg;
    @BindView(R.id.jx)
    LinearLayout mManageMyOrgJoinApplyLine;

    LoveOrganization organization;

    @Override
    protected int getLayoutId() {
        return R.layout.cv;
    }

    @Override
    protected void initData() {
        super.initData();
        showProgress(R.string.lq);
        // Loads the current user's organizations; ManageOrgCallback gets the result for this
        // fragment.
        LoveApi.loadByKey(AppContext.getInstance().getUserId(), ApiUrls.getMyMechanismByMemberIdUrl(), "memberId", new ManageOrgCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not compared, so any child that finishes with RESULT_OK and carries the
        // REGISTER_OR_EDIT_ORG extra triggers the same load as the first display.
        if (resultCode == Activity.RESULT_OK && data.hasExtra("REGISTER_OR_EDIT_ORG")) {
            initData();
        }
    }

    @OnClick({R.id.ju, R.id.jv, R.id.jx})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ju:
                // The member page gets only the organization's id, packed as an int under
                // BUNDLE_KEY_CATALOG.
                AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.MANAGE_MY_ORG_MEMBER,
                        AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", organization.getId()));
                break;
            case R.id.jv:
                Bundle args = new Bundle();
                args.putParcelable("REGISTER_OR_EDIT_ORG", organization);
                args.putString("BUNDLE_KEY_DISPLAY_TITLE", "修改资料");
                // Uses request code 0; onActivityResult keys on the extra, not on this code.
                AppRouter.startSimpleBackForResult(this, 0,
                        SimpleBackPage.REGISTER_OR_EDIT_ORG, args);
                break;
            case R.id.jx:
                // Unlike the other two rows, the join-apply page is opened without arguments.
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MANAGE_MY_ORG_JOIN_APPLY);
                break;
        }
    }
}
