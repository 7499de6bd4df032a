/*
 * Opens the user detail screen for the user on the give-love record attached to the fragment's
 * applyVolunteer, using the fragment's context.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.AppRouter;

class ViewUserClickListener implements View.OnClickListener {

    final MyGetLoveVolunteerDetailFragment fragment;

    ViewUserClickListener(MyGetLoveVolunteerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(fragment.thisFragment.getContext(), fragment.applyVolunteer.getXabGiveLove().getUser());
    }
}
