/*
 * Two tabs listing what the user gave: love fruits first, volunteer entries second. The volunteer
 * fragment is fetched from the adapter and wrapped in MyGiveVolunteerListener, which loads it only
 * on its first selection.
 */
package com.zy.xab.ui.love;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.ui.fragment.MyGiveLoveFruitListFragment;
import com.zy.xab.ui.fragment.MyGiveLoveVolunteerListFragment;

/**
 * 我送出的爱心果
 */
public class MyGiveFragment extends BaseFragment {
    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        final String[] tabs = getResources().getStringArray(R.array.h);

        pager.addTab(tabs[0], "my_give_love_fruit", MyGiveLoveFruitListFragment.class, null);
        pager.addTab(tabs[1], "my_give_love_volunteer", MyGiveLoveVolunteerListFragment.class, null);

        // Position 1 must stay MyGiveLoveVolunteerListFragment, otherwise this cast throws
        // ClassCastException.
        MyGiveLoveVolunteerListFragment fragment = (MyGiveLoveVolunteerListFragment) pager.getItem(1);
        tabStrip.setOnPagerChange(new MyGiveVolunteerListener(this, fragment));
    }

    @Override
    public void onClick(View v) {

    }
}
