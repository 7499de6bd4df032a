/*
 * Forwards a row tap to the adapter's ItemClickListener, turning the holder's layout position into
 * an item index by subtracting the header row; with a header, layout position 3 is item 2.
 */
package com.zy.xab.adapter2;

import android.view.View;

import com.zy.xab.adapter.CommonViewHolder;

class HolderClickListener implements View.OnClickListener
{
    final BaseListAdapter adapter;
    final CommonViewHolder holder;

    HolderClickListener(BaseListAdapter adapter,CommonViewHolder holder)
    {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public void onClick(View view)
    {
        adapter.clickListener.onItemClick(
                        view, holder.getLayoutPosition() - adapter.getHeaderCount());
    }
}
