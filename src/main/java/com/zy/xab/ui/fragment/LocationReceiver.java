package com.zy.xab.ui.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.zy.xab.util.PermissionUtils;

/**
 * Takes a single fix: it stores it on the fragment, geocodes its address to place the marker unless a
 * target was given, then unregisters and stops the shared helper.
 */
class LocationReceiver implements BDLocationListener {
  final LocationMapFragment fragment;

  LocationReceiver(LocationMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceiveLocation(BDLocation location) {
    if (location == null) {
      return;
    }
    // A permission error only shows a toast; the location is still stored and used.
    if (PermissionUtils.isPermissionError(location.getLocType())) {
      PermissionUtils.showPermissionToast(fragment.getActivity(), "定位");
    }
    fragment.myBaiduLocation = location;
    if (!fragment.targetGiven) {
      fragment.geoCoder.geocode(new GeoCodeOption()
          .city(fragment.myBaiduLocation.getCity())
          .address(fragment.myBaiduLocation.getAddrStr()));
    }
    //拿到一次位置后停止定位
    fragment.locationHelper.unregisterListener(fragment.locationListener);
    fragment.locationHelper.stopClient();
  }
}
