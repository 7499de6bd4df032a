/*
 * Click handler for a donation row's action button. For audit status 5 it goes straight to the
 * love-fruit page. Otherwise it shows a two-button confirm dialog whose agree and decline buttons
 * each send the decision through a ConfirmDonateClickListener. It stores the dialog on the adapter
 * so the callback can dismiss it later.
 */
package com.zy.xab.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;

class GiveLoveAuditClickListener implements View.OnClickListener {

    final GiveLoveAdapter3 adapter;
    final GiveLove item;
    final TextView textView;
    final Button button;

    GiveLoveAuditClickListener(GiveLoveAdapter3 adapter, GiveLove item, TextView textView, Button button) {
        this.adapter = adapter;
        this.item = item;
        this.textView = textView;
        this.button = button;
    }

    @Override
    public void onClick(final View v) {

        if( "5".equals(item.getAuditStatus()) ) {

            adapter.startAddApplyLoveFruit(item.getId(), item.getUnitIntegral(), item.getWishId(), adapter.context);

        } else {

            // The two listeners differ only in accept, true for the agree button and false for
            // decline; the current user id is read when the row is clicked, not when it is bound.
            adapter.dialog = DialogUtil.createTwoButtonDialog(v.getContext(), v.getContext().getResources().getString(R.string.kn), "同意", "谢绝",
                    adapter.createConfirmListener(item.getWishId(), AppContext.getInstance().getUserId(), item.getId(), true, item.getUnitIntegral(), adapter.context, textView, button),
                    adapter.createConfirmListener(item.getWishId(), AppContext.getInstance().getUserId(), item.getId(), false, item.getUnitIntegral(), adapter.context, textView, button)
            ).show();
        }

    }
}
