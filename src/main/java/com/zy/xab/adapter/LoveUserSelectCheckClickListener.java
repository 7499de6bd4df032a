/*
 * Row click handler for LoveUserSelectAdapter. It toggles the user's id in selectedIds the same
 * way LoveUserCheckBoxClickListener does, but is triggered from the o8 view.
 */
package com.zy.xab.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.zy.xab.R;
import com.zy.xab.bean.user.LoveUser;

class LoveUserSelectCheckClickListener implements View.OnClickListener {

    final LoveUserSelectAdapter owner;
    final LoveUser loveUser;

    LoveUserSelectCheckClickListener(LoveUserSelectAdapter owner, LoveUser loveUser) {
        this.owner = owner;
        this.loveUser = loveUser;
    }

    @Override
    public void onClick(View v) {
        // o9 is looked up inside the clicked view, so it must be a descendant of o8; the box is
        // then set to match the map.
        CheckBox cb = (CheckBox) v.findViewById(R.id.o9);
        if (owner.selectedIds.containsKey(loveUser.getId())) {
            owner.selectedIds.remove(loveUser.getId());
            cb.setChecked(false);
        } else {
            owner.selectedIds.put(loveUser.getId(), loveUser.getId());
            cb.setChecked(true);
        }
    }
}
