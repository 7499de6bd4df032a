/*
 * First step of the cancel flow: it opens a second confirm dialog tied to a
 * CancelGetLoveConfirmListener, so the request is sent only after that extra confirmation.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.R;
import com.zy.xab.common.DialogUtil;

class CancelGetLoveListener implements DialogInterface.OnClickListener {

    final MyGetLoveFruitDetailFragment fragment;

    CancelGetLoveListener(MyGetLoveFruitDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtil.createConfirmDialog(fragment.getActivity(), fragment.getString(R.string.ks),
                new CancelGetLoveConfirmListener(this)).show();
    }
}
