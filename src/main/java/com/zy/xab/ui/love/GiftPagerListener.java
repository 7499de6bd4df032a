/*
 * Loads the volunteer tab of LoveTabsFragment the first time it is needed: selecting page 1 calls
 * refresh only while the fragment's adapter is still empty, so later visits keep the list as
 * loaded.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.LoveVolunteerFragment;
import com.zy.xab.widget.PageSelectedListener;

class GiftPagerListener
    implements PageSelectedListener {

    final LoveTabsFragment owner;
    final LoveVolunteerFragment fragment;

    GiftPagerListener(LoveTabsFragment owner, LoveVolunteerFragment fragment){
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if(position == 1)
            if(fragment.adapter.getItems().size() == 0) //need refreshing
                fragment.refresh();
    }
}
