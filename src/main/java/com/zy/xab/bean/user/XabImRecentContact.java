/*
 * Describes a recent-conversation entry between two members, holding both LoveUser objects, the
 * message text and the time of the last message. It is Parcelable, and each member is nested in
 * full inside this object's parcel. The parcel constructor and writeToParcel handle the fields in
 * the same order.
 */
package com.zy.xab.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 最近联系人
 */

public class XabImRecentContact implements Parcelable {
    private int id; // Id
    /**
     * Nothing here says which of the two members is the current user; callers must compare ids
     * themselves.
     */
    private LoveUser member1; // 会员一
    private LoveUser member2; // 会员二
    private String content; // 消息内容
    /**
     * Primitive long, so an unset value is 0.
     */
    private long lastTime; // 最后消息时间

    public XabImRecentContact() {
    }

    protected XabImRecentContact(Parcel in) {
        id = in.readInt();
        // Each member is read with LoveUser's class loader so its CREATOR can be found; both must
        // come back in the same member1-then-member2 order they were written.
        member1 = in.readParcelable(LoveUser.class.getClassLoader());
        member2 = in.readParcelable(LoveUser.class.getClassLoader());
        content = in.readString();
        lastTime = in.readLong();
    }

    /**
     * Lets the Android framework rebuild contacts and arrays of contacts from a parcel.
     */
    public static final Creator<XabImRecentContact> CREATOR = new Creator<XabImRecentContact>() {
        @Override
        public XabImRecentContact createFromParcel(Parcel in) {
            return new XabImRecentContact(in);
        }

        @Override
        public XabImRecentContact[] newArray(int size) {
            return new XabImRecentContact[size];
        }
    };

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public long getLastTime() {
        return lastTime;
    }

    public LoveUser getMember1() {
        return member1;
    }

    public LoveUser getMember2() {
        return member2;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setMember1(LoveUser member1) {
        this.member1 = member1;
    }

    public void setMember2(LoveUser member2) {
        this.member2 = member2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Writes each member's whole parcel inline, so the size of this parcel grows with both
        // user objects.
        dest.writeParcelable(member1, flags);
        dest.writeParcelable(member2, flags);
        dest.writeString(content);
        dest.writeLong(lastTime);
    }
}
