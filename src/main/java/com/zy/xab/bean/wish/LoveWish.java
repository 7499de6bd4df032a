/*
 * Holds one wish record (title, type code, content, picture URLs, praise and comment counts,
 * publishing user, coordinates, state and audit fields) and carries it between Android components
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR is how the framework rebuilds instances from that stream. Three methods
 * turn the state, audit and type code strings into Chinese display labels. The two image arrays
 * live only in memory and are not parcelled.
 */
package com.zy.xab.bean.wish;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

import java.util.List;

public class LoveWish implements Parcelable {
    private int id;
    private String title;
    private String type;

    private String nameType;
    private String content;
    private List<String> pictureURLs;
    private int praiseQuantity;
    private int commentQuantity;

    private LoveUser member; //发布人
    private long createTime;

    /**
     * Boxed Doubles let an absent coordinate stay null, and writeValue/readValue carry that null
     * through the parcel round trip.
     */
    private Double xCoor;
    private Double yCoor;

    private String state;
    private String auditStatus;
    private String auditContent;
    /**
     * Boxed for the same reason as the coordinates: writeValue/readValue preserve a null, where
     * writeInt or writeByte would need a sentinel.
     */
    private Boolean canBeDelete;

    /**
     * Neither image array is written to the Parcel, so an instance rebuilt through CREATOR has
     * both set to null.
     */
    private String[] srcImages;
    private String[] cacheImages;

    /**
     * State codes matched by getStateDescription. They are Strings, so compare them with equals,
     * not ==.
     */
    public static final String STATE_WISHING = "0";
    public static final String STATE_REALIZED = "1";
    public static final String STATE_DELETED = "2";

    /**
     * Type codes. getTypeDescription labels only 1 and 3, so a wish of type 2 gets the empty
     * string there.
     */
    public static final String TYPE_FRUIT = "1";
    public static final String TYPE_KNOWLEDGE = "2";
    public static final String TYPE_VOLUNTEER = "3";

    public LoveWish() {
    }

    /**
     * Reads must match writeToParcel in order and type. Moving or dropping one read shifts every
     * later field: for example, swapping the title and type reads would swap their values without
     * any error.
     */
    protected LoveWish(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readString();
        nameType = in.readString();
        content = in.readString();
        praiseQuantity = in.readInt();
        member = in.readParcelable(LoveUser.class.getClassLoader());
        createTime = in.readLong();
        state = in.readString();
        auditStatus = in.readString();
        auditContent = in.readString();
        xCoor = (Double) in.readValue(Double.class.getClassLoader());
        yCoor = (Double) in.readValue(Double.class.getClassLoader());
        commentQuantity = in.readInt();
        canBeDelete = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Last in the stream, matching the writeStringList at the end of writeToParcel.
        pictureURLs = in.createStringArrayList();
    }

    public static final Creator<LoveWish> CREATOR = new Creator<LoveWish>() {
        @Override
        public LoveWish createFromParcel(Parcel in) {
            return new LoveWish(in);
        }

        @Override
        public LoveWish[] newArray(int size) {
            return new LoveWish[size];
        }
    };

    public String getAuditContent() {
        return auditContent;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Maps the audit code. 0, 1 and 2 give the pending, approved and returned labels, and any
     * other code leaves the result null. A null auditStatus throws NullPointerException from the
     * String switch.
     */
    public String getAuditStatusDescription() {
        String auditStatusDesc = null;
        switch (auditStatus) {
            case "0":
                auditStatusDesc = "待审核";
                break;
            case "1":
                auditStatusDesc = "通过审核";
                break;
            case "2":
                auditStatusDesc = "退回";
                break;
        }
        return auditStatusDesc;
    }

    public String[] getCacheImages() {
        return cacheImages;
    }

    public Boolean getCanBeDelete() {
        return canBeDelete;
    }

    public int getCommentQuantity() {
        return commentQuantity;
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

    public LoveUser getMember() {
        return member;
    }

    public String getNameType() {
        return nameType;
    }

    public List<String> getPictureURLs() {
        return pictureURLs;
    }

    public int getPraiseQuantity() {
        return praiseQuantity;
    }

    public String[] getSrcImages() {
        return srcImages;
    }

    public String getState() {
        return state;
    }

    /**
     * Reads state, which must be non-null, because a switch on a null String throws. Codes outside
     * 0 to 2 return null.
     */
    public String getStateDescription() {
        String stateDesc = null;
        switch ( state) {
            case "0":
                stateDesc = "许愿中";
                break;
            case "1":
                stateDesc = "已实现";
                break;
            case "2":
                stateDesc = "已删除";
                break;
        }
        return stateDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Starts from the empty string, unlike the state and audit label methods. An unmatched code
     * such as 2 therefore returns "" rather than null, but a null type still throws from the
     * switch.
     */
    public String getTypeDescription() {
        String typeDesc = "";
        switch (type) {
            case "1":
                typeDesc = "求物";
                break;
            case "3":
                typeDesc = "求助";
                break;
        }
        return typeDesc;
    }

    public Double getXCoor() {
        return xCoor;
    }

    public Double getYCoor() {
        return yCoor;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Setting cache images clears srcImages, so srcImages reads null until setSrcImages is called
     * again. setSrcImages does not clear cacheImages in turn.
     */
    public void setCacheImages(String[] cacheImages) {
        this.cacheImages = cacheImages;
        this.srcImages = null;
    }

    public void setCanBeDelete(Boolean canBeDelete) {
        this.canBeDelete = canBeDelete;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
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

    public void setMember(LoveUser member) {
        this.member = member;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public void setPictureURLs(List<String> pictureURLs) {
        this.pictureURLs = pictureURLs;
    }

    public void setPraiseQuantity(int praiseQuantity) {
        this.praiseQuantity = praiseQuantity;
    }

    public void setSrcImages(String[] srcImages) {
        this.srcImages = srcImages;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXCoor(Double xCoor) {
        this.xCoor = xCoor;
    }

    public void setYCoor(Double yCoor) {
        this.yCoor = yCoor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back. praiseQuantity is
        // written before member while commentQuantity comes near the end, so when adding a field,
        // put it at the same position in both methods.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(nameType);
        dest.writeString(content);
        dest.writeInt(praiseQuantity);
        dest.writeParcelable(member, flags);
        dest.writeLong(createTime);
        dest.writeString(state);
        dest.writeString(auditStatus);
        dest.writeString(auditContent);
        dest.writeValue(xCoor);
        dest.writeValue(yCoor);
        dest.writeInt(commentQuantity);
        dest.writeValue(canBeDelete);
        dest.writeStringList(pictureURLs);
    }
}
