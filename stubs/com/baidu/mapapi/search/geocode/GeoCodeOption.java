package com.baidu.mapapi.search.geocode;

/**
 * Stand-in for the Baidu map SDK's geocode query (com.baidu.mapapi.search.geocode.GeoCodeOption),
 * written from LocationMapFragment and LocationReceiver.
 */
public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
