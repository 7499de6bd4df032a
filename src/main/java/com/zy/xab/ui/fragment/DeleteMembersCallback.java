/*
 * Handles the server reply to a member delete request. On success it empties the fragment's member
 * selection and clears its search. Otherwise it shows the server's error message as a toast.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

class DeleteMembersCallback extends StringCallback {
    final DeleteMembersClickListener listener;

    DeleteMembersCallback(DeleteMembersClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network or HTTP failure shows only a fixed string resource, and the selection is kept.
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id) {
        ApiResponse responseObject = AppContext.getGson().fromJson(response, new DeleteResultType(this).getType());
        if (responseObject.isResult()) {
            ToastUtil.showToast("删除成功");
            // The selection map is emptied so the deleted ids are not sent again by a later
            // delete.
            listener.fragment.getSelectedMembers().clear();
            listener.fragment.clearSearch();
        } else {
            ToastUtil.showToast(responseObject.getErrorMsg());
        }
    }
}
