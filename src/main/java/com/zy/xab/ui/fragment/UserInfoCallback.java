/*
 * Handles the drawer's user-profile request. The HTTP library calls onBefore to show progress,
 * then onResponse or onError, then onAfter to hide it. A successful body becomes a LoveUser that
 * fills the nickname, a masked login name, the score and the authentication flag, loads the
 * portrait and is saved to preferences. A failed result shows the server's error text instead.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class UserInfoCallback extends StringCallback {

    final NavigationDrawerFragment fragment;

    UserInfoCallback(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.lq);
    }

    @Override
    public void onAfter(int id) {
        fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // Gson fills ApiResponse<LoveUser, Object> from the raw body, and isResult then decides
        // between updating the drawer and showing the error message.
        ApiResponse<LoveUser, Object> apiResponse = AppContext.getGson().fromJson(response, new UserInfoType(this).getType());
        if (apiResponse.isResult()) {
            LoveUser user = apiResponse.getResultObject();
            fragment.mTvNick.setText(user.getNick());

            // mask characters 3..7 of the login name
            // Example: the name "abcdefghij" hides "defgh" and shows "abc*****ij".
            String loginName = user.getLoginName();
            // There are always exactly five asterisks, and both substring bounds are capped at the
            // length: "abcde" gives "abc*****", and "ab" gives "ab*****".
            fragment.mUsername.setText(loginName.substring(0, Math.min(3, loginName.length())) + "*****"
                    + loginName.substring(Math.min(8, loginName.length())));
            fragment.mUsername.setVisibility(View.VISIBLE);
            fragment.mTvScore.setText(user.getIntegralQuantity() + "积分");

            // Only the exact string "1" shows the flag; any other value hides it.
            if (user.getNameAuthen().equals("1"))
                fragment.mCivAuthenticationFlag.setVisibility(View.VISIBLE);
            else
                fragment.mCivAuthenticationFlag.setVisibility(View.GONE);

            ImageLoader.loadImage(fragment.getImgLoader(), fragment.mCivPortrait, user.getHeadPictureUrl(), R.drawable.fk);
            // Preferences are written only on a successful result, after the views are updated.
            AppContext.saveUserToPrefs(user);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }
}
