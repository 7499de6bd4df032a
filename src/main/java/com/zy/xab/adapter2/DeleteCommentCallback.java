/*
 * Completes a comment delete started from BaseDetailFragment. The reply is parsed as a plain
 * ApiResponse. On success the adapter row at the fragment's selectedPosition is removed, so that
 * position must still point at the deleted comment when the reply arrives.
 */
package com.zy.xab.adapter2;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

/**
 * A deleted comment leaves the list at selectedPosition.
 */
class DeleteCommentCallback extends StringCallback
{
    final BaseDetailFragment fragment;

    DeleteCommentCallback(BaseDetailFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        // A network failure only shows the R.string.nf toast and leaves the list unchanged.
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id)
    {
        ApiResponse reponse = AppContext.getGson().fromJson(response, ApiResponse.class);
        if (reponse.isResult())
        {
            // selectedPosition is read when the reply arrives, not when the request was sent.
            fragment.adapter.removeItem(fragment.selectedPosition);
            ToastUtil.showToast(R.string.ng);
        }
        else
        {
            ToastUtil.showToast(reponse.getErrorMsg());
        }
    }
}
