/*
 * Refreshes the ApplyVolunteerListFragment of LoveFruitOwnerFragment the first time page 1 is
 * selected. Once the adapter holds items, selecting the page again leaves the list untouched.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.ApplyVolunteerListFragment;
import com.zy.xab.widget.PageSelectedListener;

class LoveVolunteerOwnerListener
    implements PageSelectedListener {

    final LoveFruitOwnerFragment owner;
    final ApplyVolunteerListFragment fragment;

    LoveVolunteerOwnerListener(LoveFruitOwnerFragment owner, ApplyVolunteerListFragment fragment){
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
