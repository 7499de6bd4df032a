package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

import okhttp3.Call;

class HomePageHotMemberCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageHotMemberCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * On success the pager items are copied into a new list. A null result object leaves the view
     * unchanged. onRequestDone always runs with a key that must match the one in onError.
     */
    public void handleHotMembers(String s, int i) {
        ApiResponse<Pager<LoveUser>, Object> response = AppContext.getGson()
                .fromJson(s, new HomePageHotMemberTypeToken(this).getType());
        if (response.isResult()) {
            ArrayList<LoveUser> loveUsers = new ArrayList<>();
            if (response.getResultObject() != null) {
                // Every item is copied, with no cap, unlike recruitment and fruits.
                for (int n = 0; n < response.getResultObject().getResult().size(); n++) {
                    loveUsers.add(response.getResultObject().getResult().get(n));
                }
                fragment.mViewHomePageHotMember.setLoveMembers(loveUsers);
            }
        }
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVE_MEMBER");
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVE_MEMBER");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleHotMembers(s, i);
    }
}
