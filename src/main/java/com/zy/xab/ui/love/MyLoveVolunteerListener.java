/*
 * Defers loading MyGetLoveVolunteerListFragment until page 1 of MyLoveFragment is selected. A
 * refresh happens only while the adapter still has zero items.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.MyGetLoveVolunteerListFragment;
import com.zy.xab.widget.PageSelectedListener;

class MyLoveVolunteerListener
    implements PageSelectedListener {

    final MyLoveFragment owner;
    final MyGetLoveVolunteerListFragment fragment;

    MyLoveVolunteerListener(MyLoveFragment owner, MyGetLoveVolunteerListFragment fragment){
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
