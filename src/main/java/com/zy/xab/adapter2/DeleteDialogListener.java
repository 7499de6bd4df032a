/*
 * Deletes the given comment through the detail fragment when an entry of the dialog built in
 * CommentItemClickListener is chosen. That dialog lists one entry, and the cancel callback does
 * nothing.
 */
package com.zy.xab.adapter2;

import com.zy.xab.bean.comment.LoveComment;

class DeleteDialogListener implements com.a.a.e
{
    final CommentItemClickListener owner;
    final LoveComment comment;

    DeleteDialogListener(CommentItemClickListener owner,LoveComment comment)
    {
        this.owner=owner;
        this.comment=comment;
    }

    @Override
    public void a(com.a.a.a_2 dlg, int which)
    {
        owner.fragment.deleteComment(comment);
    }

    @Override
    public void a(com.a.a.a_2 dlg, boolean isCancel)
    {

    }
}
