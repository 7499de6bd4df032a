/*
 * Completes a comment post from BaseDetailFragment. On success it resets the input bar and the
 * mentioned comments, then reloads. On failure it shows a message and keeps what was typed.
 */
package com.zy.xab.adapter2;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

/**
 * A sent comment clears the input and its reply target, then reloads the comments.
 */
class SendCommentCallback extends StringCallback
{
    final BaseDetailFragment fragment;

    SendCommentCallback(BaseDetailFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id)
    {
        ApiResponse reponse = AppContext.getGson().fromJson(response, ApiResponse.class);
        if (reponse.isResult())
        {
            fragment.delegate.inputBar.clearInput();
            // Resets the hint to R.string.pf, together with the reply target cleared on the next
            // line.
            fragment.delegate.inputBar.getEditText().setHint(R.string.pf);
            fragment.mentionedComments.clear();
            // The reload runs last, after all input state is reset.
            fragment.refresh();
        }
        else
        {
            ToastUtil.showToast(reponse.getErrorMsg());
        }
    }
}
