/*
 * Click handler for member list items. It reads the text of the TextView with id kc in the clicked
 * item view and shows it as a toast, so the item layout must contain that id.
 */
package com.zy.xab.widget;

import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.ItemClickListener;
import com.zy.xab.common.ToastUtil;

class HotMemberItemClickListener implements ItemClickListener {
    final ViewHomePageHotMember member;

    HotMemberItemClickListener(final ViewHomePageHotMember member) {
        this.member = member;
    }

    @Override
    public void onItemClick(View v, int position) {
        TextView tv_member_name = (TextView) v.findViewById(R.id.kc);
        String nameShow = tv_member_name.getText().toString();
        ToastUtil.showToast(nameShow);
    }
}
