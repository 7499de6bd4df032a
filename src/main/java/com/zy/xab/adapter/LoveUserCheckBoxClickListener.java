/*
 * CheckBox handler for LoveUserSelectAdapter that toggles the user's id in the adapter's
 * selectedIds map.
 */
package com.zy.xab.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.zy.xab.bean.user.LoveUser;

class LoveUserCheckBoxClickListener implements View.OnClickListener {

    final LoveUserSelectAdapter owner;
    final LoveUser loveUser;

    LoveUserCheckBoxClickListener(LoveUserSelectAdapter owner,
                                  LoveUser loveUser) {
        this.owner = owner;
        this.loveUser = loveUser;
    }

    @Override
    public void onClick(View v) {
        CheckBox cb = (CheckBox) v;
        // The box is set from the map, not from its own toggle. If id 7 is absent, it is put
        // mapped to 7 and the box is checked; a second click removes it and unchecks the box.
        if (owner.selectedIds.containsKey(loveUser.getId())) {
            owner.selectedIds.remove(loveUser.getId());
            cb.setChecked(false);
        } else {
            owner.selectedIds.put(loveUser.getId(), loveUser.getId());
            cb.setChecked(true);
        }
    }
}
