package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.common.AppRouter;

/**
 * Avatar tap in a comment row: opens the commenter's profile.
 */
class CommentUserClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final LoveComment comment;

    CommentUserClickListener(CommentListAdapter adapter, LoveComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(adapter.context, comment.getUser());
    }
}
