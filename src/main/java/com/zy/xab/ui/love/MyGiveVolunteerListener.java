/*
 * When page 1 of MyGiveFragment is selected, refreshes MyGiveLoveVolunteerListFragment only while
 * its adapter is empty. After the first load, switching back to that tab does not fetch the list
 * again.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.MyGiveLoveVolunteerListFragment;
import com.zy.xab.widget.PageSelectedListener;

class MyGiveVolunteerListener
    implements PageSelectedListener {

    final MyGiveFragment owner;
    final MyGiveLoveVolunteerListFragment fragment;

    MyGiveVolunteerListener(MyGiveFragment owner, MyGiveLoveVolunteerListFragment fragment){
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
