/*
 * Describes one badge as a Parcelable bean: an id plus string fields for the identity type, name,
 * stored path, path URL and state. The parcel constructor and writeToParcel handle the six fields
 * in the same order, which is what lets CREATOR rebuild an equal object on the receiving side.
 */
package com.zy.xab.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 徽章
 */

public class LoveBadge implements Parcelable {

    private int id; // Id
    private String identityType; // 会员身份类型
    private String name; // 徽章名称
    private String badgePath; // 徽章路径
    private String badgePathUrl; // 徽章路径 Url
    /**
     * State is a String here, unlike the int state used by HomePageBanner.
     */
    private String state; // 状态

    public LoveBadge() {
    }

    /**
     * Reads id first and then the five strings in declaration order; this must stay in step with
     * writeToParcel.
     */
    protected LoveBadge(Parcel in) {
        id = in.readInt();
        identityType = in.readString();
        name = in.readString();
        badgePath = in.readString();
        badgePathUrl = in.readString();
        state = in.readString();
    }

    /**
     * Used by the Android framework to recreate badges, alone or in arrays, from a parcel.
     */
    public static final Creator<LoveBadge> CREATOR = new Creator<LoveBadge>() {
        @Override
        public LoveBadge createFromParcel(Parcel in) {
            return new LoveBadge(in);
        }

        @Override
        public LoveBadge[] newArray(int size) {
            return new LoveBadge[size];
        }
    };

    public String getBadgePath() {
        return badgePath;
    }

    public String getBadgePathUrl() {
        return badgePathUrl;
    }

    public int getId() {
        return id;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public void setBadgePath(String badgePath) {
        this.badgePath = badgePath;
    }

    public void setBadgePathUrl(String badgePathUrl) {
        this.badgePathUrl = badgePathUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be added here and at the same position in the parcel constructor, or
        // later reads shift and pick up the wrong values.
        dest.writeInt(id);
        dest.writeString(identityType);
        dest.writeString(name);
        dest.writeString(badgePath);
        dest.writeString(badgePathUrl);
        dest.writeString(state);
    }
}
