package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu map SDK's reverse-geocode answer
 * (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult), written from LocationMapFragment, which
 * handles it in its listener. The app never asks for a reverse geocode, so the stand-in GeoCoder
 * makes none.
 */
public class ReverseGeoCodeResult extends SearchResult {

    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
