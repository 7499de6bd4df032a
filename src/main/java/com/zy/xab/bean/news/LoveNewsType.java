/*
 * Holds one news category (id, name, sort index, and state and isHead flags kept as strings) and
 * makes it Parcelable so it can be passed between Android components. Fields go out in
 * writeToParcel and come back in the Parcel constructor in the same order: int, string, int,
 * string, string.
 */
package com.zy.xab.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LoveNewsType implements Parcelable {

    private int id;
    private String name;
    private int sortIndex;
    private String state;
    private String isHead;

    public LoveNewsType() {
        super();
    }

    /**
     * Reads in writeToParcel's order, so a new field must be added at the same position in both
     * methods.
     */
    protected LoveNewsType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.sortIndex = in.readInt();
        this.state = in.readString();
        this.isHead = in.readString();
    }

    public static final Creator<LoveNewsType> CREATOR = new Creator<LoveNewsType>() {
        @Override
        public LoveNewsType createFromParcel(Parcel source) {
            return new LoveNewsType(source);
        }

        @Override
        public LoveNewsType[] newArray(int size) {
            return new LoveNewsType[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getIsHead() {
        return isHead;
    }

    public String getName() {
        return name;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getState() {
        return state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay aligned with the Parcel constructor. describeContents returns 0 because no
        // file descriptors are written.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sortIndex);
        dest.writeString(this.state);
        dest.writeString(this.isHead);
    }
}
