/*
 * Acts on the entry chosen in the long-press menu. Index 0 copies the comment as plain text. Index
 * 1 deletes it through the fragment, or sends a logged-out user to login instead. Any other index
 * does nothing.
 */
package com.zy.xab.adapter2;

import android.content.Context;
import android.content.DialogInterface;

import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.AppUtil;

class CommentMenuListener implements DialogInterface.OnClickListener
{
    final CommentLongClickListener owner;
    final LoveComment comment;

    CommentMenuListener(CommentLongClickListener owner,LoveComment comment)
    {
        this.owner=owner;
        this.comment=comment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (which == 0)
        {
            //复制文本
            AppUtil.copyText(com.zy.xab.common.TextFormatter.toPlainText(comment.getContent()));
        }
        else if (which == 1)
        {
            //删除
            if (!AppContext.getInstance().isLoggedIn())
            {
                //登录
                AppRouter.startLogin((Context) owner.fragment.getActivity());
            }
            else
            {
                //请求删除评论
                owner.fragment.deleteComment(comment);
            }
        }
    }
}
