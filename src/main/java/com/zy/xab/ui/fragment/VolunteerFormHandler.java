/*
 * Stores the name types delivered in message 1 on the volunteer form fragment; other message codes
 * are ignored.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

class VolunteerFormHandler extends Handler {

    final AddOrEditApplyLoveVolunteersFragment fragment;

    VolunteerFormHandler(AddOrEditApplyLoveVolunteersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // A null obj keeps the old array, and an obj that is not a String[] makes the cast
                // throw.
                if (message.obj != null)
                    fragment.nameTypes = (String[]) message.obj;
                break;
        }
    }
}
