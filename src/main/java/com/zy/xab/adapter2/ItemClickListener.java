/*
 * Receives item taps; position is an item index with any header already excluded.
 */
package com.zy.xab.adapter2;

import android.view.View;

public interface ItemClickListener
{
    public void onItemClick(View target, int position);
}
