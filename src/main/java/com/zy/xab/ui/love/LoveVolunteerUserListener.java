/*
 * On selection of page 1 in LoveFruitUserFragment, loads GiveLoveSentFragment only if its adapter
 * has no items yet. This avoids reloading a list that is already filled.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.GiveLoveSentFragment;
import com.zy.xab.widget.PageSelectedListener;

class LoveVolunteerUserListener
    implements PageSelectedListener {

    final LoveFruitUserFragment owner;
    final GiveLoveSentFragment fragment;

    LoveVolunteerUserListener(LoveFruitUserFragment owner, GiveLoveSentFragment fragment){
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
