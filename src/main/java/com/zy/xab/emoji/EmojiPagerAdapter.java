/*
 * Creates one EmojiPageFragment per pager page, by type when there are several tabs and by slice
 * of type 0 otherwise.
 */
package com.zy.xab.emoji;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class EmojiPagerAdapter extends FragmentPagerAdapter {
    private EmojiSelectListener listener;

    public EmojiPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public EmojiPageFragment createFragment(int position) {
        if (EmojiInputFragment.tabCount > 1) {
            return new EmojiPageFragment(position, position, listener);
        } else {
            return new EmojiPageFragment(position, 0, listener);
        }
    }

    @Override
    public int getCount() {
        // Without tabs this is the ceiling of the type-0 count over 20. So 45 emojis give (45 - 1
        // + 20) / 20 = 3 pages, and 0 emojis give 0.
        return EmojiInputFragment.tabCount > 1 ? EmojiInputFragment.tabCount : (DisplayRules.getAllByType(0).size() - 1 + 20) / 20;
    }

    @Override
    public Fragment getItem(int i) {
        return createFragment(i);
    }

}
