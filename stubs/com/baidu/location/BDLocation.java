package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation), written from its
 * callers. The stand-in LocationClient fills it from the "xab.location" setting (see
 * LocationSetting) with loc type 161; the city is not part of the setting and stays null.
 * It is Parcelable because the app passes it to another screen in a Bundle.
 */
public class BDLocation implements Parcelable {

    /** Loc type of a fix the location server failed to answer. */
    public static final int TypeServerError = 167;

    double latitude;
    double longitude;
    String addrStr;
    /**
     * Nothing here ever sets city, so getCity gives null, unlike the SDK, which fills it when the
     * address option is on.
     */
    String city;
    int locType;

    public BDLocation() {
    }

    BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        addrStr = in.readString();
        city = in.readString();
        locType = in.readInt();
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(addrStr);
        dest.writeString(city);
        dest.writeInt(locType);
    }

    public static final Parcelable.Creator<BDLocation> CREATOR = new Parcelable.Creator<BDLocation>() {
        @Override
        public BDLocation createFromParcel(Parcel in) {
            return new BDLocation(in);
        }

        @Override
        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };
}
