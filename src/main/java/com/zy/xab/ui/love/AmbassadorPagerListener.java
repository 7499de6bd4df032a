/*
 * Lazily loads the tabs of the ambassador pager. When a page after the first is selected, its
 * LoveUserListFragment is taken from the adapter and refreshed only while its adapter has no
 * items, so returning to a loaded tab keeps the data already shown.
 */
package com.zy.xab.ui.love;

import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.ui.fragment.LoveUserListFragment;
import com.zy.xab.widget.PageSelectedListener;

class AmbassadorPagerListener
    implements PageSelectedListener {

    final LoveAmbassadorFragment owner;
    final TabPagerAdapter pager;

    AmbassadorPagerListener(LoveAmbassadorFragment owner, TabPagerAdapter pager){
        this.owner = owner;
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 is left alone; every higher position is assumed to hold a LoveUserListFragment,
        // which holds for the three tabs LoveAmbassadorFragment adds.
        if(position > 0) {
            LoveUserListFragment fragment = (LoveUserListFragment) pager.getItem(position);
            if (fragment.adapter.getItems().size() == 0) //need refreshing
                fragment.refresh();
        }
    }
}
