/*
 * Handles a tap on a comment row in a detail fragment. A tap on the logged-in user's own comment
 * opens a delete dialog. Any other tap adds an @ mention of the comment's author to the input
 * bar's hint and opens the keyboard. Authors already mentioned, matched by user id against the
 * fragment's mentionedComments, are ignored.
 */
package com.zy.xab.adapter2;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.common.AppContext;

class CommentItemClickListener implements ItemClickListener
{
    final BaseDetailFragment<?,?> fragment;

    CommentItemClickListener(BaseDetailFragment<?,?> fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        LoveComment comment= (LoveComment)fragment.adapter.getItem(position);
        if(comment==null)return;
        //已提及过该用户则不处理
        for(LoveComment lc:fragment.mentionedComments)
        {
            if(lc.getUser().getId()==comment.getUser().getId())
            {
                return;
            }
        }
        fragment.selectedPosition=position;
        int commentUserId=comment.getUser().getId();
        if (AppContext.getInstance().isLoggedIn()&& (commentUserId== AppContext.getInstance().getUserId()))
        {
            //当前登录用户为评论者
            fragment.getActivity().setTheme(R.style.cn);
            com.a.a.a_2.a(fragment.getContext(), fragment.getChildFragmentManager())
                    .a("取消").a(new String[]{"删除"})
                    .a(true)
                    .a(new DeleteDialogListener(this, comment))
                    .b();
        }
        else
        {
            //点击@回复
            String text=fragment.delegate.inputBar.getEditText().getHint().toString();
            //除默认提示语外已有内容时追加@，否则直接设置
            String hint=fragment.getString(R.string.pf);
            // The default hint text is removed before the length check. A hint holding only the
            // default text is replaced by "@nick", while a hint that already holds a mention
            // becomes "... @nick".
            if(text.replace(hint,"").length()>0)
            {
                fragment.delegate.inputBar.getEditText().setHint(fragment.delegate.inputBar.getEditText().getHint()+" @"+comment.getUser().getNick());
            }
            else
                fragment.delegate.inputBar.getEditText().setHint("@"+comment.getUser().getNick());
            // The edit text's tag holds only the latest comment, while mentionedComments keeps
            // every mention.
            fragment.delegate.inputBar.getEditText().setTag(comment);
            fragment.delegate.inputBar.showKeyboard();
            fragment.mentionedComments.add(comment);
        }
    }
}
