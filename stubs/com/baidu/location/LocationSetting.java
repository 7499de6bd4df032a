package com.baidu.location;

/**
 * Stand-in part (no counterpart in the Baidu location SDK): the one place that reads the position
 * the stand-ins for LocationClient and GeoCoder report in place of the device radios and the Baidu
 * servers.
 *
 * Setting: system property "xab.location" = "latitude,longitude,address", e.g.
 * "31.230416,121.473701,上海市黄浦区人民广场". The address is everything after the second comma.
 * When the property is unset the default is Beijing city centre: 39.908823,116.397470,北京市东城区天安门广场.
 * It is read afresh on each fix and each geocode, so it may be changed at run time.
 */
public final class LocationSetting {

    public static final String PROPERTY = "xab.location";

    public static final String DEFAULT = "39.908823,116.397470,北京市东城区天安门广场";

    private LocationSetting() {
    }

    /** The setting split into {latitude, longitude, address}. */
    public static String[] read() {
        String[] parts = System.getProperty(PROPERTY, DEFAULT).split(",", 3);
        return new String[]{parts[0].trim(), parts[1].trim(), parts.length > 2 ? parts[2].trim() : ""};
    }

    public static double latitude() {
        return Double.parseDouble(read()[0]);
    }

    public static double longitude() {
        return Double.parseDouble(read()[1]);
    }
}
