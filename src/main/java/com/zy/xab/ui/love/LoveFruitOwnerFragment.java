/*
 * Shows two tabs built from the LoveUser passed in the fragment arguments. init rejects arguments
 * without that user, then delegates to the base class. onSetupTabAdapter gives the same bundle to
 * the receive-application tab and the volunteer-application tab, and LoveVolunteerOwnerListener
 * loads the second tab when it is first selected.
 */
package com.zy.xab.ui.love;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.fragment.ApplyReceiveListFragment;
import com.zy.xab.ui.fragment.ApplyVolunteerListFragment;

public class LoveFruitOwnerFragment extends BaseFragment {

    /**
     * Set in init and passed unchanged to both tabs, so each tab fragment sees the LOVE_USER entry
     * too.
     */
    private Bundle arguments;

    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        String[] tabs = getResources().getStringArray(R.array.h);

        pager.addTab(tabs[0], "love_fruit", ApplyReceiveListFragment.class, arguments);
        pager.addTab(tabs[1], "love_volunteers", ApplyVolunteerListFragment.class, arguments);

        // Index 1 is the ApplyVolunteerListFragment added just above. The cast depends on that
        // addTab order.
        ApplyVolunteerListFragment fragment = (ApplyVolunteerListFragment) pager.getItem(1);
        tabStrip.setOnPagerChange(new LoveVolunteerOwnerListener(this, fragment));
    }

    @Override
    protected void init() {
        // Stored before super.init() so that any tab setup reached from the base class gets this
        // bundle instead of null.
        arguments = getArguments();
        // A bundle without a LoveUser under LOVE_USER makes init throw IllegalArgumentException,
        // so callers must always supply one.
        LoveUser user = arguments.getParcelable("LOVE_USER");
        if(user == null)
            throw new IllegalArgumentException("传入参数错误，必须传入Constants.LOVE_USER（LoveUser）");
        super.init();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
