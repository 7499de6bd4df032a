/*
 * Shows one GiveLove item as a header above its paged comments, with actions to comment, apply,
 * share and contact the owner. initData reads the id, an optional preloaded item and a wish id
 * from the arguments and starts the share lookup. loadDetail either binds the preloaded item or
 * fetches it. onDetailLoaded stores the fetched item and rebinds. bindGiveLove fills the header
 * views built by createHeaderView and sets the add item and the contact button.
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
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

import java.lang.reflect.Type;

public class GiveLoveDetailFragment
		extends BaseDetailFragment<LoveComment, GiveLove> implements OnItemClickListener {

	private ViewImageSlider imageSlider;
	private TextView titleView;
	private TextView unitScoreView;
	private TextView quantityView;
	private TextView contentView;
	private Button contactButton;
	/**
	 * Package-private so OnOwnerClickListener reads the owner at click time; null until the
	 * arguments or the detail request supply it.
	 */
	GiveLove giveLove;
	/**
	 * A loveWishId of 0 means no wish id was passed, and it selects which rule decides whether the
	 * add item is visible.
	 */
	private int giveLoveId, loveWishId;
	private MenuItem addMenuItem;

	/**
	 * Needs the header views from createHeaderView and a non-null giveLove.
	 */
	private void bindGiveLove() {
		imageSlider.setPictures(giveLove.getPictureURLs());
		titleView.setText(giveLove.getTitle());
		unitScoreView.setText(getString(R.string.jv, giveLove.getUnitIntegral()));
		quantityView.setText(getString(R.string.k0, giveLove.getQuantity()));
		contentView.setText(giveLove.getContent());
		if (addMenuItem != null) {
			// Without a wish id, the add item shows only while quantity is above zero: 3 shows it,
			// 0 hides it. With a wish id, it shows only when the audit status equals "5".
			// onCreateOptionsMenu repeats this rule, so change both together.
			if (this.loveWishId == 0) {
				if (giveLove.getQuantity() > 0) {
					addMenuItem.setVisible(true);
				} else {
					addMenuItem.setVisible(false);
				}
			} else {
				if ("5".equals(giveLove.getAuditStatus())) {
					addMenuItem.setVisible(true);
				} else {
					addMenuItem.setVisible(false);
				}
			}
		}
		// The button turns INVISIBLE, keeping its layout space, when the signed-in user owns the
		// item. Nothing here makes it visible again.
		if(AppContext.getInstance().isLoggedIn()) {
			if(AppContext.getInstance().getUserId() == giveLove.getUser().getId()) {
				contactButton.setVisibility(View.INVISIBLE);
			}
		}
		contactButton.setOnClickListener(new OnOwnerClickListener(this, this));
	}

	private void loadShare() {
		// With no network no request is made, and this method does not fill share.
		if (NetworkUtil.isNetworkAvailable()) {
			LoveApi.loadLoveShare(giveLoveId, new ShareCallback(this));
		}
	}

	@Override
	protected void deleteComment(LoveComment bean) {
		LoveApi.loadByKey(bean.getId(), ApiUrls.deleteLoveCommentUrl(), "loveCommentId", deleteCommentCallback);
	}

	@Override
	protected void onDetailLoaded(GiveLove resposneBody) {
		giveLove = resposneBody;
		bindGiveLove();
	}

	@Override
	protected void sendComment(Editable s) {
		// If the hint is exactly the R.string.pf text, the remainder is empty and only the typed
		// text is posted. Otherwise the hint and a space are put before it. Both branches post
		// under the key giveLove.id.
		if (delegate.inputBar.getEditText().getHint()
		                   .toString()
		                   .replace(getString(R.string.pf), "")
		                   .length() > 0) {
			LoveApi.submitContent(AppContext.getInstance().getUserId(),
			                      giveLoveId,
			                      delegate.inputBar.getEditText().getHint().toString() + " " + s.toString(),
			                      ApiUrls.loveCommentUrl(),
			                      "giveLove.id",
			                      sendCommentCallback);
		}
		else {
			LoveApi.submitContent(AppContext.getInstance().getUserId(),
			                      giveLoveId,
			                      s.toString(),
			                      ApiUrls.loveCommentUrl(),
			                      "giveLove.id",
			                      sendCommentCallback);
		}
	}

	@Override
	protected void initData() {
		// The arguments are read before super.initData(), so whatever it triggers sees the ids and
		// any preloaded item. Missing ints become 0.
		Bundle bundle = getArguments();
		giveLoveId = bundle.getInt("BUNDLE_KEY_GIVE_LOVE_ID", 0);
		giveLove = bundle.getParcelable("BUNDLE_KEY_GIVE_LOVE");
		loveWishId = bundle.getInt("BUNDLE_KEY_LOVE_WISH_ID", 0);
		loadShare();
		super.initData();
	}

	@Override
	protected void loadDetail() {
		// On the first page with an item already passed in, the header is bound at once and
		// refresh loads the comments without a detail request. Otherwise detailCallback receives
		// the fetched item.
		if (pageIndex == 0 && giveLove != null) {
			bindGiveLove();
			refresh();
		}
		else {
			LoveApi.loadLove(giveLoveId, detailCallback);
		}
	}

	@Override
	protected View createHeaderView() {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.eh, null);
		imageSlider = (ViewImageSlider) view.findViewById(R.id.jg);
		imageSlider.setOnItemClickListener(this);
		titleView = (TextView) view.findViewById(R.id.kc);
		unitScoreView = (TextView) view.findViewById(R.id.ot);
		quantityView = (TextView) view.findViewById(R.id.ji);
		contentView = (TextView) view.findViewById(R.id.cz);
		contactButton = (Button) view.findViewById(R.id.k5);
		return view;
	}

	@Override
	protected Type getDetailType() {
		return new GiveLoveTypeToken(this).getType();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// OK and CANCELED both refresh this screen and broadcast LOVE_FRUIT_REFRESH, which
		// RefreshReceiver turns into a LoveFruitListFragment refresh. Other result codes do
		// nothing, and the request code is not checked.
		if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
			refresh();
			getActivity().sendBroadcast(new Intent("com.zy.xab.action.LOVE_FRUIT_REFRESH"));
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.d, menu);
		inflater.inflate(R.menu.k, menu);
		// The item is looked up on the toolbar's menu, not the menu passed in; the visibility rule
		// waits for giveLove, and bindGiveLove applies it once the detail arrives.
		addMenuItem = getToolbar().getMenu().findItem(R.id.ql);
		if (giveLove == null) {
			return;
		}
		if (this.loveWishId == 0) {
			if (giveLove.getQuantity() > 0) {
				addMenuItem.setVisible(true);
			} else {
				addMenuItem.setVisible(false);
			}
		} else {
			if ("5".equals(giveLove.getAuditStatus())) {
				addMenuItem.setVisible(true);
			} else {
				addMenuItem.setVisible(false);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.ql:
				// The id and unit score go to ADD_APPLY_LOVE_FRUIT, started with request code 0,
				// and its result returns through onActivityResult. giveLove must be non-null here.
				if (AppContext.getInstance().isLoggedIn()) {
					Bundle bundle = new Bundle();
					bundle.putInt("BUNDLE_KEY_GIVE_LOVE_ID", giveLoveId);
					bundle.putInt("BUNDLE_KEY_UNIT_SCORE", giveLove.getUnitIntegral());
					AppRouter.startSimpleBackForResult(this,
					                                   0,
					                                   SimpleBackPage.ADD_APPLY_LOVE_FRUIT,
					                                   bundle);
				}
				else {
					AppRouter.startLogin((Context) getActivity());
				}
				return true;
			case R.id.qt:
				// With no share object there is no return, so control falls through to default and
				// the superclass handles the item.
				if (share != null) {
					AppRouter.showShareDialog(getContext(), share);
					return true;
				}
			default:
				return super.onOptionsItemSelected(item);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked again on each resume so a login made elsewhere hides the button. The null guard
		// covers a detail that has not arrived yet.
		if(AppContext.getInstance().isLoggedIn() && giveLove != null) {
			if(AppContext.getInstance().getUserId() == giveLove.getUser().getId()) {
				contactButton.setVisibility(View.INVISIBLE);
			}
		}
	}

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

	@Override
	protected Type getResponseType() {
		return new GiveLoveCommentTypeToken(this).getType();
	}
}
