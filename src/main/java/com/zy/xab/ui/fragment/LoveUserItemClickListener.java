/*
 * Reacts to a tap on a row of the love-user list by toasting the text shown in the row's TextView
 * with id hf. The text is read from the view, not from the adapter data.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.ItemClickListener;
import com.zy.xab.common.ToastUtil;

class LoveUserItemClickListener implements ItemClickListener {

    final LoveUserListFragment fragment;

    LoveUserItemClickListener(LoveUserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        ToastUtil.showToast(((TextView)view.findViewById(R.id.hf)).getText().toString());
    }
}
