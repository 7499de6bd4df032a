/*
 * Dialog handler that clears the app cache and resets the personal center's cache-size label,
 * whichever button it is attached to.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.common.AppRouter;

class CacheClearDialogListener implements DialogInterface.OnClickListener {

    final PersonalCenterFragment fragment;

    CacheClearDialogListener(PersonalCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 清除本应用内部缓存
        AppRouter.clearAppCache(fragment.getActivity());
        // The label is set straight to "0KB" rather than measured again.
        fragment.mTvCacheSize.setText("0KB");
    }
}
