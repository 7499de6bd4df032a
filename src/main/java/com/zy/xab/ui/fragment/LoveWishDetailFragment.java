/*
 * Shows one wish (pictures, title and text) as a header above a paged list of its comments, with
 * actions to comment, delete comments, share, edit or contact the poster. initData reads the wish
 * id and an optional preloaded wish from the arguments, starts a separate share request, then
 * hands over to the base class. If a wish was passed in, the first load shows it at once and only
 * reloads comments. Otherwise the wish is fetched and arrives in onDetailLoaded. The wish state
 * decides whether the edit item shows, and the poster's user id decides whether the contact button
 * hides.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter.CommentListAdapter;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

import java.lang.reflect.Type;

public class LoveWishDetailFragment extends BaseDetailFragment<LoveComment, LoveWish>
        implements OnItemClickListener {

    /**
     * Comes from the arguments and defaults to 0 when absent. It is used for the wish, share and
     * comment requests.
     */
    private int wishId;
    /**
     * Package-visible so ContactMemberClickListener can read the poster. It is null until passed
     * in or loaded.
     */
    LoveWish wish;

    private ViewImageSlider pictureSlider;
    private TextView titleView;
    private TextView contentView;
    private Button contactButton;

    /**
     * Null until onCreateOptionsMenu runs, so showWish checks it: the wish can arrive before the
     * menu exists.
     */
    private MenuItem editMenuItem;

    @Override
    protected void initData() {
        Bundle extras = getArguments();
        wishId = extras.getInt("BUNDLE_KEY_LOVE_WISH_ID", 0);
        wish = extras.getParcelable("BUNDLE_KEY_LOVE_WISH");
        // Started before super.initData so that share data is requested alongside the first load.
        // The request is made only when the network is up.
        loadWish();
        super.initData();
    }

    @Override
    protected void loadDetail() {
        // With pageIndex 0 and a wish from the arguments, no detail request is made: the header is
        // filled from that wish and refresh reloads the comments. Any other page, or pageIndex 0
        // with a null wish, fetches the wish by id through detailCallback.
        if (pageIndex == 0 && wish != null) {
            showWish();
            refresh();
        } else {
            LoveApi.loadWish(wishId, detailCallback);
        }
    }

    @Override
    protected View createHeaderView() {
        // Inflated without a parent. Its views are kept in fields so that showWish can fill them
        // later.
        View headerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.ej, null);
        pictureSlider = (ViewImageSlider) headerView.findViewById(R.id.jg);
        // Taps on pictures come back through this fragment's OnItemClickListener implementation.
        pictureSlider.setOnItemClickListener(this);
        titleView = (TextView) headerView.findViewById(R.id.kc);
        contentView = (TextView) headerView.findViewById(R.id.cz);
        contactButton = (Button) headerView.findViewById(R.id.k5);
        return headerView;
    }

    @Override
    protected Type getDetailType() {
        return new LoveWishType(this).getType();
    }

    @Override
    protected void onDetailLoaded(LoveWish wish) {
        // Replaces any wish given in the arguments with the copy from the server before redrawing
        // the header.
        this.wish = wish;
        showWish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result reloads the comments and broadcasts LOVE_WISH_REFRESH, which
        // LoveWishFragment's receiver answers by reloading its list.
        if (resultCode == Activity.RESULT_CANCELED) {
            refresh();
            getActivity().sendBroadcast(new Intent("com.zy.xab.action.LOVE_WISH_REFRESH"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both menu resources go into the same menu. The edit item is then looked up on the
        // toolbar's menu, not on the menu passed in.
        inflater.inflate(R.menu.e, menu);
        inflater.inflate(R.menu.k, menu);
        editMenuItem = getToolbar().getMenu().findItem(R.id.qm);
        // State "0" shows the edit item and "1" hides it. Any other state, or no wish yet, leaves
        // its default visibility.
        if (wish != null && wish.getState().equals("0")) {
            editMenuItem.setVisible(true);
        } else if (wish != null && wish.getState().equals("1")) {
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            // Editing requires a login. Wish type "1" opens the fruit edit page and "3" the
            // volunteer edit page. Any other type opens nothing but still returns true.
            case R.id.qm:
                if (AppContext.getInstance().isLoggedIn()) {
                    Bundle args = new Bundle();
                    args.putInt("BUNDLE_KEY_LOVE_WISH_ID", wishId);
                    args.putParcelable("BUNDLE_KEY_LOVE_WISH", wish);
                    if (wish.getType().equals("1")) {
                        AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.ADD_LOVE_FRUIT_FOR_LOVE_WISH, args);
                    } else if (wish.getType().equals("3")) {
                        AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.ADD_LOVE_VOLUNTEER_FOR_LOVE_WISH, args);
                    }
                } else AppRouter.startLogin(getActivity());
                break;
            case R.id.qt:
                // share is set asynchronously by ShareCallback4. Until it arrives, this item falls
                // through to the base handling.
                if (share != null) {
                    AppRouter.showShareDialog(getContext(), share);
                    break;
                }
                // without a share, fall through to the default handling
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides contact when the logged-in user posted the wish. wish can still be null here,
        // hence the check.
        if (wish != null && AppContext.getInstance().isLoggedIn()
                && AppContext.getInstance().getUserId() == wish.getMember().getId()) {
            contactButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Comments are paged by the wishId key, and listCallback parses them with getResponseType.
        LoveApi.loadPagedByKey(wishId, pageIndex, ApiUrls.getWishCommentListUrl(), "wishId", listCallback);
    }

    @Override
    protected BaseListAdapter<LoveComment> createAdapter() {
        return new CommentListAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveCommentPageType(this).getType();
    }

    private void showWish() {
        // With no pictures the slider is removed from the layout instead of being shown empty.
        if (wish.getPictureURLs().size() > 0) {
            pictureSlider.setPictures(wish.getPictureURLs());
        } else {
            pictureSlider.setVisibility(View.GONE);
        }
        titleView.setText(wish.getTitle());
        contentView.setText(wish.getContent());
        // Applies the same state rule as onCreateOptionsMenu for when the wish arrives after the
        // menu was built.
        if (editMenuItem != null) {
            if (wish.getState().equals("0")) {
                editMenuItem.setVisible(true);
            } else if (wish.getState().equals("1")) {
                editMenuItem.setVisible(false);
            }
        }
        if (AppContext.getInstance().isLoggedIn()
                && AppContext.getInstance().getUserId() == wish.getMember().getId()) {
            contactButton.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached each time the header is drawn. It reads wish when clicked.
        contactButton.setOnClickListener(new ContactMemberClickListener(this, this));
    }

    private void loadWish() {
        // Without a network the share request is skipped and share stays unset, so the share item
        // falls through to default handling.
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.loadWishDetail(wishId, new ShareCallback4(this));
        }
    }

    @Override
    protected void deleteComment(LoveComment comment) {
        // Deletes by comment id; deleteCommentCallback handles the reply.
        LoveApi.loadByKey(comment.getId(), ApiUrls.deleteWishCommentUrl(), "wishCommentId", deleteCommentCallback);
    }

    @Override
    protected void sendComment(Editable commentText) {
        // The input hint, with the text of string resource pf removed, decides the content. If
        // anything is left, the full hint and a space are put before the typed text. Otherwise
        // only the typed text is sent. For example, a hint equal to pf sends just the typed text.
        String str = delegate.inputBar.getEditText().getHint().toString();
        String regex = getString(R.string.pf);
        if (str.replace(regex, "").length() > 0) {
            LoveApi.submitContent(AppContext.getInstance().getUserId(), wishId,
                    delegate.inputBar.getEditText().getHint().toString()
                            + " " + commentText.toString(), ApiUrls.wishCommentUrl(), "wish.id",
                    sendCommentCallback);
        } else {
            LoveApi.submitContent(AppContext.getInstance().getUserId(), wishId,
                    commentText.toString(), ApiUrls.wishCommentUrl(), "wish.id", sendCommentCallback);
        }

    }

}
