/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh layout, with an empty-state
 * layout, a footer row that reports load state and an optional back-to-top button. initView finds
 * and wires the views and must run before initData. initData builds the subclass's adapter, turns
 * on paging with a page size of 10 and creates the PageCallback that feeds responses back. Both
 * refresh and load-more go through loadData, and the response handlers then call appendData,
 * showFooterState and onLoadFinished. The refreshing flag decides whether a page replaces the list
 * or extends it.
 */
package com.zy.xab.adapter2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.common.LoadMoreScrollListener;
import com.zy.xab.common.OnEdgeListener;
import com.zy.xab.widget.EmptyLayout;
import com.zy.xab.widget.Refreshable;
import com.zy.xab.widget.SuperRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.Response;

public abstract class BaseListFragment3<T> extends BaseFragment2
        implements  View.OnClickListener,LoadMoreListener,ImageLoaderProvider,OnEdgeListener,Refreshable
{
    protected int pageIndex;
    public int catalog;
    protected RecyclerView recyclerView;
    protected SuperRefreshLayout refreshLayout;
    protected EmptyLayout emptyLayout;
    public BaseListAdapter<T> adapter;
    protected boolean refreshing;
    protected StringCallback listCallback;
    protected Response response;
    private LoadMoreScrollListener paginator;
    /**
     * Null when showBackToTop is false; every use checks that flag first.
     */
    ImageButton backToTopButton;
    private boolean showBackToTop = true;
    private boolean autoLoad=false;
    private View footerView;
    private ProgressBar footerProgress;
    private TextView footerText;
    /**
     * totalCount comes from the server's pager, and loadedCount is the adapter's list size after
     * each non-empty page. LoadMoreRunnable stops paging once loadedCount reaches totalCount.
     */
    int totalCount;
    int loadedCount;

    @Override
    protected void initView(View root)
    {
        super.initView(root);
        recyclerView = (RecyclerView) root.findViewById(R.id.i8);

        // This fragment receives the edge callbacks onEdgeStateChanged and onTopReached. Only the
        // top edge is enabled, and onBottomReached does nothing.
        paginator = new LoadMoreScrollListener(this);
        paginator.setNotifyOnEdge(false);
        paginator.setTopFirst(false);
        paginator.setBottomEnabled(false);
        paginator.setTopEnabled(true);
        paginator.setTopOffset(100);
        paginator.setBottomOffset(100);
        paginator.attachTo(recyclerView);

        initLayoutManager();
        recyclerView.addOnScrollListener(new CommentListScrollListener(this));

        refreshLayout = (SuperRefreshLayout) root.findViewById(R.id.i7);
        refreshLayout.setColorSchemeResources(R.color.lf, R.color.lg, R.color.lh, R.color.li);
        emptyLayout = (EmptyLayout) root.findViewById(R.id.ik);

        refreshLayout.setSuperRefreshLayoutListener(this);

        // Inflated against the list's parent so it gets that parent's layout params without being
        // attached. showFooterState hands it to the adapter as the footer row.
        footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.ee,
                        (ViewGroup) recyclerView.getParent(),
                        false);
        // A footer tap reaches onClick, which reloads; showFooterState makes the footer clickable
        // only in states 3 and 4.
        footerView.setOnClickListener(this);
        footerText = (TextView) footerView.findViewById(R.id.on);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.om);
        emptyLayout.setOnLayoutClickListener(this);

        if (showBackToTop)
        {
            backToTopButton = (ImageButton) root.findViewById(R.id.i9);
            backToTopButton.setOnClickListener(new BackToTopClickListener(this));
        }
    }

    protected void appendData(ArrayList<T> list)
    {
        if (refreshing)
        {
            // A refresh replaces the rows; otherwise the page is appended.
            adapter.setItems(list);
        }
        else
        {
            adapter.addItems(list);
        }

        // 10 matches the page size given to setPaging, so a shorter page counts as the last one.
        // setHasMore must run after showFooterState because setFooterView switches paging off. A
        // page of 7 leaves the final footer with no load-more row, while a page of 10 turns the
        // load-more row back on.
        if (list.size() < 10)
        {
            showFooterState(2);
            adapter.setHasMore(false);
        }
        else
        {
            // 还有更多数据
            adapter.setHasMore(true);
        }

        if (adapter.getItems().size() > 0)
        {
            emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            // Reached only when the list is still empty after the page is applied.
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public void onEdgeStateChanged(boolean topReached, boolean bottomReached)
    {
        // Leaving the top shows the button, and onTopReached hides it again.
        if (!topReached)
        {
            if (showBackToTop)
            {
                backToTopButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.ck;
    }

    @Override
    protected void initData()
    {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // catalog defaults to 0 when the argument is missing.
            catalog = bundle.getInt("BUNDLE_KEY_CATALOG", 0);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Paging is set before the first showFooterState, which switches it off again until a full
        // page arrives.
        if (isPagingEnabled())
        {
            adapter.setPaginator(this);
            adapter.setPaging(10,true);
        }
        showFooterState(1);
        // Holds this fragment and calls back into appendData and the footer methods.
        listCallback=new PageCallback(this);
    }

    protected void showFooterState(int state)
    {
        // Every state swaps the same footer view into the adapter, which also clears its paging
        // flag. States 0 and 1 show the progress bar; 2, 3 and 4 hide it. Only 3 and 4 make the
        // footer clickable, so a tap reloads. Any other value changes nothing.
        switch (state)
        {
            case 1:
            case 0:
                footerText.setText(getResources().getString(R.string.l5));
                footerProgress.setVisibility(View.VISIBLE);
                adapter.setFooterView(footerView);
                footerView.setClickable(false);
                break;
            case 4:
                footerText.setText(getResources().getString(R.string.l6));
                footerProgress.setVisibility(View.GONE);
                adapter.setFooterView(footerView);
                footerView.setClickable(true);
                break;
            case 2:
                footerText.setText(getResources().getString(R.string.l7));
                footerProgress.setVisibility(View.GONE);
                adapter.setFooterView(footerView);
                footerView.setClickable(false);
                break;
            case 3:
                footerText.setText(getResources().getString(R.string.l4));
                footerProgress.setVisibility(View.GONE);
                adapter.setFooterView(footerView);
                footerView.setClickable(true);
                break;
        }
    }

    @Override
    public void refresh()
    {
        // refreshing stays true until stopRefresh, so the first page that arrives replaces the
        // list instead of extending it.
        refreshing = true;
        pageIndex = 1;
        loadData();
    }

    protected boolean allowEmptyContent(){
        return false;
    }

    protected void initLayoutManager() {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) lm).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
    }

    @Override
    public void onLoadMore()
    {
        // Posted because the adapter calls this while binding its load-more row. loadData notifies
        // the adapter, which the RecyclerView does not allow while it is computing a layout.
        recyclerView.post(new LoadMoreRunnable(this));
    }

    protected abstract BaseListAdapter<T> createAdapter();

    protected abstract Type getResponseType();

    protected boolean isPagingEnabled()
    {
        return true;
    }

    protected void onPrepareRequest(){}

    @Override
    public void onClick(View v)
    {
        // A click on the view with id ol reloads directly. Any other clicked view first puts the
        // empty layout into its loading state.
        switch (v.getId())
        {
            case R.id.ol:
                loadData();
                break;
            default:
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadData();
                break;
        }
    }

    protected void loadData()
    {
        onBeforeLoad();
        // Showing state 1 also clears the adapter's paging flag, so the load-more row disappears
        // while a page loads.
        showFooterState(1);
    }

    protected void onBeforeLoad(){}

    protected void onBeforeAppend(){}

    protected void onLoadFailed()
    {
        // The clickable footer offers a retry. The network error layout replaces the list only
        // when no rows are shown.
        showFooterState(4);
        if (adapter.getItems().size() == 0)
        {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    protected void onLoadFinished()
    {
        stopRefresh();
    }

    protected void stopRefresh()
    {
        refreshLayout.finishRefresh();
        // Cleared only after a response is applied, since appendData reads it.
        refreshing = false;
    }

    @Override
    public void onTopReached()
    {
        if (showBackToTop)
        {
            backToTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBottomReached()
    {

    }
}
