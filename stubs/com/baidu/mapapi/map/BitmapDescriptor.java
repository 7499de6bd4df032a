package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor), written
 * from LocationMapFragment, which only passes it from BitmapDescriptorFactory to MarkerOptions. It
 * keeps the drawable resource id.
 */
public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
