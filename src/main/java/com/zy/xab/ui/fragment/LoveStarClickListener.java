/*
 * Handles taps on the love-star entry of the love-user detail screen; each tap only shows a toast
 * with the fixed text 献爱之星.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.ToastUtil;

/**
 * 献爱之星点击事件
 *
 */
class LoveStarClickListener implements View.OnClickListener {
    final LoveUserDetailFragment fragment;

    LoveStarClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("献爱之星");
    }
}
