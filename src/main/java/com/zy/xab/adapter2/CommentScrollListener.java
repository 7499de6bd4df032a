/*
 * Hides the keyboard of the detail fragment's input bar when a drag of its list begins, leaving
 * other scroll states alone.
 */
package com.zy.xab.adapter2;

import android.support.v7.widget.RecyclerView;

class CommentScrollListener extends RecyclerView.OnScrollListener
{
    final BaseDetailFragment fragment;

    CommentScrollListener(BaseDetailFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        super.onScrollStateChanged(recyclerView, newState);
        if(newState==RecyclerView.SCROLL_STATE_DRAGGING)
        {
            fragment.delegate.inputBar.hideKeyboard();
        }
    }
}
