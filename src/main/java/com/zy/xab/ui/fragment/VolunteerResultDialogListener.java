/*
 * Runs when the success dialog after a volunteer submission is acknowledged. If the fragment has a
 * giveLove value, it broadcasts a refresh action and sets RESULT_OK on the activity. The activity
 * finishes in either case, so without giveLove the caller gets the default canceled result.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class VolunteerResultDialogListener implements DialogInterface.OnClickListener {
        final VolunteerSubmitCallback outer;

        VolunteerResultDialogListener(VolunteerSubmitCallback outer) {
            this.outer = outer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (outer.fragment.giveLove != null) {
                outer.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab" + ".action" +
                        ".MY_GIVE_LOVE_VOLUNTEER_REFRESH"));
                Intent intent = new Intent();
                outer.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            }
            outer.fragment.getActivity().finish();
        }
    }
