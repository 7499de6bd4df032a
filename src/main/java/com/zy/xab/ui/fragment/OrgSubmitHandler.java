/*
 * Handler that, on message 0 from OrgImageUploadThread, submits fragment.organization through
 * LoveApi with an OrgSubmitCallback. Any other message code is ignored.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.zy.xab.api.LoveApi;

class OrgSubmitHandler extends Handler {

    final RegisterOrEditMyOrgFragment fragment;

    OrgSubmitHandler(RegisterOrEditMyOrgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            LoveApi.submitOrganization(fragment.organization, new OrgSubmitCallback(this));
        }
    }
}
