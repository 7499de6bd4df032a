/*
 * Handles taps on the school medal of the love-user detail screen; each tap only shows a toast
 * with the fixed text 学校勋章.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.ToastUtil;

/**
 * 学校勋章点击事件
 *
 */
class SchoolMedalClickListener implements View.OnClickListener {
    final LoveUserDetailFragment fragment;

    SchoolMedalClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("学校勋章");
    }
}
