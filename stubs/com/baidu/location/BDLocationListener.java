package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's fix callback (com.baidu.location.BDLocationListener),
 * written from its callers: LocationClient hands each fix to onReceiveLocation on the main thread.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
