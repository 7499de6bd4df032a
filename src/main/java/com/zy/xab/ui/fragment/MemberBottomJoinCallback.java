/*
 * Handles the bottom fragment's join request. onBefore shows progress, onError toasts a fixed
 * failure text, and onAfter hides the loading view once the request is done. A successful reply
 * opens the APPLY_JOIN_LOVE_ORGANIZATION page with the organization id, its name as display title
 * and the organization itself. A false result toasts the server's error message.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class MemberBottomJoinCallback extends StringCallback {
    final LoveOrganizationMemberBottomFragment outerFragment;

    MemberBottomJoinCallback(LoveOrganizationMemberBottomFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onBefore(Request request, int i) {
        outerFragment.showProgress(R.string.n7);
    }

    @Override
    public void onAfter(int i) {
        outerFragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }

    public void parseResponse(String response, int i) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new GenericResponseTypeToken(this).getType());

        // organization must be non-null here because getName is called on it;
        // LoveOrganizationMemberListFragment.initData sets it.
        if (apiResponse.isResult()) {
            Bundle args = new Bundle();

            // orgId holds the member list's catalog value, copied in by
            // LoveOrganizationMemberListFragment.initData.
            args.putInt("BUNDLE_KEY_ORG_ID", outerFragment.orgId);
            args.putString("BUNDLE_KEY_DISPLAY_TITLE", outerFragment.organization.getName());
            args.putParcelable("BUNDLE_KEY_ORG", outerFragment.organization);
            AppRouter.startSimpleBackWithArgs(outerFragment.getActivity(), SimpleBackPage.APPLY_JOIN_LOVE_ORGANIZATION, args);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }
}
