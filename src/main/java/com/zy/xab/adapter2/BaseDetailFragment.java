package com.zy.xab.adapter2;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.emoji.EmojiInputCallback;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.widget.EmptyLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A detail page hosted by DetailActivity: the detail goes in the list header (createHeaderView),
 * its comments are the list items, and the activity's emoji input bar sends, replies to and deletes
 * them. Subclasses set their fields before super.initData(), which ends by calling loadDetail().
 */
public abstract class BaseDetailFragment<T, D> extends BaseListFragment<T> implements EmojiInputCallback
{
    protected DetailActivity delegate;
    /**
     * Comments whose authors were @-mentioned in the input hint since the last send.
     */
    final List<LoveComment> mentionedComments = new ArrayList<LoveComment>();
    /**
     * Item index of the last clicked comment; the delete success path removes it.
     */
    int selectedPosition;
    protected StringCallback detailCallback = new DetailCallback(this);
    protected StringCallback deleteCommentCallback = new DeleteCommentCallback(this);
    protected StringCallback sendCommentCallback = new SendCommentCallback(this);

    @Override
    protected void initData()
    {
        delegate = (DetailActivity) getActivity();
        super.initData();
        adapter.setHeaderView(createHeaderView());
        adapter.setOnItemClickListener(new CommentItemClickListener(this));
        adapter.setOnItemLongClickListener(new CommentLongClickListener(this));
        recyclerView.addOnScrollListener(new CommentScrollListener(this));
        loadDetail();
    }

    /**
     * The detail sits in the list's header, so a page without comments still shows the list.
     */
    @Override
    protected boolean allowEmptyContent()
    {
        return true;
    }

    protected abstract void deleteComment(LoveComment comment);

    protected abstract void sendComment(Editable text);

    protected abstract void onDetailLoaded(D detail);

    /**
     * While pageIndex is still 0 no comment page was asked for; the subclass either shows the
     * detail it was given and calls refresh(), or requests it with detailCallback.
     */
    protected abstract void loadDetail();

    protected abstract View createHeaderView();

    protected abstract Type getDetailType();

    public void showError()
    {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onInputChanged(Editable text)
    {
        if (!AppContext.getInstance().isLoggedIn())
        {
            AppRouter.startLogin(getActivity());
            return;
        }
        if (TextUtils.isEmpty(text))
        {
            return;
        }
        sendComment(text);
    }

    /**
     * Delete on an empty input drops the reply target.
     */
    @Override
    public void onDeleteClick()
    {
        delegate.inputBar.getEditText().setHint(R.string.pf);
        delegate.inputBar.getEditText().setTag(null);
        mentionedComments.clear();
    }

    @Override
    public void onSendClick()
    {
    }
}
