/*
 * Forwards a long press to the adapter's ItemLongClickListener with the item index (layout
 * position minus the header count). It returns that listener's answer, so the listener decides
 * whether the press is consumed.
 */
package com.zy.xab.adapter2;

import android.view.View;

import com.zy.xab.adapter.CommonViewHolder;

class HolderLongClickListener implements View.OnLongClickListener
{
    final BaseListAdapter adapter;
    final CommonViewHolder holder;

    HolderLongClickListener(BaseListAdapter adapter,CommonViewHolder holder)
    {
        this.adapter=adapter;
        this.holder=holder;
    }

    @Override
    public boolean onLongClick(View view)
    {
        return adapter.longClickListener.onItemLongClick(
                        view,
                        holder.getLayoutPosition()
                                - adapter.getHeaderCount());
    }
}
