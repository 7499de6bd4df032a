/*
 * Shows received and sent giving records for the LoveUser passed in the fragment arguments. init
 * insists on that user before delegating to the base class. The tab setup hands the same bundle to
 * both tabs and registers LoveVolunteerUserListener so the sent tab loads only when first
 * selected.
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
import com.zy.xab.ui.fragment.GiveLoveReceivedFragment;
import com.zy.xab.ui.fragment.GiveLoveSentFragment;

public class LoveFruitUserFragment extends BaseFragment {

    /**
     * Filled in init and shared unchanged by both tab fragments, which therefore also receive
     * LOVE_USER.
     */
    private Bundle arguments;

    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        String[] tabs = getResources().getStringArray(R.array.h);

        pager.addTab(tabs[0], "love_fruit", GiveLoveReceivedFragment.class, arguments);
        pager.addTab(tabs[1], "love_volunteers", GiveLoveSentFragment.class, arguments);

        // Index 1 is the GiveLoveSentFragment added on the line above. Swapping the addTab calls
        // would break this cast.
        GiveLoveSentFragment fragment = (GiveLoveSentFragment) pager.getItem(1);
        tabStrip.setOnPagerChange(new LoveVolunteerUserListener(this, fragment));
    }

    @Override
    protected void init() {
        // Assigned before super.init() so that tab setup reached from the base class sees the
        // bundle rather than null.
        arguments = getArguments();
        // Missing LOVE_USER makes init throw IllegalArgumentException.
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
