/*
 * Three-tab message screen with to-send, sent and refused lists. The sent and refused fragments
 * are taken from the adapter right after they are added and passed to MessagesPagerListener, so
 * each loads only when first shown. The first tab is given no such hook.
 */
package com.zy.xab.ui.love;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.ui.fragment.RefusedSendingLoveFragment;
import com.zy.xab.ui.fragment.SendingLoveFragment;
import com.zy.xab.ui.fragment.MySentLoveFragment;

/**
 * 短信息Tabs：待发送、已发送、已拒绝
 */
public class MessagesFragment extends BaseFragment {
    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        // At least three titles are needed, since tabs[0] to tabs[2] are read.
        String[] tabs = getResources().getStringArray(R.array.j);
        pager.addTab(tabs[0], "to_send", SendingLoveFragment.class, null);
        pager.addTab(tabs[1], "sent", MySentLoveFragment.class, null);
        pager.addTab(tabs[2], "refused", RefusedSendingLoveFragment.class, null);

        // Indices 1 and 2 match the addTab order above. Both casts fail if that order changes.
        MySentLoveFragment fragment1 = (MySentLoveFragment) pager.getItem(1);
        RefusedSendingLoveFragment fragment2 = (RefusedSendingLoveFragment) pager.getItem(2);
        tabStrip.setOnPagerChange(new MessagesPagerListener(this, fragment1, fragment2));
    }

    @Override
    public void onClick(View v) {

    }
}
