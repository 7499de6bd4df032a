/*
 * Answers clicks on the badge image that LoveUserDetailFragment.bindBadges reveals for identity
 * type "13" by showing one fixed toast text.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.ToastUtil;

class BadgeType13ClickListener implements View.OnClickListener {
    final LoveUserDetailFragment outerFragment;

    BadgeType13ClickListener(LoveUserDetailFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast("爱心车队");
    }
}
