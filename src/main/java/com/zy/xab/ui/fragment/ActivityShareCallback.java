/*
 * HTTP callback for an activity's share info. The response body is parsed with the app-wide Gson
 * into an ApiResponse carrying a Share, and owner.share is set only when the result flag is true.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * Stores the fetched Share on the fragment when the server reports success. Request errors are
 * ignored, leaving share null.
 */
class ActivityShareCallback extends StringCallback {
    final ActivityCommentFragment owner;

    ActivityShareCallback(ActivityCommentFragment activityCommentFragment) {
        this.owner = activityCommentFragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    public void parseShare(String response, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<Share, Object> result =
                gson.fromJson(response, new ShareType(this).getType());
        if (result.isResult()) {
            // Written on the callback's thread. The menu handler reads share later and treats null
            // as not loaded.
            owner.share = result.getResultObject();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        parseShare(response, id);
    }
}
