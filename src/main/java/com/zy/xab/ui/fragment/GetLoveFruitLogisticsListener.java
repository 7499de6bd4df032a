/*
 * Dialog click handler that opens the logistics page for a result, with request code 0, from the
 * detail fragment and passes the fragment's record in the bundle.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class GetLoveFruitLogisticsListener implements DialogInterface.OnClickListener {

    final MyGetLoveFruitDetailFragment fragment;

    GetLoveFruitLogisticsListener(MyGetLoveFruitDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        // The record is read when the click happens, not when the listener is built, so changes
        // made to it in the meantime are passed on.
        bundle.putParcelable("BUNDLE_KEY_GET_LOVE", fragment.applyReceive);
        AppRouter.startSimpleBackForResult(fragment.thisFragment, 0,
                SimpleBackPage.ADD_LOVE_LOGISTICS, bundle);
    }
}
