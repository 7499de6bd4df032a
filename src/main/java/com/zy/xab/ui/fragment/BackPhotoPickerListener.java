/*
 * Handles the option chosen in a picker for the back-side photo of RealNameAuthenticationFragment:
 * index 0 opens the camera and index 1 opens the image picker, while any other index does nothing.
 * Both options first store a new media file name in fragment.backFileName, so the fragment can
 * read it when the result arrives.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;

import com.picker.widget.PickerCallback;
import com.picker.widget.PickerView;
import com.zy.xab.common.AppRouter;
import com.zy.xab.media.MediaFileUtils;

class BackPhotoPickerListener implements PickerCallback {

    /**
     * Fragment handed to AppRouter to start the camera or the picker from.
     */
    final Fragment pickerFragment;

    final RealNameAuthenticationFragment fragment;

    BackPhotoPickerListener(RealNameAuthenticationFragment fragment, Fragment pickerFragment) {
        this.fragment = fragment;
        this.pickerFragment = pickerFragment;
    }

    @Override
    public void onOptionSelected(PickerView view, int index) {
        switch (index) {
            case 0:
                // A new name is made on each selection and replaces any earlier one.
                fragment.backFileName = MediaFileUtils.createMediaFile();
                AppRouter.takePhoto(pickerFragment, fragment.backFileName);
                break;
            case 1:
                fragment.backFileName = MediaFileUtils.createMediaFile();
                AppRouter.pickImage(pickerFragment);
                break;
        }
    }

    @Override
    public void onOptionToggled(PickerView view, boolean selected) {

    }
}
