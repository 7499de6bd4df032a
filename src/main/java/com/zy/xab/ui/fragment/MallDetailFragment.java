/*
 * Shows one GiveLove item as a header above a paged comment list, with an apply action in the
 * toolbar, by overriding BaseDetailFragment hooks. initData reads the id and an optional preloaded
 * GiveLove from the arguments. loadDetail then binds that item or requests it, and onDetailLoaded
 * stores a fetched one and binds it. The giveLove field is shared state: bindDetail,
 * onCreateOptionsMenu, the apply action and onResume all read it to set the menu item and the
 * action button. Header views exist only after createHeaderView, so binding must come later.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

import java.lang.reflect.Type;

/**
 * 爱心详情界面
 */
public class MallDetailFragment extends BaseDetailFragment<LoveComment, GiveLove> {

    /**
     * The four header views are assigned in createHeaderView and are null before it runs, so
     * bindDetail depends on that order.
     */
    private TextView titleView;
    private TextView unitIntegralView;
    private TextView contentView;
    private Button actionButton;

    /**
     * Defaults to 0 when the bundle has no id.
     */
    private int           giveLoveId;
    /**
     * Filled either from the arguments in initData or by onDetailLoaded. Every reader except
     * bindDetail checks it for null first.
     */
    GiveLove     giveLove;
    private MenuItem      applyMenuItem;

    /**
     * Reports through deleteCommentCallback, while replies in sendComment use sendCommentCallback.
     */
    @Override
    protected void deleteComment(LoveComment comment) {
        // 删除评论
        LoveApi.loadByKey(comment.getId(),
                ApiUrls.deleteLoveCommentUrl(),
                "loveCommentId",
                deleteCommentCallback);
    }

    /**
     * Stores the result in the field before binding, because bindDetail reads the field rather
     * than a parameter.
     */
    @Override
    protected void onDetailLoaded(GiveLove giveLove) {
        this.giveLove = giveLove;

        bindDetail();
    }

    /**
     * Needs giveLove and the views from createHeaderView. It is called from onDetailLoaded after a load, and
     * from loadDetail when the detail came with the arguments.
     */
    private void bindDetail() {
        // giveLove must already be assigned. A null field or missing header views throw here.
        titleView.setText(giveLove.getTitle());
        // R.string.jv is used as a format string, with the unit integral as its only argument.
        unitIntegralView.setText(getString(R.string.jv, giveLove.getUnitIntegral()));
        contentView.setText(giveLove.getContent());

        // The menu may not exist yet. onCreateOptionsMenu applies the same quantity rule when it
        // is created.
        if (applyMenuItem != null) {
            // A quantity of 0 or below hides the apply item.
            if (giveLove.getQuantity() > 0) {
                applyMenuItem.setVisible(true);
            } else {
                applyMenuItem.setVisible(false);
            }
        }

        final AppContext appContext = AppContext.getInstance();
        if (appContext.isLoggedIn()) {
            // The owner's own item hides the chat button. INVISIBLE keeps its layout space.
            // Nothing in this class makes it visible again.
            if (appContext.getUserId() == giveLove.getUser().getId()) {
                // getUser() is dereferenced without a check, so a GiveLove with no user throws
                // here.
                actionButton.setVisibility(View.INVISIBLE);
            }
        }

        // A new listener on every bind. It reads giveLove at click time.
        actionButton.setOnClickListener(new GiveLoveUserClickListener(this, this));
    }

    /**
     * Both branches post to the same comment URL under the key giveLove.id with the current
     * giveLoveId. Only the content differs. For example, if stripping R.string.pf from the hint
     * leaves 3 characters, the whole hint, a space and the typed text are sent. If it leaves 0,
     * only the typed text goes.
     */
    @Override
    protected void sendComment(Editable replyContent) {
        // A hint with text beyond R.string.pf marks a reply target. The hint, a space and then the
        // typed text are posted. Otherwise only the typed text is sent.
        if(delegate.inputBar.getEditText().getHint().toString().replace(getString(R.string.pf),"").length()>0){
            // The full hint is posted, including the R.string.pf part, and not just the remainder
            // that was tested.
            LoveApi.submitContent(AppContext.getInstance().getUserId(),
                    giveLoveId,
                    delegate.inputBar.getEditText().getHint()+" "+replyContent.toString(),
                    ApiUrls.loveCommentUrl(),
                    "giveLove.id",
                    sendCommentCallback);
        }else {
            // 回复评论
            LoveApi.submitContent(AppContext.getInstance().getUserId(),
                    giveLoveId,
                    replyContent.toString(),
                    ApiUrls.loveCommentUrl(),
                    "giveLove.id",
                    sendCommentCallback);
        }
    }

    @Override
    protected void initData() {
        // Assumes arguments were set. A fragment created without a Bundle throws at the next line.
        Bundle args = getArguments();
        // Becomes 0 when the key is absent. loadDetail then requests id 0 unless a GiveLove was
        // also passed.
        giveLoveId = args.getInt("BUNDLE_KEY_GIVE_LOVE_ID", 0);
        // Null when the key is absent, which sends loadDetail down the network path.
        giveLove = args.getParcelable("BUNDLE_KEY_GIVE_LOVE");

        // Both fields are assigned before super.initData, so any loading it starts sees them.
        super.initData();
    }

    @Override
    protected void loadDetail() {
        // On the first page, a GiveLove passed in the arguments skips the detail request. It is
        // bound at once and refresh() is called.
        if (pageIndex == 0 && giveLove != null) {
            bindDetail();
            refresh();
        } else {
            // Later pages, or the case with no preloaded item, always fetch. The response goes to
            // the inherited detailCallback.
            LoveApi.loadLove(giveLoveId, detailCallback);
        }
    }

    /**
     * Each lookup assumes the layout contains that id. A missing id leaves its field null, and
     * bindDetail would then throw.
     */
    @Override
    protected View createHeaderView() {
        // Inflated with no parent, so layout params on the layout's root are not applied.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ei, null);
        titleView = (TextView) view.findViewById(R.id.kc);
        unitIntegralView = (TextView) view.findViewById(R.id.ot);
        contentView = (TextView) view.findViewById(R.id.cz);
        actionButton = (Button) view.findViewById(R.id.k5);

        return view;
    }

    @Override
    protected Type getDetailType() {
        // Supplies the Type used to parse the detail response. The fragment is passed only because
        // the token's constructor takes it.
        return new GiveLoveDetailTypeToken(this).getType();
    }

    /**
     * After the base class's loadData, this requests comment page pageIndex for key loveId equal
     * to giveLoveId, delivered to listCallback.
     */
    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.loadPagedByKey(giveLoveId,
                pageIndex,
                ApiUrls.getLoveCommentListUrl(),
                "loveId",
                listCallback);
    }

    @Override
    protected BaseListAdapter<LoveComment> createAdapter() {
        return new CommentListAdapter(this);
    }

    /**
     * Type used for the paged comment list response, built the same way as the detail type.
     */
    @Override
    protected Type getResponseType() {
        return new LoveCommentListTypeToken(this).getType();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Both OK and CANCELED count, and requestCode is not checked. Any return from the apply
        // page refreshes the list and broadcasts.
        if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
            // 领取回来
            refresh();

            // 发广播通知爱心志愿列表更新数据
            getActivity().sendBroadcast(new Intent("com.zy.xab.action.LOVE_VOLUNTEER_REFRESH"));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item is then looked up through the toolbar's menu, not the menu parameter. That menu
        // must hold R.id.ql afterwards, or applyMenuItem is null and setVisible throws.
        inflater.inflate(R.menu.d, menu);

        // applyMenuItem stays null until this runs, which is why bindDetail checks it.
        applyMenuItem = getToolbar().getMenu().findItem(R.id.ql);

        // 详情未加载时先隐藏，加载后由 bindDetail 更新
        if (giveLove != null && giveLove.getQuantity() > 0) {
            applyMenuItem.setVisible(true);
        } else {
            applyMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as handled. Only ids other than the apply item defer to the superclass.
        boolean consumed = true;

        switch (item.getItemId()) {
            case R.id.ql: {
                // 领取
                if (AppContext.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("BUNDLE_KEY_GIVE_LOVE_ID", giveLoveId);
                    // giveLove is non-null here, because the item is only made visible when
                    // giveLove exists with a quantity above 0.
                    bundle.putInt("BUNDLE_KEY_REQUIRE_SCORE", giveLove.getUnitIntegral());
                    // The owner user goes along as a parcelable, next to the id and the required
                    // score.
                    bundle.putParcelable("BUNDLE_KEY_LOVE_USER", giveLove.getUser());
                    // Request code 0. The result arrives in onActivityResult.
                    AppRouter.startSimpleBackForResult(this, 0, SimpleBackPage.ADD_APPLY_LOVE_VOLUNTEER, bundle);
                } else {
                    // Logged-out users go to login instead, and no apply page opens.
                    AppRouter.startLogin((Context) getActivity());
                }
                break;
            }
            default:
                // Last case, so no break is needed. The superclass decides whether the item was
                // consumed.
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void onResume() {
        super.onResume();

        final AppContext appContext = AppContext.getInstance();
        if (appContext.isLoggedIn()) {
            // Re-checked on every resume, so logging in elsewhere hides the button on return. The
            // null check covers a resume before the detail is bound.
            if (giveLove != null && appContext.getUserId() == giveLove.getUser().getId()) {
                // INVISIBLE, the same as in bindDetail, so the header keeps its layout when the
                // button disappears.
                actionButton.setVisibility(View.INVISIBLE);
            }
        }
    }
}
