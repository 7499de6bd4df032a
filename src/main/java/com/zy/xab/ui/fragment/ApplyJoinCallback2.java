/*
 * Handles the string response of a request made from LoveOrganizationDetailFragment. onBefore
 * shows a progress message, onResponse parses the body with the app's Gson as ApiResponse<Object,
 * Object>, and onAfter hides the loading. On a true result it opens the
 * APPLY_JOIN_LOVE_ORGANIZATION page, passing the fragment's orgId, organization name and the
 * organization itself. Otherwise it toasts the server's error message, and a request error shows a
 * fixed toast.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class ApplyJoinCallback2 extends StringCallback {
    final LoveOrganizationDetailFragment fragment;

    ApplyJoinCallback2(LoveOrganizationDetailFragment loveOrganizationDetailFragment) {
        this.fragment = loveOrganizationDetailFragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        this.fragment.showProgress(R.string.n7);
    }

    public void handleApplyResponse(String response, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<Object, Object> result =
                gson.fromJson(response, new ApplyResponseType(this).getType());
        // Success needs fragment.organization to be non-null, since its name and the parcel go
        // into the bundle.
        if (result.isResult()) {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_ORG_ID", this.fragment.orgId);
            bundle.putString("BUNDLE_KEY_DISPLAY_TITLE", this.fragment.organization.getName());
            bundle.putParcelable("BUNDLE_KEY_ORG", this.fragment.organization);
            AppRouter.startSimpleBackWithArgs(this.fragment.getActivity(), SimpleBackPage.APPLY_JOIN_LOVE_ORGANIZATION, bundle);
            return;
        }
        ToastUtil.showToast(result.getErrorMsg());
    }

    @Override
    public void onAfter(int id) {
        this.fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id) {
        handleApplyResponse(response, id);
    }
}
