/*
 * Runs when the user acknowledges the volunteer application success dialog. It broadcasts a
 * refresh action for the volunteer list, returns RESULT_OK to the hosting activity's caller and
 * finishes it, then opens the volunteer contact page with the fragment's loveUser.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class ApplyVolunteerSuccessListener implements DialogInterface.OnClickListener {

    final ApplyVolunteerSubmitCallback callback;

    ApplyVolunteerSuccessListener(ApplyVolunteerSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        //刷新公益志愿活动列表
        Intent intent = new Intent("com.zy.xab.action.LOVE_VOLUNTEER_REFRESH");
        callback.applyFragment.getActivity().sendBroadcast(intent);

        Intent result = new Intent();
        callback.applyFragment.getActivity().setResult(Activity.RESULT_OK, result);
        callback.applyFragment.getActivity().finish();

        //跳转到志愿者联系方式界面
        Bundle bundle = new Bundle();
        // The contact page gets the user under BUNDLE_KEY_LOVE_USER, and putParcelable needs
        // loveUser to be a Parcelable.
        bundle.putParcelable("BUNDLE_KEY_LOVE_USER",
                callback.applyFragment.loveUser);
        AppRouter.startSimpleBackWithArgs(callback.applyFragment.getContext(),
                SimpleBackPage.LOVE_VOLUNTEER_CONTACT_INFO, bundle);
    }

}
