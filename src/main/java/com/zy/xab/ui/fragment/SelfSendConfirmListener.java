/*
 * Opens the logistics page for a result, with request code 0, from the detail fragment, passing
 * the fragment's record together with a self-send flag.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class SelfSendConfirmListener implements DialogInterface.OnClickListener {

    final DeliveryChoiceListener parent;

    SelfSendConfirmListener(DeliveryChoiceListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        // This flag is the only difference from the bundle that EntrustDeliveryConfirmListener
        // builds; the logistics page receives it along with the record.
        bundle.putBoolean("BUNDLE_KEY_IS_SELF_SEND", true);
        bundle.putParcelable("BUNDLE_KEY_GET_LOVE", parent.fragment.applyReceive);
        AppRouter.startSimpleBackForResult(parent.fragment.thisFragment, 0,
                SimpleBackPage.ADD_LOVE_LOGISTICS, bundle);
    }
}
