/*
 * Dialog click handler that opens a second two-button dialog for choosing delivery. The first
 * button leads to SelfSendConfirmListener and the second to EntrustDeliveryConfirmListener, and
 * both open the same logistics page.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.R;
import com.zy.xab.common.DialogUtil;

class DeliveryChoiceListener implements DialogInterface.OnClickListener {

    final MyGetLoveFruitDetailFragment fragment;

    DeliveryChoiceListener(MyGetLoveFruitDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogUtil.createTwoButtonDialog(fragment.getActivity(), fragment.getString(R.string.kp),
                "见面赠送", "委托快递寄送",
                new SelfSendConfirmListener(this),
                new EntrustDeliveryConfirmListener(this)).show();
    }
}
