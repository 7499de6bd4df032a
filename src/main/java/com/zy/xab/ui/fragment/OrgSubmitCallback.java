/*
 * Network callback for submitting an organization, which reaches the fragment through
 * OrgSubmitHandler.fragment. A reply that parses as a success with a result object sends that
 * LoveOrganization back under "REGISTER_OR_EDIT_ORG" with RESULT_OK and finishes the activity. A
 * failed result shows the server's error message, and a request error shows a fixed toast. onAfter
 * clears the cached compressed images, re-enables the submit menu item and hides loading.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class OrgSubmitCallback extends StringCallback {

    final OrgSubmitHandler handler;

    OrgSubmitCallback(OrgSubmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onBefore(Request request, int id) {}

    @Override
    public void onAfter(int id) {
        // Files are deleted only when pendingTag names a cache directory; organizationCallback is
        // the PictureCache that OrgImageUploadThread stored.
        if (handler.fragment.pendingTag != null
                && !handler.fragment.pendingTag.isEmpty()) {
            handler.fragment.organizationCallback.deleteCachedFiles(handler.fragment.getContext(), handler.fragment.pendingTag);
        }
        handler.fragment.submitMenuItem.setEnabled(true);
        handler.fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(R.string.nf);
    }

    public void handleResponse(String response, int id) {
        ApiResponse<LoveOrganization, Object> apiResponse = AppContext.getGson().fromJson(response, new OrgSubmitResponseType(this).getType());
        if (apiResponse.isResult() && apiResponse.getResultObject() != null) {
            ToastUtil.showToast(R.string.ng);
            Intent data = new Intent();
            // The cast needs the parsed result object to be Parcelable, because an Intent extra
            // can only carry a supported type.
            data.putExtra("REGISTER_OR_EDIT_ORG", (Parcelable) apiResponse.getResultObject());
            handler.fragment.getActivity().setResult(Activity.RESULT_OK, data);
            handler.fragment.getActivity().finish();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
