package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's map fragment options (com.baidu.mapapi.map.BaiduMapOptions),
 * written from LocationMapFragment. Only the status is used (as the fragment map's first status).
 */
public class BaiduMapOptions {

    MapStatus mapStatus;
    /**
     * Never read here; in the Baidu SDK these options show or hide the map's controls.
     */
    boolean compassEnabled = true;
    boolean zoomControlsEnabled = true;

    public BaiduMapOptions mapStatus(MapStatus status) {
        mapStatus = status;
        return this;
    }

    public BaiduMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }
}
