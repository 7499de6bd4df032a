/*
 * Handles taps on the enterprise medal of the love-user detail screen; each tap only shows a toast
 * with the fixed text 企业勋章.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.ToastUtil;

/**
 * 企业勋章点击事件
 *
 */
class EnterpriseMedalClickListener implements View.OnClickListener {
    final LoveUserDetailFragment fragment;

    EnterpriseMedalClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("企业勋章");
    }
}
