/*
 * Handles the response to the version check started by UpdateChecker.startCheck, writing into the
 * checker's package-private state. A parsed ApiResponse<Update, Object> with a true flag is stored
 * in updater.update and then shown through showUpdateDialog. A false flag or a network error shows
 * an error dialog only when showProgress is set, and onAfter closes any progress dialog.
 */
package com.zy.xab.common;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Update;

import okhttp3.Call;

class UpdateCallback extends StringCallback {
    final UpdateChecker updater;

    UpdateCallback(UpdateChecker updater) {
        this.updater = updater;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (updater.showProgress) {
            updater.showNetworkErrorDialog();
        }
    }

    @Override
    public void onAfter(int id) {
        updater.dismissProgressDialog();
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String data, int id) {
        Gson gson = AppContext.getGson();

        ApiResponse<Update, Object> response = gson.fromJson(data, new UpdateResponseType(this).getType());
        if (response.isResult()) {
            // Must be assigned before showUpdateDialog runs, since that method reads this field
            // and does nothing if it is null.
            updater.update = response.getResultObject();
            updater.showUpdateDialog();
        } else {
            if (updater.showProgress) {
                updater.showServerErrorDialog();
            }
        }
    }
}
