/*
 * Builds the home page from seven independently loaded sections and a pull-to-refresh indicator
 * that stops only when every section has reported done. initView starts all section loads at once,
 * plus two extra requests for news types. Each section loader either sends an asynchronous request
 * whose callback receives this fragment or, when the network is unavailable, reports its section
 * done at once through onRequestDone. onRequestDone keeps one flag per section and resets them all
 * after the last one arrives, ready for the next refresh. Click and menu handlers route to other
 * pages, and the news buttons depend on newsTypes having been loaded.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.news.LoveNewsType;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.widget.ViewHomePageBanner;
import com.zy.xab.widget.ViewHomePageHotLoveNews;
import com.zy.xab.widget.ViewHomePageHotMember;
import com.zy.xab.widget.ViewHomePageHotOrganization;
import com.zy.xab.widget.ViewHomePageLoveFruitRecommend;
import com.zy.xab.widget.ViewHomePageLoveRecruitment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomePageFragment extends BaseFragment2 {
    @BindView(R.id.io)
    ViewHomePageBanner mViewHomePageBanner;

    @BindView(R.id.j5)
    ViewHomePageHotLoveNews mViewHomePageHotLoveNews;

    @BindView(R.id.je)
    ViewHomePageLoveRecruitment mViewHomePageLoveRecruitment;

    @BindView(R.id.j7)
    ViewHomePageLoveFruitRecommend mViewHomePageLoveFruitRecommend;

    @BindView(R.id.j9)
    ViewHomePageHotMember mViewHomePageHotMember;

    @BindView(R.id.ja)
    ViewHomePageHotOrganization mViewHomePageHotEnterprise;

    @BindView(R.id.jc)
    ViewHomePageHotOrganization mViewHomePageHotOrganization;

    @BindView(R.id.in)
    ScrollView mScrollView;

    @BindView(R.id.im)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.j4)
    ImageView mImageViewLoveNews;

    /**
     * One flag per section reported done since the last completed cycle. All seven must be true
     * before onRequestDone stops the refresh indicator and clears them.
     */
    private boolean bannerLoaded = false;
    private boolean hotLoveNewsLoaded = false;
    private boolean loveFruitLoaded = false;
    private boolean hotMemberLoaded = false;
    private boolean hotEnterpriseLoaded = false;
    private boolean hotOrganizationLoaded = false;

    private boolean loveRecruitmentLoaded = false;


    /**
     * Not assigned in this class. onClick treats null as not yet loaded and calls loadLoveNews
     * instead of opening the news page.
     */
    ArrayList<LoveNewsType> newsTypes;

    @Override
    protected int getLayoutId() {
        return R.layout.co;
    }

    /**
     * When offline, each section loader marks its section done immediately, so the refresh
     * indicator is not left waiting on a request that was never sent.
     */
    final void loadBanner() {
        if (NetworkUtil.isNetworkAvailable()) {
            String homePageBannerUrl = ApiUrls.getXabHomePageBannerUrl();
            OkHttpUtils.post()
                    .url(homePageBannerUrl)
                    .build()
                    .execute(new HomePageBannerCallback(this));
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_BANNER");
        }
    }

    final void loadHotLoveNews() {
        if (NetworkUtil.isNetworkAvailable()) {
            String hotNewsUrl = ApiUrls.getHotNewsUrl();
            OkHttpUtils.post()
                    .url(hotNewsUrl)
                    .build()
                    .execute(new HomePageHotLoveNewsCallback(this));
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVENEWS");
        }
    }

    final void loadHotMembers() {
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.searchUsers("", 6, 1, new HomePageHotMemberCallback(this));
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVE_MEMBER");
        }
    }

    /**
     * Requests page 1 with a fixed typeId, sent as string form parameters.
     */
    final void loadLoveRecruitment() {
        if (NetworkUtil.isNetworkAvailable()) {
            String url = ApiUrls.getNewsByTypeUrl();
            Map<String, String> params = new HashMap<>();
            params.put("typeId", "19");
            params.put("curpage", "1");
            OkHttpUtils.post()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new HomePageLoveRecruitmentCallback(this));
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVE_RECRUITMENT");
        }
    }

    final void loadLoveFruits() {
        if (NetworkUtil.isNetworkAvailable()) {
            String url = ApiUrls.getLovesUrl();
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            params.put("curpage", "1");
            OkHttpUtils.post()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new HomePageLoveFruitCallback(this));
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVEFRUIT_RECOMMEND");
        }
    }

    /**
     * The key reported here ends with a space, exactly like the case label in onRequestDone. The
     * two strings must stay identical, or the enterprise flag never becomes true and refreshing
     * never stops.
     */
    final void loadHotEnterprises() {
        if (NetworkUtil.isNetworkAvailable()) {
            new HomePageHotEnterpriseTask(this).execute();
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_ENTERPRISE ");
        }
    }

    final void loadHotOrganizations() {
        if (NetworkUtil.isNetworkAvailable()) {
            new HomePageHotOrganizationTask(this).execute();
        } else {
            onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_ORGANIZATION");
        }
    }

    /**
     * Disables the news image before the request, and nothing here enables it again. When offline
     * this does nothing and never calls onRequestDone, since news types are not one of the tracked
     * sections.
     */
    final void loadLoveNews() {
        if (NetworkUtil.isNetworkAvailable()) {
            String url = ApiUrls.getNewsTypesUrl();
            mImageViewLoveNews.setEnabled(false);
            OkHttpUtils.post()
                    .url(url)
                    .build()
                    .execute(new HomePageRedirectCallback(this));
        }
    }

    /**
     * Like loadLoveNews, this is not tracked by the refresh flags, so its outcome never affects
     * when refreshing stops.
     */
    final void loadNewsTypes() {
        if (NetworkUtil.isNetworkAvailable()) {
            LoveApi.loadDefault(new HomePageShareCallback(this));
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.lf, R.color.lg, R.color.lh, R.color.li);
        mSwipeRefreshLayout.setOnRefreshListener(new HomePageRefreshListener(this));

        // All loads start together and their callbacks may finish in any order. That is why
        // completion is tracked by per-section flags rather than by call order.
        loadBanner();
        loadHotLoveNews();
        loadLoveRecruitment();
        loadLoveFruits();
        loadHotMembers();
        loadHotEnterprises();
        loadHotOrganizations();
        loadLoveNews();
        loadNewsTypes();

    }


    // Marks one section as finished; refreshing stops once all sections are done
    public void onRequestDone(Object result) {
        // Only an exact String is acted on and other types are ignored. result must be non-null
        // because getClass is called on it. An unknown string sets no flag but still reaches the
        // check below.
        if (result.getClass() == String.class) {
            switch ((String) result) {
                case "SWIPEREFRESH_HOMEPAGE_BANNER":
                    bannerLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_HOT_LOVENEWS":
                    hotLoveNewsLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_LOVE_RECRUITMENT":
                    loveRecruitmentLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_LOVEFRUIT_RECOMMEND":
                    loveFruitLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_HOT_LOVE_MEMBER":
                    hotMemberLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_HOT_ENTERPRISE ":
                    hotEnterpriseLoaded = true;
                    break;
                case "SWIPEREFRESH_HOMEPAGE_HOT_ORGANIZATION":
                    hotOrganizationLoaded = true;
                    break;
            }

            // Example: after six sections report, this check fails and the indicator keeps
            // spinning; the seventh report makes it pass, stops refreshing and resets every flag,
            // so a later pull starts again from all false. A section reporting twice in one cycle
            // only sets its own flag again, so it cannot stand in for a missing section.
            if (bannerLoaded && hotLoveNewsLoaded && loveFruitLoaded && hotMemberLoaded && hotEnterpriseLoaded && hotOrganizationLoaded &&  loveRecruitmentLoaded) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.destroyDrawingCache();
                mSwipeRefreshLayout.clearAnimation();
                bannerLoaded = false;
                hotLoveNewsLoaded = false;
                loveRecruitmentLoaded = false;
                loveFruitLoaded = false;
                hotMemberLoaded = false;
                hotEnterpriseLoaded = false;
                hotOrganizationLoaded = false;

            }
        }
    }

    @Override
    @OnClick({R.id.ip, R.id.is, R.id.iv, R.id.iy, R.id.j1, R.id.j4, R.id.j_, R.id.j6, R.id.j8, R.id.jb, R.id.jd})
    public void onClick(View view) {
        // Several pairs of ids open the same page. The organization and enterprise pages both
        // receive BUNDLE_KEY_CATALOG, with the fixed values 2 and 0 respectively.
        switch (view.getId()) {
            case R.id.ip:
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.LOVE_WISH);
                break;
            case R.id.is:
            case R.id.j6:
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.GIVE_LOVE);
                break;
            case R.id.iv:
            case R.id.j8:
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.LOVE_PEOPLE);
                break;
            case R.id.iy:
            case R.id.jb:
                AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_ORGANIZATION,
                        AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", 2));
                break;
            case R.id.j1:
            case R.id.j_:
                AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_ENTERPRISE,
                        AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", 0));
                break;
            case R.id.j4:
            case R.id.jd:
                // When newsTypes is missing the click refetches instead of navigating, so the user
                // must click again once the types have arrived.
                if (this.newsTypes != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("BUNDLE_NEWS_TYPES", newsTypes);
                    AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_NEWS,bundle);
                }
                else
                    loadLoveNews();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.k, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qt:
                // share is not declared in this class, so it is inherited; it is passed to the
                // dialog as is.
                AppRouter.showShareDialog(getContext(), share);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
