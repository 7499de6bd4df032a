/*
 * In-app browser screen built on BaseFragment2's layout hook. initView reads the URL argument,
 * prepares the slide animations and the double-tap detector, configures the WebView with the
 * browser's own clients and starts loading. The helper clients and listeners call back into the
 * package-private methods here, which update the toolbar title, the back and forward buttons and
 * the progress bar. The four bottom buttons route through onClick.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.common.AppRouter;

/**
 * In-app browser page (SimpleBackPage BROWSER). Loads the "browser_url" argument; a double tap
 * toggles the bottom bar with back, forward, refresh and open-in-system-browser.
 */
public class BrowserFragment extends BaseFragment2 {

    @BindView(R.id.browser_webview)
    WebView mWebView;

    @BindView(R.id.browser_back)
    ImageView mImgBack;

    @BindView(R.id.browser_forward)
    ImageView mImgForward;

    @BindView(R.id.browser_refresh)
    ImageView mImgRefresh;

    @BindView(R.id.browser_system_browser)
    ImageView mImgSystemBrowser;

    @BindView(R.id.browser_bottom)
    View mLayoutBottom;

    @BindView(R.id.browser_progress)
    ProgressBar mProgress;

    /**
     * Even counts show the bottom bar on the next double tap, odd counts hide it.
     */
    int bottomToggleCount;
    /**
     * Both animations slide the bottom bar by its own height over 300 ms: show moves it from one
     * height below into place, and hide does the reverse.
     */
    Animation bottomShowAnimation;
    Animation bottomHideAnimation;
    GestureDetector gestureDetector;
    String currentUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browser;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The fragment must be started with arguments carrying "browser_url"; the value also
        // becomes currentUrl for the system browser button.
        currentUrl = getArguments().getString("browser_url");

        bottomShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        bottomShowAnimation.setDuration(300);
        bottomShowAnimation.setAnimationListener(new BrowserBottomShowAnimationListener(this));
        bottomHideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        bottomHideAnimation.setDuration(300);
        bottomHideAnimation.setAnimationListener(new BrowserBottomHideAnimationListener(this));
        gestureDetector = new GestureDetector(getActivity(), new BrowserDoubleTapListener(this));

        // setupWebView installs the app-wide client; the browser's own clients replace it.
        AppRouter.setupWebView(mWebView);
        mWebView.setWebViewClient(new BrowserWebViewClient(this));
        mWebView.setWebChromeClient(new BrowserChromeClient(this));
        mWebView.setOnTouchListener(new BrowserTouchListener(this));
        // Loading starts only after the clients are set, so the first page's callbacks reach this
        // fragment.
        mWebView.loadUrl(currentUrl);
    }

    @Override
    @OnClick({R.id.browser_back, R.id.browser_forward, R.id.browser_refresh, R.id.browser_system_browser})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.browser_back:
                // Back and forward do nothing when the history has no entry in that direction.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                break;
            case R.id.browser_forward:
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                break;
            case R.id.browser_refresh:
                mWebView.reload();
                break;
            case R.id.browser_system_browser:
                // Hands currentUrl to whatever app handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentUrl)));
                break;
        }
    }

    void onIconReceived(WebView view, Bitmap icon) {
    }

    void onTitleReceived(WebView view, String title) {
        // The page title replaces the generic page title in the toolbar.
        ((TextView) getToolbar().findViewById(R.id.ds)).setText(title);
    }

    void onPageLoaded(WebView view, String url) {
        // The buttons follow the WebView history after each page finishes; for example, back is
        // disabled on the first page.
        mImgBack.setEnabled(view.canGoBack());
        mImgForward.setEnabled(view.canGoForward());
    }

    void onUrlOverride(WebView view, String url) {
        // BrowserChromeClient hides the bar again once the new page passes 90%.
        mProgress.setVisibility(View.VISIBLE);
    }
}
