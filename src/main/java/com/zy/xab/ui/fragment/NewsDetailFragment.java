/*
 * Shows one LoveNews article in a WebView header above its paged comments, with commenting and
 * sharing. initData reads the id and an optional preloaded article and asks for share data.
 * loadDetail binds the preloaded article or fetches it, and onDetailLoaded binds the result. While
 * the page renders, NewsWebChromeClient hides the loading spinner that onActivityCreated started.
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
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter.CommentListAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DateFormatter;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.adapter2.BaseDetailFragment;
import com.zy.xab.adapter2.BaseListAdapter;

import java.lang.reflect.Type;

import net.qiujuer.genius.ui.widget.Loading;

public class NewsDetailFragment extends BaseDetailFragment<LoveComment, LoveNews> {

	private TextView titleView, timeView;
	private WebView webView;
	/**
	 * Package-private so NewsWebChromeClient can stop and hide it.
	 */
	Loading loadingView;
	private int newsId;
	private LoveNews news;

	private void bindNewsToViews() {
		// A style rule keeping images within the page width is put before the content, and the
		// result goes through AppRouter.stripImageSizes. The HTML is then loaded with a null base
		// URL.
		String stringBuilder = AppRouter.stripImageSizes("<style>img { max-width: 100% !important;  height: auto !important;}</style>" + news.getContent());
		AppRouter.addImagePreviewInterface(getContext(), this.webView);
		this.webView.loadDataWithBaseURL(null, stringBuilder, "text/html", "utf-8", null);
		titleView.setText(news.getTitle());
		timeView.setText(DateFormatter.formatDate(news.getCreateTime()));
	}

	private void loadNews() {
		// loadNews reaches NewsShareCallback, which only fills share. The article itself comes
		// through detailCallback in loadDetail.
		if (NetworkUtil.isNetworkAvailable()) {
			LoveApi.loadNews(newsId, new NewsShareCallback(this));
		}
	}

	@Override
	protected void deleteComment(LoveComment bean) {
		LoveApi.loadByKey(bean.getId(), ApiUrls.deleteNewsCommentUrl(), "newsCommentId", deleteCommentCallback);
	}

	@Override
	protected void onDetailLoaded(LoveNews resposneBody) {
		news = resposneBody;
		bindNewsToViews();
	}

	@Override
	protected void sendComment(Editable s) {
		// If the hint is exactly the R.string.pf text, only the typed text is posted. Otherwise
		// the hint and a space are put before it. Both branches post under the key headInfo.id.
		if (delegate.inputBar.getEditText().getHint()
		                   .toString()
		                   .replace(getString(R.string.pf), "")
		                   .length() > 0) {
			LoveApi.submitContent(AppContext.getInstance().getUserId(),
			                      newsId,
			                      delegate.inputBar.getEditText().getHint().toString() + " " + s.toString(),
			                      ApiUrls.saveNewsCommentUrl(),
			                      "headInfo.id",
			                      sendCommentCallback);
		}
		else {
			LoveApi.submitContent(AppContext.getInstance().getUserId(),
			                      newsId,
			                      s.toString(),
			                      ApiUrls.saveNewsCommentUrl(),
			                      "headInfo.id",
			                      sendCommentCallback);
		}
	}

	@Override
	protected void initData() {
		// newsId defaults to 0 if missing. The fields are set before super.initData() runs.
		Bundle bundle = getArguments();
		newsId = bundle.getInt("BUNDLE_KEY_NEWS_ID", 0);
		news = bundle.getParcelable("BUNDLE_KEY_NEWS");
		loadNews();
		super.initData();
	}

	@Override
	protected void loadDetail() {
		// On the first page with a preloaded article, it is bound at once and refresh loads the
		// comments. Otherwise the first page also refreshes, and the detail request is sent on
		// every path through this branch.
		if (pageIndex == 0 && news != null) {
			bindNewsToViews();
			refresh();
		}
		else {
			if (pageIndex == 0) {
				refresh();
			}
			LoveApi.loadNewsDetail(newsId, detailCallback);
		}
	}

	@Override
	protected View createHeaderView() {
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.ek, null);
		titleView = (TextView) view.findViewById(R.id.kc);
		timeView = (TextView) view.findViewById(R.id.ou);
		webView = (WebView) view.findViewById(R.id.or);
		loadingView = (Loading) view.findViewById(R.id.os);
		AppRouter.setupWebView(webView);
		return view;
	}

	@Override
	protected Type getDetailType() {
		return new NewsTypeToken(this).getType();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// webView comes from createHeaderView and must exist by now. The spinner starts here and
		// NewsWebChromeClient hides it once progress passes 80.
		webView.setWebChromeClient(new NewsWebChromeClient(this));
		loadingView.setVisibility(View.VISIBLE);
		loadingView.start();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.k, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.qt:
				if (share != null) {
					AppRouter.showShareDialog(getContext(), share);
					return true;
				} else {
					return super.onOptionsItemSelected(item);
				}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The null checks cover pause or resume arriving before the header view exists. The
		// WebView is paused and resumed together with the fragment.
		if (webView != null) {
			webView.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onResume();
		}
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Comments are paged by the article id under the key newsId.
		LoveApi.loadPagedByKey(newsId,
		                       pageIndex,
		                       ApiUrls.getNewsCommentsUrl(),
		                       "newsId",
		                       listCallback);
	}

	@Override
	protected BaseListAdapter<LoveComment> createAdapter() {
		return new CommentListAdapter(this);
	}

	@Override
	protected Type getResponseType() {
		return new NewsCommentTypeToken(this).getType();
	}

}
