/*
 * Receives location readings from the Baidu location SDK and passes usable ones to
 * ActivityCommentFragment by writing its location and address fields, which its map menu item
 * reads.
 */
package com.zy.xab.ui.fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class ActivityLocationListener implements BDLocationListener {
    final ActivityCommentFragment owner;

    ActivityLocationListener(ActivityCommentFragment activityCommentFragment) {
        this.owner = activityCommentFragment;
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        if (location != null && location.getLocType() != BDLocation.TypeServerError)
        {
            owner.location = location;
            owner.address = location.getAddrStr();
        }
    }
}
