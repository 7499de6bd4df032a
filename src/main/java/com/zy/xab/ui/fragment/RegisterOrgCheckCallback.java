/*
 * Checks whether the user may register an organization and acts on the answer for
 * MyOrgMenuFragment. A successful reply stores the user in fragment.user. A name-authenticated
 * user goes to the register-org page for a result with request code 0; other users get a notice
 * dialog. A false result, an exception or a network error all hide the loading view. Only the
 * network error shows a dialog whose button closes the activity.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;

import okhttp3.Call;

class RegisterOrgCheckCallback extends StringCallback {
    final MyOrgMenuFragment fragment;

    RegisterOrgCheckCallback(MyOrgMenuFragment fragment) {
        this.fragment = fragment;
    }

    public void handleCheckResponse(String response, int id) {
        try {
            ApiResponse<LoveUser, Object> pResponse = AppContext.getGson().fromJson(response, new RegisterOrgCheckResponseType(this).getType());
            if (!pResponse.isResult()) {
                fragment.hideLoading();
                return;
            }

            // fragment.user is replaced before the authentication check, so later fragment code
            // sees the user from this reply.
            fragment.user = pResponse.getResultObject();

            if (fragment.user.isNameAuthen()) {
                Bundle bundle = new Bundle();
                // The page title is Chinese text meaning "register organization/enterprise".
                bundle.putString("BUNDLE_KEY_DISPLAY_TITLE", "注册组织/企业");
                AppRouter.startSimpleBackForResult(fragment, 0, SimpleBackPage.REGISTER_OR_EDIT_ORG, bundle);
            } else {
                // The message says an application is possible only after real-name authentication;
                // EmptyDialogClickListener gives the button no extra action.
                DialogUtil.createAcknowledgeDialog(fragment.getContext(), "实名认证之后才能申请",
                        new EmptyDialogClickListener(this)).show();
            }
            fragment.hideLoading();
        } catch (Exception e) {
            // Any exception here, including a missing result object at isNameAuthen, only hides
            // the loading view.
            fragment.hideLoading();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.hideLoading();
        // The message says checking eligibility failed and asks the user to try later; pressing
        // its button closes the activity.
        DialogUtil.createAcknowledgeDialog(fragment.getContext(), "检查申请资格出错，请稍后尝试",
                new FinishActivityClickListener(this)).show();
    }

    @Override
    public void onResponse(String response, int id) {
        handleCheckResponse(response, id);
    }
}
