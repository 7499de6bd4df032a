/*
 * Handles the certificate button on the love-user detail screen: each click requests the shown
 * user's love parameters and hands a fresh CertificateCallback the reply.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.api.LoveApi;

class CertificateClickListener implements View.OnClickListener {

    final LoveUserDetailFragment fragment;

    CertificateClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoveApi.loadLoveParams(fragment.user.getId(), new CertificateCallback(this));
    }
}
