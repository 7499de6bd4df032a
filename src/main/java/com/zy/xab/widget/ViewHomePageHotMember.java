/*
 * Horizontal home-page list of hot members. The constructor builds a RecyclerView with a
 * horizontal LinearLayoutManager and a HotMemberAdapter, passing this view in as its
 * ImageLoaderProvider. Through that provider the adapter can reach getImgLoader, which returns the
 * app-wide Glide RequestManager from AppContext. setLoveMembers passes data straight to the
 * adapter, and item clicks go to a HotMemberItemClickListener built with this view.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestManager;
import com.zy.xab.adapter.HotMemberAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

/**
 * Horizontal strip of hot members (avatar and nick). It hands the shared Glide manager to its
 * adapter as the image loader.
 */
public class ViewHomePageHotMember extends FrameLayout implements ImageLoaderProvider {

    private Context context;
    private RecyclerView recyclerView;
    private HotMemberAdapter adapter;

    public ViewHomePageHotMember(Context context) {
        this(context, null);
    }

    public ViewHomePageHotMember(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHomePageHotMember(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // No layout exists for this strip, so the list is built here once.
        recyclerView = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created once and reused for every setLoveMembers call.
        adapter = new HotMemberAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HotMemberItemClickListener(this));
        // WRAP_CONTENT height lets the strip take the height of its items.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RequestManager getImgLoader() {
        // Returns the shared manager from AppContext rather than one created for this view.
        return AppContext.getGlideManager();
    }

    /**
     * Replaces the members shown.
     */
    public void setLoveMembers(ArrayList<LoveUser> loveUsers) {
        // The list goes straight to the adapter; this view keeps no copy.
        adapter.setItems(loveUsers);
    }
}
