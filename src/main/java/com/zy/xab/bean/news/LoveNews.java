/*
 * Holds one news item (id, title, subhead, body, comment count, creation time and list icon path)
 * and lets Android pass it between components as a Parcel. writeToParcel writes the seven fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two methods must change together.
 */
package com.zy.xab.bean.news;

import android.os.Parcel;
import android.os.Parcelable;

public class LoveNews implements Parcelable {

    private int id;
    private String title;
    private String subHead;
    private String content;
    private int commentCount;
    private long createTime;
    private String listItemIconPath;

    public LoveNews() {
        super();
    }

    /**
     * Rebuilds an item by reading fields in exactly the order writeToParcel wrote them. A mismatch
     * would shift every later value into the wrong field.
     */
    protected LoveNews(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subHead = in.readString();
        this.content = in.readString();
        this.commentCount = in.readInt();
        this.createTime = in.readLong();
        this.listItemIconPath = in.readString();
    }

    /**
     * Android finds this public static field by name when unmarshalling, and newArray lets typed
     * arrays of items be restored.
     */
    public static final Creator<LoveNews> CREATOR = new Creator<LoveNews>() {
        @Override
        public LoveNews createFromParcel(Parcel source) {
            return new LoveNews(source);
        }

        @Override
        public LoveNews[] newArray(int size) {
            return new LoveNews[size];
        }
    };

    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getListItemIconPath() {
        return listItemIconPath;
    }

    public String getSubHead() {
        return subHead;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListItemIconPath(String listItemIconPath) {
        this.listItemIconPath = listItemIconPath;
    }

    public void setSubHead(String subHead) {
        this.subHead = subHead;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: an int id, three strings, an int count, a long time and a
        // string path. A null string is written as null and read back as null.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subHead);
        dest.writeString(this.content);
        dest.writeInt(this.commentCount);
        dest.writeLong(this.createTime);
        dest.writeString(this.listItemIconPath);
    }
}
