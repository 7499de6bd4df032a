/*
 * Opens an untitled list dialog when a comment row is long-pressed and records its position on the
 * fragment; taps in the dialog go to CommentMenuListener.
 */
package com.zy.xab.adapter2;

import android.content.DialogInterface;
import android.view.View;

import com.zy.xab.R;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.common.AppContext;

class CommentLongClickListener implements ItemLongClickListener
{
    final BaseDetailFragment fragment;

    CommentLongClickListener(BaseDetailFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public boolean onItemLongClick(View view, int position)
    {
        LoveComment comment = (LoveComment) fragment.adapter.getItem(position);
        if (comment == null) return false;
        // Every user gets one entry and the comment's author a second. Indexes 0 and 1 match the
        // copy and delete branches of CommentMenuListener.
        int length = 1;
        if (comment.getUser().getId() == AppContext.getInstance().getUserId())
        {
            ++length;
        }
        String[] items = new String[length];
        items[0] = fragment.getResources().getString(R.string.e0);
        if (length == 2)
            items[1] = fragment.getResources().getString(R.string.e2);
        fragment.selectedPosition = position;
        DialogInterface.OnClickListener listener = new CommentMenuListener(this, comment);
        com.zy.xab.common.DialogUtil.createUntitledListDialog(fragment.getActivity(),
                items,
                listener).show();
        // Returning true consumes the long press.
        return true;
    }
}
