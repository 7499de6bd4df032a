/*
 * Receives messages on the handler's thread. Message 1 carrying a String array stores it as the
 * fragment's nameTypes, and every other message is ignored.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

class AddLoveFruitHandler extends Handler {
    final AddOrEditApplyLoveFruitFragment fragment;

    AddLoveFruitHandler(AddOrEditApplyLoveFruitFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A null payload keeps the earlier nameTypes instead of clearing them.
                if (msg.obj != null) {
                    fragment.nameTypes = (String[]) msg.obj;
                }
                break;
        }
    }
}
