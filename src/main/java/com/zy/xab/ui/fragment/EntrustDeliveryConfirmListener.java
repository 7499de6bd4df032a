/*
 * Opens the logistics page from the detail fragment for a result, with request code 0, and passes
 * the fragment's current record as a parcelable.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class EntrustDeliveryConfirmListener implements DialogInterface.OnClickListener {

    final DeliveryChoiceListener parent;

    EntrustDeliveryConfirmListener(DeliveryChoiceListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike SelfSendConfirmListener, this bundle carries only the record and no self-send
        // flag.
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_GET_LOVE", parent.fragment.applyReceive);
        AppRouter.startSimpleBackForResult(parent.fragment.thisFragment, 0,
                SimpleBackPage.ADD_LOVE_LOGISTICS, bundle);
    }
}
