/*
 * Base RecyclerView adapter that shows an optional header row, then the data items, then an
 * optional load-more row, then an optional footer row, in that order. It maps adapter positions to
 * item indices by subtracting the header count. Subclasses supply the item layout and bindItem.
 * The list and paging flags change through setItems, addItems, appendItems, setHasMore and
 * setFooterView, and each of these notifies the RecyclerView. Binding the load-more row calls the
 * paginator's onLoadMore once, and setHasMore re-arms that call. A static progress dialog helper
 * is shared by every adapter instance.
 */
package com.zy.xab.adapter2;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.zy.xab.R;
import com.zy.xab.adapter.CommonViewHolder;
import com.zy.xab.adapter.GlideManagerProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GlideManagerProvider
{
    /**
     * Taken from the parent each time a holder is created, so it stays null until the first
     * onCreateViewHolder.
     */
    public Context context;
    protected LayoutInflater inflater;
    /**
     * hasPaging, with pageSize and the paginator, decides whether a load-more row (546) follows the
     * items.
     * setFooterView, setHasMore and setItems all change it.
     */
    private boolean loading, hasPaging = false;
    private View placeholderView, footerView, emptyView, headerView;
    private LoadMoreListener paginator;
    private List<T> items;
    private int lastPosition = -1;
    /**
     * -1 means no page size has been set, which keeps shouldLoadMore false; setPaging replaces it.
     */
    private int pageSize = -1;
    /**
     * Guards against a second onLoadMore while a page is in flight. It is set in loadMoreIfNeeded
     * and cleared only by setHasMore.
     */
    private boolean loadingMore = false;
    private boolean hasMore;
    protected ImageLoaderProvider imageLoaderProvider;
    ItemClickListener clickListener;
    ItemLongClickListener longClickListener;
    protected int defaultLayoutRes;
    private boolean emptyFlagShown;

    public BaseListAdapter(ImageLoaderProvider imageLoaderProvider)
    {
        this.imageLoaderProvider = imageLoaderProvider;
        // getLayoutRes runs inside this constructor, before a subclass's own fields are
        // initialised, so its result must not depend on them.
        this.defaultLayoutRes = this.getLayoutRes();
        items = new ArrayList<T>();
    }

    /** 获得item的布局Id */
    abstract protected int getLayoutRes();

    /**子类可覆盖此方法返回item的类型*/
    protected int getBaseItemViewType(int position)
    {
        // The RecyclerView.Adapter default is 0, which onBindViewHolder binds as an item. A
        // subclass may return other types, but not 273, 546, 819 or 1365, because createItemHolder
        // treats those as the special rows.
        return super.getItemViewType(position);
    }

    /**根据itemView类别和位置从数据集中填充数据*/
    abstract protected void bindItem(CommonViewHolder holder, T data, int position);

    /** 获得item的布局View */
    protected View inflateItem(int layoutRes, ViewGroup parent)
    {
        // Uses the inflater set in createItemHolder, so this only works once holder creation has
        // started. attachToRoot is false so the RecyclerView adds the view itself.
        return inflater.inflate(layoutRes, parent, false);
    }

    public void setOnItemClickListener(ItemClickListener listener)
    {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener)
    {
        longClickListener = listener;
    }

    private CommonViewHolder createFooterHolder(ViewGroup parent)
    {
        if (placeholderView == null)
        {
            return createHolder(parent, R.layout.ee);
        }
        else
        {
            return new CommonViewHolder(this, placeholderView);
        }
    }

    private void loadMoreIfNeeded(RecyclerView.ViewHolder holder)
    {
        // loadingMore stays true until setHasMore clears it, so rebinding the load-more row while
        // a page loads does not ask the paginator again.
        if (shouldLoadMore() && !loadingMore)
        {
            loadingMore = true;
            paginator.onLoadMore();
        }
    }

    private void bindClickListeners(CommonViewHolder holder)
    {
        if (clickListener != null)
        {
            // Listeners are attached once, when a holder is created, and only to item rows. Set
            // them before the adapter creates its first holders.
            holder.getItemView().setOnClickListener(new HolderClickListener(this, holder));
        }

        if (longClickListener != null)
        {
            holder.getItemView().setOnLongClickListener(new HolderLongClickListener(this, holder));
        }
    }

    private boolean shouldLoadMore()
    {
        // The load-more row exists only when paging is on, a page size and a paginator are set,
        // and at least a full page is held. For example, with pageSize 10, 9 items give no row,
        // while 10 or 20 items give one.
        return hasPaging && pageSize != -1 && paginator != null && items.size() >= pageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    /**
     * One dialog is shared by all adapters. It is rebuilt when a different context is passed, and
     * otherwise later calls only change the message.
     */
    private static ProgressDialog progressDialog;
    private static WeakReference<Context> progressContext;
    public static  ProgressDialog showProgress(Context context,String message)
    {
        // Once its context has been collected the weak reference reads as null, which never equals
        // a live context passed in, so a new dialog is built.
        if(progressDialog==null || progressContext==null || progressContext.get()!=context)
        {
            dismissProgress();
            progressDialog = com.zy.xab.common.DialogUtil.createProgressDialog(context, message);
            progressContext = new WeakReference<Context>(context);
        }
        if(progressDialog!=null)
        {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
        return progressDialog;
    }

    public static void dismissProgress()
    {
        if(progressDialog!=null)
        {
            try
            {
                progressDialog.dismiss();
                progressDialog=null;
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    // 视图类型：273 头部，546 加载更多，819 底部，1365 空视图
    public CommonViewHolder createItemHolder(ViewGroup parent, int viewType)
    {
        // context and inflater are refreshed from the parent on every call, so inflateItem always
        // uses the RecyclerView's current context.
        context = parent.getContext();
        inflater = LayoutInflater.from(context);
        CommonViewHolder holder=null;
        switch (viewType)
        {
            case 1365:
            {
                holder = new CommonViewHolder(this, emptyView);
                break;
            }
            case 273:
            {
                // The header spans the list's width; inflated with no parent it has no params.
                headerView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new CommonViewHolder(this, headerView);
                break;
            }
            case 819:
            {
                holder = new CommonViewHolder(this, footerView);
                break;
            }
            case 546:
            {
                holder = createFooterHolder(parent);
                break;
            }
            default:
            {
                // Any type not matched above, including subclass types from getBaseItemViewType,
                // gets the default layout unless createDefaultHolder is overridden.
                holder = createDefaultHolder(parent, viewType);
                bindClickListeners(holder);
                break;
            }
        }
        return holder;
    }

    public void setPaging(int pageSize, boolean hasPaging)
    {
        // Takes effect on the next count or bind; no notification is sent here.
        this.pageSize = pageSize;
        this.hasPaging = hasPaging;
    }

    public void setHeaderView(View headerView)
    {
        this.headerView = headerView;
        // A full notify is needed because adding or removing the header shifts every other
        // position by one.
        notifyDataSetChanged();
    }

    public void setPaginator(LoadMoreListener paginator)
    {
        this.paginator = paginator;
    }

    public void addItem(T t)
    {
        // ensureItemList covers a null list, which setItems can leave behind.
        ensureItemList();
        items.add(t);
        this.notifyDataSetChanged();
    }

    public void setHasMore(boolean hasMore)
    {
        // Sets hasPaging, which decides whether the load-more row appears. It also clears
        // loadingMore so the next bind of that row may request the following page.
        this.hasPaging = hasMore;
        this.loadingMore = false;
        this.notifyDataSetChanged();
    }
    
    protected CommonViewHolder createDefaultHolder(ViewGroup parent, int viewType) 
    {
    	return createHolder(parent, defaultLayoutRes);
    }
    
    public void addItems(List<T> list) 
    {
		ensureItemList();
		items.addAll(list);
		this.notifyDataSetChanged();
	}
    
    public T getItem(int pos)
    {
    	return items.get(pos);
    }

    public void setFooterView(View view)
    {
        // Showing a footer switches paging off. A caller that also wants the load-more row must
        // call setHasMore or setItems afterwards, as the fragment's appendData does.
        hasPaging = false;
        footerView = view;
        this.notifyDataSetChanged();
    }
    
    public final void appendItems(List<T> list) 
    {
        if (list == null) return;
        // With a header and pageSize 10, going from 5 to 15 items notifies 10 + 1 = 11 rows from
        // position 6, the extra one being the new load-more row. Going from 10 to 15 items
        // notifies 5 rows from position 11.
        int positionStart = getHeaderCount() + items.size();
        boolean hadLoadMore = shouldLoadMore();
        items.addAll(list);
        notifyItemRangeInserted(positionStart, list.size() + (!hadLoadMore && shouldLoadMore() ? 1 : 0));
    }
    
    protected CommonViewHolder createHolder(ViewGroup parent, int layout)
    {
        return new CommonViewHolder(this, inflateItem(layout, parent));
    }

    public void refreshItem(int position) 
    {
        // position is an adapter position, compared against a count that includes the header,
        // load-more and footer rows.
        if (getItemCount() > position)
            notifyItemChanged(position);
    }
    
    public final void replaceItems(List<T> list) 
    {
        if (list == null) return;
        // clearItems notifies a full change first, so appendItems then inserts from the header
        // count onward.
        clearItems();
        appendItems(list);
    }
    
    public void removeItem(int position) 
    {
        if (items == null || items.isEmpty()) return;
        // position is an item index, and List.remove throws if it lies outside the list. With a
        // header, removing item 0 notifies adapter position 1.
        items.remove(position);
        notifyItemRemoved(position + getHeaderCount());
    }
    
    public void setItems(List<T> list)
    {
    	// The adapter keeps the passed list itself rather than a copy, so later addItems calls
    	// change the caller's list.
    	items = list;
    	// With a paginator set, the footer is dropped and paging turned on, so a full fresh list
    	// ends in the load-more row rather than the footer.
    	if(paginator!=null) {
    		hasPaging=true;
    		footerView=null;
    	}
    	lastPosition = -1;
    	notifyDataSetChanged();
    }

    @Override
    public RequestManager getGlideManager()
    {
        // Delegates to the provider given to the constructor.
        return imageLoaderProvider.getImgLoader();
    }

    @Override
    public int getItemCount()
    {
        // Counts the items, one more for the load-more row, then the header and footer. A header,
        // 10 items, pageSize 10, paging on and a footer give 13 rows: header at 0, items at 1–10,
        // load-more at 11 and footer at 12.
        int size = items.size();
        if (shouldLoadMore())
        {
            ++size;
        }
        size += getHeaderCount() + getFooterCount();
        if (items.size() == 0 && emptyView != null)
        {
            if (size == 0 && (!hasMore || !loading))
            {
                size += getEmptyCount();
            }
            else if (hasMore || loading)
            {
                size += getEmptyCount();
            }

            if (hasMore && getHeaderCount() == 1 && size == 1 || size == 0)
            {
                //数据为空时计入空视图
                size += getEmptyCount();
                emptyFlagShown = true;
            }
        }
        return size;
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are positions, so they shift with every insert or removal.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        int type = 1365;
        if (headerView != null && position == 0)
        {
            type = 273;
        }
        else
        {
            if (items.size() == 0 && emptyFlagShown && emptyView != null && position <= 2)
            {
                if ((hasMore || loading) && position == 1)
                {
                    if (headerView == null && emptyView != null
                            && footerView != null)
                    {
                        return 819;
                    }
                    if (headerView != null && emptyView != null)
                    {
                        return 1365;
                    }
                }
                else if (position == 0)
                {
                    if (!(headerView != null && footerView == null))
                    {
                        return 1365;
                    }
                }
                else
                {
                    if (position == 2 && (loading || hasMore) && headerView != null && emptyView != null)
                    {
                        return 819;
                    }
                    if ((!loading || !hasMore) && position == 1 && footerView != null)
                    {
                        return 819;
                    }
                }
            }
            else
            {
                //评论为空时
                if (items.size() == 0 && emptyView != null && getItemCount() == (hasMore ? 2 : 1) && emptyFlagShown)
                {
                    return 1365;
                }
                // The row just after the items is load-more while that row is shown, otherwise the
                // footer; a footer follows the load-more row.
                if (position == items.size() + getHeaderCount())
                {
                    return shouldLoadMore() ? 546 : 819;
                }
                if (position == items.size() + getHeaderCount() + 1 && footerView != null)
                {
                    return 819;
                }
            }
            // Rows between the header and the trailing rows reach the subclass as item indices.
            type = getBaseItemViewType(position - getHeaderCount());
        }
        return type;
    }

    public int getHeaderCount()
    {
        return headerView == null ? 0 : 1;
    }

    public int getFooterCount()
    {
        return footerView == null ? 0 : 1;
    }

    public int getEmptyCount()
    {
        return emptyView == null ? 0 : 1;
    }

    public List<T> getItems()
    {
        // Returns the live list; changing it directly sends no notification.
        return items;
    }

    public void clearItems()
    {
        // Returns without notifying when the list is already empty.
        if (items == null || items.isEmpty()) return;
        items.clear();
        notifyDataSetChanged();
    }

    public void ensureItemList()
    {
        if (items == null)
        {
            items = new ArrayList<T>();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Uses the type the holder was created with rather than recomputing it from the position.
        int type = holder.getItemViewType();
        int headerCount = getHeaderCount();
        int footerCount = getFooterCount();
        // Only rows after the header and before the footer are bound. The footer, when present, is
        // the last row and is skipped, while the load-more row just before it still reaches case
        // 546.
        if (position >= headerCount && position < getItemCount() - footerCount)
        {
            // From here position is an item index, matching getItem and the offsets used by the
            // click listeners.
            position -= headerCount;
            switch (type)
            {
                case 1365:
                {
                    break;
                }
                case 0:
                {
                    bindItem((CommonViewHolder) holder, items.get(position), position);
                    break;
                }
                case 819:
                    break;
                case 546:
                {
                    // Binding the load-more row is what triggers the request for the next page.
                    loadMoreIfNeeded(holder);
                    break;
                }
                case 273:
                    break;
                default:
                {
                    // Subclass types bind exactly like type 0.
                    bindItem((CommonViewHolder) holder, items.get(position), position);
                    break;
                }
            }
        }
    }
}
