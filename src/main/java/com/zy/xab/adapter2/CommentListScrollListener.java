/*
 * Hides the soft keyboard as soon as the user starts dragging the fragment's list; settling and
 * idle states are ignored.
 */
package com.zy.xab.adapter2;

import android.support.v7.widget.RecyclerView;

import com.zy.xab.common.AppUtil;

class CommentListScrollListener extends RecyclerView.OnScrollListener
{
    final BaseListFragment3 fragment;

    CommentListScrollListener(BaseListFragment3 fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
        if(newState==RecyclerView.SCROLL_STATE_DRAGGING)
        {
            //隐藏键盘
            AppUtil.hideSoftInput(fragment.getView());
        }
    }
}
