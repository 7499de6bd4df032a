/*
 * Long-press callback for list items, receiving the pressed view and item index.
 */
package com.zy.xab.adapter2;

import android.view.View;

public interface ItemLongClickListener
{
    /**
     * position is an item index with the header already subtracted.
     */
    public boolean onItemLongClick(View target, int position);
}
