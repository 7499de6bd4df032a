package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu map SDK's search result base (com.baidu.mapapi.search.core.SearchResult),
 * written from LocationMapFragment, which checks error against ERRORNO.NO_ERROR. The stand-in
 * geocoder always answers, so NO_ERROR is the only code.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
