/*
 * Handles taps on the love-person entry of the love-user detail screen; each tap only shows a
 * toast with the fixed text 爱心人物.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.ToastUtil;

/**
 * 爱心人物
 *
 */
class LovePersonClickListener implements View.OnClickListener {
    final LoveUserDetailFragment fragment;

    LovePersonClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("爱心人物");
    }
}
