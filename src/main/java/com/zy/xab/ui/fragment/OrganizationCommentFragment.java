/*
 * Shows a LoveOrganization's description as HTML in a WebView header above a paged list of its
 * comments, with sending and deleting of comments and a share menu item. The organization must
 * arrive parcelled in the arguments. initData takes its id, starts the share request through
 * OrganizationInfoCallback, then lets the base class load, and loadDetail renders the parcelled
 * description on page 0. WebProgressClient2 is the WebView's chrome client, and there is no
 * location or map handling.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.zy.xab.R;
import com.zy.xab.adapter.CommentListAdapter;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;

import java.lang.reflect.Type;

import net.qiujuer.genius.ui.widget.Loading;

public class OrganizationCommentFragment extends BaseDetailFragment<LoveComment,LoveOrganization> {


    private WebView webView;
    /**
     * Taken from the parcelled organization; it is the key for the detail, share, comment-list and
     * new-comment requests.
     */
    private int orgId;
    private LoveOrganization organization;

    private void loadContent() {
        // Caps every image at the page width with its aspect ratio kept.
        String css = "<style>img { max-width: 100% !important;  height: auto !important;}</style>";
        // organization must be set. initData and onDetailLoaded assign it before this is reached.
        String content = css + organization.getDescription();
        content = AppRouter.stripImageSizes(content);
        AppRouter.addImagePreviewInterface(getActivity(), webView);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void fetchOrganization() {
        // Without a network, the share fetch is skipped.
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.loadMechanism(orgId, new OrganizationInfoCallback(this));
        }
    }

    @Override
    protected void deleteComment(LoveComment comment) {
        LoveApi.loadByKey(comment.getId(),ApiUrls.deleteMechanismCommentUrl(),"mechanismCommentId",deleteCommentCallback);
    }

    @Override
    protected void onDetailLoaded(LoveOrganization organization) {
        // The fetched detail replaces the parcelled one before the description is rendered again.
        this.organization = organization;
        loadContent();
    }

    @Override
    protected void sendComment(Editable input) {
        // When the hint still has characters after the R.string.pf text is removed, the hint and a
        // space precede the typed text; otherwise only the typed text is sent.
        if (delegate.inputBar.getEditText().getHint().toString().replace(getString(R.string.pf),"").length()>0){
            LoveApi.submitContent(AppContext.getInstance().getUserId(),orgId,delegate.inputBar.getEditText().getHint()+" "+input.toString(),
                    ApiUrls.saveMechanismCommentUrl(),"mechanism.id",sendCommentCallback);
        }else {
            LoveApi.submitContent(AppContext.getInstance().getUserId(),orgId,input.toString(),ApiUrls.saveMechanismCommentUrl(),"mechanism.id",sendCommentCallback);
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        organization = bundle.getParcelable("BUNDLE_KEY_ORG");
        // orgId is set before fetchOrganization, which sends it, and before the base class starts
        // loading.
        orgId = organization.getId();
        fetchOrganization();
        super.initData();
    }

    @Override
    protected void loadDetail() {
        // initData fails without an organization, so page 0 normally renders the parcelled
        // description and loads comments directly.
        if (pageIndex != 0 || organization == null) {
            // After page 0 the detail is requested again by orgId, and this branch calls no
            // refresh.
            LoveApi.loadMechanismInfo(orgId, detailCallback);
        } else {
            loadContent();
            refresh();
        }
    }

    Loading loading;

    @Override
    protected View createHeaderView() {
        // Inflated without a parent; the base class receives the returned view as the header.
        View loading_layout = LayoutInflater.from(getActivity()).inflate(R.layout.el, null);
        webView = (WebView) loading_layout.findViewById(R.id.ov);
        loading = (Loading) loading_layout.findViewById(R.id.os);
        AppRouter.setupWebView(webView);
        return loading_layout;
    }

    @Override
    protected Type getDetailType() {
        return new OrganizationDetailType(this).getType();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // webView and loading come from createHeaderView, which must have run first.
        webView.setWebChromeClient(new WebProgressClient2(this));
        // jiazaizhong
        loading.setVisibility(View.VISIBLE);
        loading.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only one menu resource is inflated, so there are no contact or map items to look up.
        inflater.inflate(R.menu.k, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isComsumed = true;
        switch (item.getItemId()) {
            case R.id.qt:
                // While share is null the click goes to super instead of opening the dialog.
                if (share != null) {
                    AppRouter.showShareDialog(getContext(), share);
                } else {
                    isComsumed = super.onOptionsItemSelected(item);
                }
                break;

            default:
                isComsumed = super.onOptionsItemSelected(item);
        }
        return isComsumed;
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Comments are paged by orgId under the key "mechanismId", using the base class's
        // pageIndex.
        LoveApi.loadPagedByKey(orgId,pageIndex, ApiUrls.getMechanismCommentListUrl(),"mechanismId",listCallback);
    }

    @Override
    protected BaseListAdapter<LoveComment> createAdapter() {
        return new CommentListAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        // Each call builds a TypeToken subclass, so Gson gets ApiResponse<Pager<LoveComment>,
        // Object> with its generic arguments at runtime.
        return new OrganizationCommentPageType(this).getType();
    }
}
