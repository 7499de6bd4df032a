/*
 * Supplies the banner pager's page views and turns a banner's redirect code into navigation. Each
 * page gets a BannerClickListener that maps its pager position back to a banner index. A tap calls
 * handleRedirect, which either opens a list screen through AppRouter directly or starts a LoveApi
 * request. That request's callback shows and hides this adapter's shared progress dialog and then
 * opens the detail screen. Redirect parameters are read by position in the list, not searched by
 * key.
 */
package com.zy.xab.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.other.RedirectParameter;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;

import java.util.List;

class BannerPagerAdapter extends PagerAdapter {

    /**
     * Supplies the context, news types, banner list and page views used by every method here and
     * by the callbacks.
     */
    final ViewHomePageBanner banner;

    /**
     * Created lazily by showProgress and cleared by dismissProgress, so one dialog at a time is
     * shared by all redirect requests from this adapter.
     */
    private ProgressDialog progressDialog;

    public BannerPagerAdapter(ViewHomePageBanner banner) {
        this.banner = banner;
    }

    /**
     * 显示进度条
     */
    protected ProgressDialog showProgress(Context ctx, String tips) {

        // An existing dialog is reused, and later calls only replace its message.
        if (progressDialog == null) {
            progressDialog = DialogUtil.createProgressDialog(ctx, tips);

        }
        // Checked again because the factory result is not assumed to be non-null.
        if (progressDialog != null) {
            progressDialog.setMessage(tips);
            progressDialog.show();
        }

        return progressDialog;
    }

    /**
     * 取消进度条
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
                // Clearing the field makes the next showProgress build a new dialog. If dismiss
                // throws, the field keeps the old dialog and the error is only printed.
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void handleRedirect(String redirectCode, List<RedirectParameter> redirectParameters) {

        // The caller passes only non-empty codes, and any unknown code falls to default and does
        // nothing.
        switch (redirectCode) {

            case "NEWS_LIST":
                // Without loaded news types the news list is not opened at all.
                if (banner.newsTypes != null) {
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("BUNDLE_NEWS_TYPES", banner.newsTypes);
                    AppRouter.startSimpleBackWithArgs(banner.context, SimpleBackPage.LOVE_NEWS, args);
                }
                break;

            case "NEWS_DETAIL":

                // Every Id-based case needs the first parameter's key to be exactly "Id" and its
                // value a non-empty string of digits. isEmpty is checked first because
                // isDigitsOnly returns true for an empty string.
                if (redirectParameters != null && redirectParameters.size() > 0
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    // Detail redirects fetch the record first, and the callback opens the screen
                    // on success. Integer.valueOf throws NumberFormatException for a digit string
                    // beyond the int range.
                    LoveApi.loadNewsDetail(Integer.valueOf(redirectParameters.get(0).getVal()), new LoveNewsCallback(this));
                }
                break;

            case "ORG_LIST":
                if (redirectParameters != null && redirectParameters.size() > 0
                        && "orgType".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    int orgType = Integer.valueOf(redirectParameters.get(0).getVal());

                    // Only orgType 0 and 2 lead anywhere; a value of 1 passes the checks but opens
                    // nothing. The same number is passed on under BUNDLE_KEY_CATALOG.
                    if (orgType == 0) {

                        AppRouter.startSimpleBackWithArgs(banner.context, SimpleBackPage.LOVE_ENTERPRISE, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG",
                                0));
                    } else if (2 == orgType) {

                        AppRouter.startSimpleBackWithArgs(banner.context, SimpleBackPage.LOVE_ORGANIZATION, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG",
                                2));
                    }
                }
                break;
            case "ORG_DETAIL":

                if (redirectParameters != null && redirectParameters.size() > 0
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    LoveApi.loadMechanismInfo(Integer.valueOf(redirectParameters.get(0).getVal()), new LoveOrganizationCallback(this));
                }
                break;

            case "WISH_LIST":

                AppRouter.startSimpleBack(banner.context, SimpleBackPage.LOVE_WISH);
                break;

            case "WISH_DETAIL":

                if (redirectParameters != null && redirectParameters.size() > 0
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    LoveApi.loadWish(Integer.valueOf(redirectParameters.get(0).getVal()), new LoveWishCallback(this));
                }
                break;
            case "ACTIVITY_LIST":

                if (redirectParameters != null && redirectParameters.size() > 0
                        && "orgId".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    // The organization id travels under the same BUNDLE_KEY_CATALOG key that the
                    // ORG_LIST case uses for the type.
                    int orgId = Integer.valueOf(redirectParameters.get(0).getVal());

                    AppRouter.startSimpleBackWithArgs(banner.context, SimpleBackPage.LOVE_ORGANIZATION_ACTIVITY, AppContext.bundleWithInt("BUNDLE_KEY_CATALOG",
                            orgId));
                }
                break;

            case "ACTIVITY_DETAIL":

                if (redirectParameters != null && redirectParameters.size() > 0
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {

                    LoveApi.loadActivityDetail(Integer.valueOf(redirectParameters.get(0).getVal()), new ActivityResponseCallback(this));
                }
                break;


            case "GIVE_LOVE_LIST":

                AppRouter.startSimpleBack(banner.context, SimpleBackPage.GIVE_LOVE);
                break;

            case "MEMBER_LIST":

                AppRouter.startSimpleBack(banner.context, SimpleBackPage.LOVE_PEOPLE);
                break;

            case "MEMBER_DETAIL":

                if (redirectParameters != null && redirectParameters.size() > 0
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {


                    LoveApi.loadMemberSummary(Integer.valueOf(redirectParameters.get(0).getVal()), new LoveUserCallback(this));
                }
                break;
            case "GIVE_LOVE_DETAIL":

                // This case needs at least two parameters, Id first and loveType second. Only the
                // Id value is validated and sent, and the love type is decided later from the
                // response.
                if (redirectParameters != null && redirectParameters.size() > 1
                        && "Id".equals(redirectParameters.get(0).getKey())
                        && "loveType".equals(redirectParameters.get(1).getKey())
                        && !TextUtils.isEmpty(redirectParameters.get(0).getVal())
                        && TextUtils.isDigitsOnly(redirectParameters.get(0).getVal())) {


                    LoveApi.loadLove(Integer.valueOf(redirectParameters.get(0).getVal()), new GiveLoveResponseCallback(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getCount() {
        // The page count comes straight from pageViews, which instantiateItem indexes by raw pager
        // position.
        return banner.pageViews.size();
    }

    /**
     * 用于判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Pages are the views themselves, so an identity comparison is enough.
        return arg0 == arg1;
    }

    /**
     * 从父视图中移除给定位置的视图
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    /**
     * 实例化一个在容器中给定位置的视图
     */
    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Views come prebuilt from banner.pageViews and are added to the container as they are.
        View view = banner.pageViews.get(position);
        container.addView(view);
        int pos;
        // Maps pager position to banner index. With 3 banners, positions 0, 1, 2, 3, 4 give 2, 0,
        // 1, 2, 0, so the edge pages act on the last and first banners.
        if (position == 0) {
            pos = banner.banners.size() - 1;
        } else {
            if (position == banner.banners.size() + 1) {
                pos = 0;
            } else {
                pos = position - 1;
            }
        }

        // A new listener replaces any earlier one each time the page is instantiated.
        view.setOnClickListener(new BannerClickListener(this, pos));

        return view;
    }

}
