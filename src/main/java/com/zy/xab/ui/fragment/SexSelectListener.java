/*
 * Applies a choice from the gender dialog. It shows the picked label, writes a sex code to the
 * user, mirrors it into the fragment's gender field, submits the profile, and closes the dialog.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

class SexSelectListener implements DialogInterface.OnClickListener {

    final UserInfoFragment userInfoFragment;
    final String[] sexOptions;

    SexSelectListener(UserInfoFragment userInfoFragment, String[] sexOptions) {
        this.userInfoFragment = userInfoFragment;
        this.sexOptions = sexOptions;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        userInfoFragment.mSex.setText(sexOptions[position]);
        // The codes run opposite to the list: position 0 stores "1" and position 1 stores "0". Any
        // other position leaves the user's sex unchanged.
        if (position == 0) {
            userInfoFragment.user.setSex(String.valueOf(1));
        } else if (position == 1) {
            userInfoFragment.user.setSex(String.valueOf(0));
        }
        if (userInfoFragment.user.getSex() != null) {
            // gender is the reverse of the stored code. For example, position 0 sets sex to "1",
            // so gender becomes 0.
            switch (userInfoFragment.user.getSex()) {
                case "0":
                    userInfoFragment.gender = 1;
                    break;
                case "1":
                    userInfoFragment.gender = 0;
                    break;
                default:
                    break;
            }
        }
        LoveApi.submitUserProfile(
                userInfoFragment.user,
                new SexUpdateCallback(this)
        );
        userInfoFragment.genderDialog.dismiss();
    }

}
