/*
 * Parses the profile reply for LoveUserDetailFragment with its getDetailType and hands the user
 * and badge list to onUserLoaded. A network error, a false result flag, a null user or any
 * exception thrown while parsing or binding each lead to showError instead.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveBadge;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import java.util.List;

import okhttp3.Call;

class UserDetailCallback extends StringCallback {
    final LoveUserDetailFragment outerFragment;

    UserDetailCallback(LoveUserDetailFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        outerFragment.showError();
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }

    public void parseResponse(String response, int i) {
        try {
            ApiResponse<LoveUser, List<LoveBadge>> apiResponse = AppContext.getGson().fromJson(response, outerFragment.getDetailType());

            if (apiResponse.isResult()) {
                LoveUser user = apiResponse.getResultObject();

                // The badge list is passed on exactly as received, without a null check, and
                // bindBadges iterates it directly.
                List<LoveBadge> badges = apiResponse.getResultList();

                if (user != null) {
                    outerFragment.onUserLoaded(user, badges);
                } else {
                    outerFragment.showError();
                }
            } else {
                outerFragment.showError();
            }
        } catch (Exception e) {
            // Because the catch wraps onUserLoaded too, an exception inside bindBadges or
            // bindUserInfo also ends in showError rather than leaving the callback.
            e.printStackTrace();
            outerFragment.showError();
        }
    }
}
