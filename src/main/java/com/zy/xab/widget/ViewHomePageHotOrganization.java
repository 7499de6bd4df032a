/*
 * Wraps a vertical RecyclerView of organization rows in a FrameLayout so the home page can drop it
 * in as one view. All three constructors end in the three-argument one, which builds the list once
 * and attaches it. The widget passes itself to LoveOrganizationAdapter as the ImageLoaderProvider,
 * so the rows fetch their images through getImgLoader(). The home page then pushes data with
 * setLoveOrganizations, which hands the list straight to the adapter; the widget keeps no copy of
 * its own.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.RequestManager;
import com.zy.xab.adapter.LoveOrganizationAdapter;
import com.zy.xab.adapter2.ImageLoaderProvider;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

/**
 * Home-page list of hot organizations or enterprises, in the organization list rows (a row opens
 * the organization's detail). It hands the shared Glide manager to its adapter as the image loader.
 */
public class ViewHomePageHotOrganization extends FrameLayout implements ImageLoaderProvider {

    private Context context;
    private RecyclerView recyclerView;
    private LoveOrganizationAdapter adapter;

    public ViewHomePageHotOrganization(Context context) {
        this(context, null);
    }

    public ViewHomePageHotOrganization(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewHomePageHotOrganization(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // No layout exists for this section, so the list is built here once. It sits in the home
        // page's scroll view, which does the scrolling.
        recyclerView = new RecyclerView(context);
        // A linear manager with no orientation given lays the rows out vertically, one below the
        // other.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is built with this widget as its image provider, so it must come after
        // super() has run; calls to setLoveOrganizations are only valid once the constructor has
        // finished.
        adapter = new LoveOrganizationAdapter(this);
        recyclerView.setAdapter(adapter);
        // WRAP_CONTENT height lets the list grow to its full row count, which the surrounding
        // scroll view then scrolls.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public RequestManager getImgLoader() {
        // Every row image request goes through the app-wide Glide manager rather than one tied to
        // this view.
        return AppContext.getGlideManager();
    }

    /**
     * Replaces the organizations shown.
     */
    public void setLoveOrganizations(ArrayList<LoveOrganization> organizations) {
        // No copying or null check happens here; whatever the adapter's setItems does with a null
        // or empty list is what the section shows.
        adapter.setItems(organizations);
    }
}
