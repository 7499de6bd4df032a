package com.baidu.mapapi.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Baidu map SDK's map fragment (com.baidu.mapapi.map.SupportMapFragment), written
 * from LocationMapFragment, which adds it into its container. Its view is a MapView whose map starts
 * at the status given in the options.
 */
public class SupportMapFragment extends Fragment {

    private BaiduMapOptions options;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(BaiduMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.options = options;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView mapView = new MapView(getActivity());
        // Only the status is applied; the compass and zoom-control options are ignored, unlike the
        // Baidu SDK.
        if (options != null && options.mapStatus != null) {
            mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(options.mapStatus));
        }
        return mapView;
    }
}
