/*
 * Shows one LoveActivity as HTML in a WebView header above a paged list of its comments, and sends
 * or deletes comments through LoveApi. initData reads the id and any parcelled activity, starts
 * the share request, then lets the base class load. loadDetail either renders the parcelled
 * activity or fetches it, and onDetailLoaded stores the result, hides contact or map items that
 * have nothing to act on, renders the content and starts location. ActivityLocationListener fills
 * location and address for the map item, and WebProgressClient hides the spinner as the page
 * loads.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zy.xab.R;
import com.zy.xab.adapter.CommentListAdapter;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.LocationHelper;
import com.zy.xab.common.MapLauncher;
import com.zy.xab.common.NetworkUtil;

import java.lang.reflect.Type;

import net.qiujuer.genius.ui.widget.Loading;

public class ActivityCommentFragment extends BaseDetailFragment<LoveComment, LoveActivity> {


    private WebView webView;
    /**
     * Key for the detail, share and comment-list requests and the owner id for new comments; it
     * stays 0 if the arguments lack it.
     */
    private int activityId;
    /**
     * Null until the arguments supply it or onDetailLoaded stores the fetched detail;
     * onCreateOptionsMenu, onStart and onStop check for null before using it.
     */
    private LoveActivity activity;

    private void loadContent() {
        // The style rule caps every image at the page width and keeps its aspect ratio, so large
        // images shrink to fit the WebView.
        String css = "<style>img { max-width: 100% !important;  height: auto !important;}</style>";
        // activity must be set before this runs. onDetailLoaded and the page-0 branch of loadDetail
        // call it only once activity holds a value.
        String content = css + activity.getContent();
        content = AppRouter.stripImageSizes(content);
        AppRouter.addImagePreviewInterface(getActivity(), webView);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }


    LocationHelper locationManager = null;
    /**
     * A single listener instance serves registration, startLocation and unregistration, so onStop
     * removes the same object that startLocation added.
     */
    private BDLocationListener locationListener = new ActivityLocationListener(this);

    private void startLocation() {
        // The location helper is the application's shared one. onStop depends on this field
        // having been set here first.
        locationManager = ((AppContext) getActivity().getApplication()).locationHelper;

        locationManager.registerListener(locationListener);

        // The hosting Activity's intent extra "from", 0 when absent, is passed unchanged to the
        // helper's startLocation.
        int from = getActivity().getIntent().getIntExtra("from", 0);

        locationManager.startLocation(locationListener, from);
    }


    private void loadShare() {
        // With no network no request is sent, and the share menu item falls back to super while
        // share is null.
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.loadActivity(activityId, new ActivityShareCallback(this));
        }
    }

    @Override
    protected void deleteComment(LoveComment comment) {
        // Sends the comment id under the key "activityCommentId" to the delete-comment URL, with
        // deleteCommentCallback handling the result.
        LoveApi.loadByKey(comment.getId(),ApiUrls.deleteActivityCommentUrl(),"activityCommentId",deleteCommentCallback);
    }

    @Override
    protected void onDetailLoaded(LoveActivity activity) {
        this.activity = activity;
        // Either item may still be null if the menu has not been built yet; onCreateOptionsMenu
        // then does this hiding once activity is set.
        if (contactMenuItem != null && TextUtils.isEmpty(this.activity.getContactNumber())) {
                contactMenuItem.setVisible(false);
        }
        if (mapMenuItem != null && TextUtils.isEmpty(this.activity.getAddress())) {
            mapMenuItem.setVisible(false);
        }

        loadContent();
        // Location is only needed for the map item, so it starts only when an address exists,
        // matching the condition onStop uses.
        if (!TextUtils.isEmpty(this.activity.getAddress())) {
            startLocation();
        }
    }


    @Override
    protected void sendComment(Editable input) {
        // If the input hint still has characters after the R.string.pf text is removed, the hint
        // and a space are put before the typed text. Example: a hint leaving 1 character and input
        // "hi" sends the hint followed by " hi"; a hint equal to that text sends just "hi".
        if (delegate.inputBar.getEditText().getHint().toString().replace(getString(R.string.pf),"").length()>0){
            LoveApi.submitContent(AppContext.getInstance().getUserId(),activityId,delegate.inputBar.getEditText().getHint()+" "+input.toString(),
                    ApiUrls.saveActivityCommentUrl(),"activity.id",sendCommentCallback);
        }else {
            LoveApi.submitContent(AppContext.getInstance().getUserId(),activityId,input.toString(),
                    ApiUrls.saveActivityCommentUrl(),"activity.id",sendCommentCallback);
        }
    }

    @Override
    protected void initData() {
        // getArguments must be non-null here, because its values are read without a check.
        Bundle bundle = getArguments();
        // The id defaults to 0 and the parcelled activity may be absent. In that case loadDetail
        // fetches the detail from the server.
        activityId = bundle.getInt("BUNDLE_KEY_ACTIVITY_ID", 0);
        activity = bundle.getParcelable("BUNDLE_KEY_ACTIVITY");
        // The share request starts before super.initData, so it is already in flight when the
        // base class starts loading.
        loadShare();
        super.initData();
    }

    @Override
    protected void loadDetail() {
        // Page 0 with a parcelled activity renders it and loads comments without a detail request.
        // Otherwise the detail is fetched: pageIndex 0 with activity null calls refresh and then
        // loadActivityDetail, while pageIndex 2 only calls loadActivityDetail.
        if (pageIndex != 0 || activity == null) {
            if (pageIndex == 0) {
                refresh();
            }
            LoveApi.loadActivityDetail(activityId, detailCallback);
        } else {
            loadContent();
            refresh();
        }
    }

    Loading loading;

    @Override
    protected View createHeaderView() {
        // The layout is inflated without a parent; the returned view is what the base class
        // receives as the header.
        View loading_layout = LayoutInflater.from(getActivity()).inflate(R.layout.eg, null);
        webView = (WebView) loading_layout.findViewById(R.id.or);
        loading = (Loading) loading_layout.findViewById(R.id.os);
        AppRouter.setupWebView(webView);
        return loading_layout;
    }

    @Override
    protected Type getDetailType() {
        // Each call builds a TypeToken subclass, which keeps the generic type
        // ApiResponse<LoveActivity, Object> available to Gson at runtime.
        return new ActivityType(this).getType();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // webView and loading are set in createHeaderView, which must have run before this
        // point. WebProgressClient hides the spinner once loading progresses.
        webView.setWebChromeClient(new WebProgressClient(this));
        // jiazaizhong
        loading.setVisibility(View.VISIBLE);
        loading.start();
    }

    protected Toolbar toolbar;
    protected MenuItem contactMenuItem, mapMenuItem;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.h, menu);
        inflater.inflate(R.menu.k, menu);

        toolbar = getToolbar();
        contactMenuItem = toolbar.getMenu().findItem(R.id.qp);
        mapMenuItem = toolbar.getMenu().findItem(R.id.qq);
        // activity can still be null here. onDetailLoaded repeats the hiding once it arrives.
        if (activity != null) {
            if (TextUtils.isEmpty(activity.getContactNumber())) {
                contactMenuItem.setVisible(false);
            }
            if (TextUtils.isEmpty(activity.getAddress())) {
                mapMenuItem.setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isComsumed = true;
        switch (item.getItemId()) {
            case R.id.qt:
                // While share is null the click is passed to super rather than opening the share
                // dialog.
                if (share != null) {
                    AppRouter.showShareDialog(getContext(), share);
                } else {
                    isComsumed = super.onOptionsItemSelected(item);
                }
                break;

            case R.id.qp:
                // activity may not be loaded yet. The item is only present after the menu is built.
                String number = activity != null ? activity.getContactNumber() : null;
                if (!TextUtils.isEmpty(number)) {
                    MapLauncher.dialPhone(getActivity(), number);
                }
                // Dialing depends on a non-empty number, but the click is passed to super either
                // way and its result returned.
                isComsumed = super.onOptionsItemSelected(item);
                break;

            case R.id.qq:
                com.orhanobut.logger.Logger.d(String.valueOf(address), new Object[0]);
                // Before the first location reading address is null, so the item does nothing yet
                // still reports the click as handled. With a reading, the map page gets the
                // current address, the activity's address and the raw BDLocation.
                if (address != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MY_LOCATION", address);
                    bundle.putString("TARGET_LOCATION", activity.getAddress());
                    bundle.putParcelable("MY_BAIDU_LOCATION", location);
                    AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_MAP, bundle);
                }
                break;

            default:
                isComsumed = super.onOptionsItemSelected(item);
        }
        return isComsumed;
    }

    /**
     * Written by ActivityLocationListener on each usable reading and read when the map item is
     * chosen; null before the first one.
     */
    BDLocation location;
    String address;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start once the activity is known; the address check matches the one in
        // onDetailLoaded and onStop.
        if (activity!=null && !TextUtils.isEmpty(activity.getAddress())) {
            startLocation();
        }
    }


    @Override
    public void onStop() {
        if(activity!=null) {
            if (!TextUtils.isEmpty(activity.getAddress())) {
                locationManager.unregisterListener(locationListener);
                locationManager.stopClient();
            }
        }
        super.onStop();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Comments are paged by activityId sent under the key "activityId", using the base class's
        // pageIndex.
        LoveApi.loadPagedByKey(activityId,pageIndex, ApiUrls.getActivityCommentListUrl(),"activityId",listCallback);
    }

    @Override
    protected BaseListAdapter<LoveComment> createAdapter() {
        return new CommentListAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new CommentPageType(this).getType();
    }
}
