/*
 * Organization menu that loads the current user's organization list when it starts and shows
 * either a register row or a manage row, depending on whether org is set. The register row first
 * loads the user's member summary while progress is shown, and the manage row opens the management
 * page. An organization returned from a page started for result sets org and refreshes the rows.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

public class MyOrgMenuFragment extends BaseFragment2 {

    LoveUser user;
    /**
     * Null means there is no organization; refreshOrgState reads this field to choose which row is
     * visible.
     */
    LoveOrganization org;

    @BindView(R.id.kv)
    TextView mManageMyOrg;
    @BindView(R.id.kt)
    LinearLayout mRegisterOrgLine;
    @BindView(R.id.ku)
    LinearLayout mManageMyOrgLine;
    @BindView(R.id.kw)
    LinearLayout mMyJoinedOrgLine;
    @BindView(R.id.kx)
    TextView mMyJoinedOrg;

    @Override
    protected int getLayoutId() {
        return R.layout.d6;
    }

    @Override
    protected void initData() {
        super.initData();

        // Progress is shown before the asynchronous load of the current user's organizations.
        showProgress(R.string.lq);

        // Sends the user id under the key "memberId" to the URL for a member's organizations; the
        // result goes to OrgListCallback, which holds this fragment.
        LoveApi.loadByKey(AppContext.getInstance().getUserId(), ApiUrls.getMyMechanismByMemberIdUrl(), "memberId", new OrgListCallback(this));
    }

    final void refreshOrgState() {
        // After each call exactly one of the two rows is visible: the register row when org is
        // null, the manage row otherwise.
        if (org == null) {
            mManageMyOrgLine.setVisibility(View.GONE);
            mRegisterOrgLine.setVisibility(View.VISIBLE);
        } else {
            mManageMyOrgLine.setVisibility(View.VISIBLE);
            mRegisterOrgLine.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.kt, R.id.ku, R.id.kw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kt:
                // 申请注册机构
                showProgress(R.string.lq);

                // Progress is shown while the member summary loads; the result goes to
                // RegisterOrgCheckCallback, which holds this fragment.
                LoveApi.loadMemberSummary(AppContext.getInstance().getUserId(), new RegisterOrgCheckCallback(this));
                break;
            case R.id.ku:
                // 管理我的机构
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MANAGE_MY_ORG);
                break;
            case R.id.kw:
                // 我加入的机构
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs both an OK result and the REGISTER_OR_EDIT_ORG extra; otherwise org and the rows
        // stay as they are.
        if(resultCode == Activity.RESULT_OK && data.hasExtra("REGISTER_OR_EDIT_ORG"))
        {
            org = data.getParcelableExtra("REGISTER_OR_EDIT_ORG");
            refreshOrgState();
        }
    }
}
