/*
 * Reads the list of organizations for MyOrgMenuFragment and keeps the first one in fragment.org.
 * Whatever happens during parsing, the finally block refreshes the org state and hides the loading
 * view. This class only hides progress and never shows it. A false result ends silently, with no
 * toast.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;

import java.util.List;

import okhttp3.Call;

class OrgListCallback extends StringCallback {
    final MyOrgMenuFragment fragment;

    OrgListCallback(MyOrgMenuFragment fragment) {
        this.fragment = fragment;
    }

    public void handleOrgListResponse(String response, int id) {
        try {
            ApiResponse<Object, List<LoveOrganization>> pResponse = AppContext.getGson().fromJson(response, new OrgListResponseType(this).getType());
            if (!pResponse.isResult()) {
                return;
            }

            List<LoveOrganization> organizations = pResponse.getResultList();
            // An empty list leaves fragment.org as it was, and the menu still redraws through
            // finally. For a list [A, B], org becomes A.
            if (organizations.isEmpty()) {
                return;
            }

            fragment.org = organizations.get(0);
        } catch (Exception e) {
            // A parse error is printed and swallowed; refreshOrgState and hideLoading still run in
            // finally.
            e.printStackTrace();
        } finally {
            fragment.refreshOrgState();
            fragment.hideLoading();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        fragment.hideLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        handleOrgListResponse(response, id);
    }
}
