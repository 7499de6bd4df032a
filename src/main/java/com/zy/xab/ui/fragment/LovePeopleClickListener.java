/*
 * Opens the LOVE_PEOPLE_GET page from the detail screen. It passes the detail fragment's own
 * arguments Bundle unchanged, so the new page receives the same inputs.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class LovePeopleClickListener implements View.OnClickListener {

    final LoveUserDetailFragment fragment;

    LovePeopleClickListener(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startSimpleBackWithArgs(fragment.getActivity(), SimpleBackPage.LOVE_PEOPLE_GET, fragment.getArguments());
    }
}
