/*
 * Two tabs listing what the user received: love fruits first, volunteer entries second. The second
 * tab's fragment is passed to MyLoveVolunteerListener so its list loads only when the tab is first
 * selected.
 */
package com.zy.xab.ui.love;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.ui.fragment.MyGetLoveFruitListFragment;
import com.zy.xab.ui.fragment.MyGetLoveVolunteerListFragment;

/**
 * 我得到的爱心果
 */
public class MyLoveFragment extends BaseFragment {
    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        final String[] tabs = getResources().getStringArray(R.array.h);

        pager.addTab(tabs[0], "my_get_love_fruit", MyGetLoveFruitListFragment.class, null);
        pager.addTab(tabs[1], "my_get_love_volunteer", MyGetLoveVolunteerListFragment.class, null);

        // Index 1 refers to the volunteer tab added just above, so the addTab order and this cast
        // must change together.
        MyGetLoveVolunteerListFragment fragment = (MyGetLoveVolunteerListFragment) pager.getItem(1);
        tabStrip.setOnPagerChange(new MyLoveVolunteerListener(this, fragment));
    }

    @Override
    public void onClick(View v) {

    }
}
