/*
 * Acts on the avatar picker sheet. Index 0 takes a photo into a new image path, index 1 opens the
 * image picker, and any other index does nothing.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;

import com.picker.sheet.PickerCallback;
import com.picker.sheet.PickerView;
import com.zy.xab.common.AppRouter;
import com.zy.xab.media.MediaFileUtils;

class AvatarPickListener implements PickerCallback {

    final UserInfoFragment userInfoFragment;
    final Fragment fragment;

    AvatarPickListener(UserInfoFragment userInfoFragment, Fragment fragment) {
        this.userInfoFragment = userInfoFragment;
        this.fragment = fragment;
    }

    @Override
    public void onSelected(PickerView picker, int index) {
        switch (index) {
            case 0:
                // The new path is kept on UserInfoFragment as well as passed to takePhoto, so the
                // fragment still holds it after this callback returns.
                userInfoFragment.imagePath = MediaFileUtils.createImagePath();
                AppRouter.takePhoto(fragment, userInfoFragment.imagePath);
                break;
            case 1:
                AppRouter.pickImage(fragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(PickerView picker, boolean isCancel) {

    }

}
