/*
 * Scrolls the fragment's list smoothly back to its first row when tapped and hides the back-to-top
 * button straight away.
 */
package com.zy.xab.adapter2;

import android.view.View;

class BackToTopClickListener implements View.OnClickListener
{
    final BaseListFragment3 fragment;

    BackToTopClickListener(BaseListFragment3 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.recyclerView.smoothScrollToPosition(0);
        fragment.backToTopButton.setVisibility(View.GONE);
    }
}
