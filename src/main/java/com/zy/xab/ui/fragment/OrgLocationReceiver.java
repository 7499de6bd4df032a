/*
 * Receives Baidu location readings for LoveOrganizationDetailFragment. Every non-null reading is
 * stored in myBaiduLocation and myLocation, even one whose type is a permission error, which first
 * shows a permission toast. mLocation's text color is then set from a color resource.
 */
package com.zy.xab.ui.fragment;

import android.os.Build;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zy.xab.R;
import com.zy.xab.util.PermissionUtils;

class OrgLocationReceiver implements BDLocationListener {
    final LoveOrganizationDetailFragment fragment;

    OrgLocationReceiver(LoveOrganizationDetailFragment loveOrganizationDetailFragment) {
        this.fragment = loveOrganizationDetailFragment;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            if (PermissionUtils.isPermissionError(bdLocation.getLocType())) {
                PermissionUtils.showPermissionToast(this.fragment.getActivity(), "定位");
            }
            this.fragment.myBaiduLocation = bdLocation;
            this.fragment.myLocation = bdLocation.getAddrStr();
            // Context.getColor exists from API 23, but this check needs an API level above N (24),
            // so API 23 and 24 devices also use Resources.getColor.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                this.fragment.mLocation.setTextColor(this.fragment.getContext().getColor(R.color.g));
            } else {
                this.fragment.mLocation.setTextColor(this.fragment.getContext().getResources().getColor(R.color.g));
            }
            com.orhanobut.logger.Logger.d(String.valueOf(this.fragment.myLocation), new Object[0]);
        }
    }
}
