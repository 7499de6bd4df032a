/*
 * Personal center screen: initData shows the app version name and a computed cache size, and
 * onClick routes each row to a page, the browser or a confirmation dialog. Clearing the cache and
 * logging out both go through confirm dialogs whose listeners hold this fragment, so onClick
 * itself neither clears nor logs out.
 */
package com.zy.xab.ui.fragment;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.AppUtil;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.FileUtil;
import com.zy.xab.common.StorageUtil;

import java.io.File;

public class PersonalCenterFragment extends BaseFragment2 {

    @BindView(R.id.d6)
    TextView mTvVersion;

    @BindView(R.id.ld)
    TextView mTvCacheSize;

    /**
     * Sums the folder sizes of the internal files and cache directories. On FROYO or newer it also
     * adds the external cache directory and the directory built from b_2.a() and u.b. A total of 0
     * keeps the literal "0KB", and any positive total is formatted by FileUtil.formatSize.
     */
    private void updateCacheSize() {
        String cacheSizeString = "0KB";
        long cacheSize = 0L;

        File mAppCacheDir = getActivity().getFilesDir();
        File mCacheDir = getActivity().getCacheDir();
        cacheSize += FileUtil.getFolderSize(mAppCacheDir);
        cacheSize += FileUtil.getFolderSize(mCacheDir);

        if (AppContext.isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            mAppCacheDir = StorageUtil.getExternalCacheDir(getActivity());
            cacheSize += FileUtil.getFolderSize(mAppCacheDir);
            File appDir = new File(org.kymjs.kjframe.b.b_2.a() + File.separator + org.kymjs.kjframe.http.u.b);
            cacheSize += FileUtil.getFolderSize(appDir);
        }

        if (cacheSize > 0) {
            cacheSizeString = FileUtil.formatSize(cacheSize);
        }

        mTvCacheSize.setText(cacheSizeString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d9;
    }

    @Override
    protected void initData() {
        // The version and cache size are set after super.initData; both write to bound views, so
        // the views must already be bound at that point.
        super.initData();
        mTvVersion.setText(AppUtil.getVersionName());
        updateCacheSize();
    }

    @Override
    @OnClick({R.id.l8, R.id.l9, R.id.l_, R.id.la, R.id.lb, R.id.lc, R.id.le})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.l8:
                // 个人信息
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.USER_INFO);
                break;
            case R.id.l9:
                // 团体管理
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_ORG_MENU);
                break;
            case R.id.l_:
                // 爱心路
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.MY_LOVE_JOURNEY_MENU);
                break;
            case R.id.la:
                // 意见反馈
                AppRouter.startSimpleBack(getActivity(), SimpleBackPage.FEEDBACK);
                break;
            case R.id.lb:
                // 会员协议
                AppRouter.openInBrowser(getActivity(), ApiUrls.initMemberProtocalFaceUrl());
                break;
            case R.id.lc:
                // 清除缓存
                DialogUtil.createConfirmDialog(getActivity(), "是否清空缓存?",
                        new CacheClearDialogListener(this)).show();
                break;
            case R.id.le:
                // 退出登录
                DialogUtil.createConfirmDialog(getContext(),
                        getString(R.string.kg), new LogoutDialogListener(this)).show();
                break;
        }
    }
}
