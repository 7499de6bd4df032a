/*
 * Frame layout that shows a horizontal RecyclerView of GiveLove items. setLoveFruits builds its
 * content lazily: it inflates the layout once, then creates a fresh FruitRecommendAdapter, fills
 * it with the given list and wires in a click handler that toasts item text. The view also acts as
 * the adapter's ImageLoaderProvider, handing out the app-wide Glide manager.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestManager;
import com.zy.xab.R;
import com.zy.xab.adapter.FruitRecommendAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

public class ViewHomePageLoveFruitRecommend extends FrameLayout implements ImageLoaderProvider {

    private Context context;

    private ArrayList<GiveLove> loveFruits;

    private RecyclerView recyclerView;
    private BaseListAdapter adapter;

    public ViewHomePageLoveFruitRecommend(Context context) {
        this(context, null);
    }

    public ViewHomePageLoveFruitRecommend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHomePageLoveFruitRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.loveFruits = new ArrayList<>();
    }


    private void initView() {
        // The recyclerView field doubles as the already-inflated flag, so repeated calls skip
        // inflation.
        if (recyclerView != null) {
            return;
        }
        // attachToRoot is true, so the inflated layout is added as a child of this view; it is
        // inflated only on the first run.
        View v = LayoutInflater.from(context).inflate(R.layout.ff, this, true);
        recyclerView = (RecyclerView) v.findViewById(R.id.qc);
    }

    private void setupRecyclerView() {
        // A new adapter replaces any earlier one, so only the list passed last is shown.
        adapter = new FruitRecommendAdapter(this);
        // Declares that changes to the adapter's content do not change the RecyclerView's own
        // size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // 通过setAdapter()方法指定RecyclerView的适配器，它的参数只能是RecyclerView.Adapter的子类
        recyclerView.setAdapter(adapter);
        // Items are added after setAdapter, handing the adapter the list that setLoveFruits just
        // stored.
        adapter.addItems(loveFruits);
        adapter.setOnItemClickListener(new FruitRecommendItemClickListener(this));
    }

    @Override
    public RequestManager getImgLoader() {
        // The adapter receives this view as its image-loader provider, so its images load through
        // the app-wide Glide manager.
        return AppContext.getGlideManager();
    }

    /**
     * Nothing is built in the constructors. The layout is created here on the first call, and the
     * adapter on every call.
     */
    public void setLoveFruits(ArrayList<GiveLove> loveFruits) {
        this.loveFruits = loveFruits;
        initView();
        setupRecyclerView();
    }
}
