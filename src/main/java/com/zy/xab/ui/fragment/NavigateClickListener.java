/*
 * Starts external map navigation from the user's current location to the geocoded destination. The
 * start uses the address and coordinates in myBaiduLocation; the end uses the target address and
 * the captured point.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.zy.xab.R;
import com.zy.xab.common.MapLauncher;

class NavigateClickListener implements View.OnClickListener {
  final LocationMapFragment fragment;
  final LatLng destination;

  NavigateClickListener(LocationMapFragment fragment, LatLng destination) {
    this.fragment = fragment;
    this.destination = destination;
  }

  @Override
  public void onClick(View v) {
    String[] location = fragment.getResources().getStringArray(R.array.c);

    // myBaiduLocation is read at click time, so the start is the newest location LocationReceiver
    // stored or the location passed in as an argument.
    MapLauncher.navigateToMap(fragment.getActivity(),
        2,
        fragment.myBaiduLocation.getAddrStr(), fragment.targetLocationAddress,
        fragment.myBaiduLocation.getLatitude(), fragment.myBaiduLocation.getLongitude(),
        destination.latitude, destination.longitude);
  }
}
