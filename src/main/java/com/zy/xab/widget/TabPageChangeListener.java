/*
 * Forwards pager events to a PagerSlidingTabStrip. While the pager scrolls it records the position
 * and offset and scrolls the strip to follow. On selection it updates the highlighted tab. Every
 * event is passed on to the strip's delegate listener, and selections also go to its
 * pageSelectedListener.
 */
package com.zy.xab.widget;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

        ViewGroup tabsLayout = strip.getTabsLayout();
        int tabCount = tabsLayout.getChildCount();

        if (position < tabCount) {

            View currentTab = tabsLayout.getChildAt(position);

            // The tab may not exist yet while the pager is still being set up
            if (currentTab != null) {
                strip.currentPosition = position;
                strip.currentPositionOffset = positionOffset;
                // The offset is a fraction of the current tab's width; a 200 px tab at offset 0.25
                // scrolls 50 px further.
                int absDx = (int) (currentTab.getWidth() * positionOffset);
                strip.scrollToChild(position, absDx);
                strip.invalidate();
            }
        }

        // The delegate is called even when no tab exists yet for the position.
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The strip is updated before either listener runs, so listeners see the new selection.
        strip.updateSelection(position);

        if (strip.delegatePageListener != null) {
            strip.delegatePageListener.onPageSelected(position);
        }

        if(strip.pageSelectedListener != null){
            strip.pageSelectedListener.onPageSelected(position);
        }
    }
}
