/*
 * Handles the reply to the request for the user's organizations. Both onError and onResponse end
 * by hiding the fragment's loading indicator. A successful reply is parsed with the app's Gson,
 * and the first entry of the result list is written into fragment.organization, which is state
 * shared with the fragment. An entry still under audit triggers an acknowledge dialog whose
 * listener is built from this callback.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;

import java.util.List;

import okhttp3.Call;

/**
 * Loads the user's organizations and keeps the first. When its audit status is "0", it shows a
 * dialog that closes the screen.
 */
class ManageOrgCallback extends StringCallback {
    final ManageMyOrgFragment fragment;

    ManageOrgCallback(ManageMyOrgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.hideLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        // Parse or cast failures are only logged. The finally block hides loading on every path.
        try {
            // The raw ApiResponse takes its element type only from OrganizationListType, so the
            // cast below depends on that token.
            ApiResponse resp = AppContext.getGson().fromJson(response, new OrganizationListType(this).getType());
            if (resp.isResult()) {
                // Unchecked cast. A null result list would throw at isEmpty and end up in the
                // catch.
                List<LoveOrganization> toList = (List<LoveOrganization>) resp.getResultList();
                // An empty list leaves organization as it was.
                if (!toList.isEmpty()) {
                    fragment.organization = toList.get(0);
                    // Only the exact string "0" shows the dialog. Any other status, including
                    // null, does not.
                    if ("0".equals(fragment.organization.getAuditStatus())) {
                        DialogUtil.createAcknowledgeDialog(fragment.getContext(), "系统正在审核您的资料，请稍等。",
                                new FinishActivityListener(this)).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.hideLoading();
        }
    }
}
