package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap), in place of the
 * map renderer, written from LocationMapFragment. It keeps the markers added and the current status
 * (target and zoom); getMapStatus and getMarkers read them back. Nothing is rendered.
 */
public class BaiduMap {

    private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    private MapStatus status = new MapStatus(null, 12.0F);

    public void clear() {
        markers.clear();
    }

    /**
     * Returns nothing here, whereas the Baidu SDK's addOverlay returns the Overlay it added.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = new MapStatus(update.target != null ? update.target : status.target,
                Float.isNaN(update.zoom) ? status.zoom : update.zoom);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }
}
