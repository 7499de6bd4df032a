/*
 * Describes one donated item offered for distribution: its type code, title, content, picture,
 * quantity, unit points, praise and comment counts, audit status and text, owning LoveUser, wish
 * id and a list of picture URLs. It travels as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order that ends with the picture URL list, and ApplyReceive,
 * ApplyVolunteer and LoveLogistics each embed a copy of it in their own parcels. The two display
 * image arrays live only in memory: they are left out of the parcel, and setting cacheImages
 * resets srcImages.
 */
package com.zy.xab.bean.love;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

import java.util.List;

/**
 * 分发爱心
 */

public class GiveLove implements Parcelable {
    /**知识*/
    public static final String TYPE_KNOWLEDGE = "0";

    /**水果*/
    public static final String TYPE_FRUIT = "1";

    /**志愿者*/
    public static final String TYPE_VOLUNTEER = "2";

    /**
     * Numeric key of the item; 0 until set.
     */
    private int id;

    private String title;

    /** 0：知识; 1：水果 ; 2：志愿者 */
    private String type;

    /** 爱心名称 */
    private String nameType;

    /** 资讯正文 */
    private String content;

    /** 图片地址 */
    private String picturePathUrl;

    /** 数量 */
    private int quantity;

    /** 单价积分 */
    private int unitIntegral;

    /** 点赞数量 */
    private int praiseQuantity;

    /** 创建时间 */
    private long createTime;

    /** 审核状态【0:待审核，1:审核通过，2:退回，3:已领完，4:已领取, 5:已接受, 6:已谢绝】 */
    private String auditStatus;

    /** 审核内容 */
    private String auditContent;

    /** 申请者 */
    private LoveUser xabMember;

    /** 点评数量 */
    private int commentQuantity;

    /** 心愿Id */
    private int wishId;

    /** 图片列表 */
    private List<String> pictureURLs;

    /** 用于显示的图片URL*/
    private String[] cacheImages;

    /** 用于显示的图片URL*/
    private String[] srcImages;

    /**
     * Leaves all fields at their defaults, with the image arrays and URL list null.
     */
    public GiveLove() {}

    /**
     * cacheImages and srcImages are not read here, so an instance rebuilt from a parcel has both
     * set to null even if the sender had filled them.
     */
    protected GiveLove(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readString();
        nameType = in.readString();
        content = in.readString();
        picturePathUrl = in.readString();
        quantity = in.readInt();
        unitIntegral = in.readInt();
        praiseQuantity = in.readInt();
        createTime = in.readLong();
        auditStatus = in.readString();
        auditContent = in.readString();
        // Needs LoveUser's class loader to find the nested type; a null member written earlier is
        // read back as null.
        xabMember = in.readParcelable(LoveUser.class.getClassLoader());
        commentQuantity = in.readInt();
        wishId = in.readInt();
        // Reads the list written last by writeStringList: a null list comes back as null, and an
        // empty one as an empty ArrayList.
        pictureURLs = in.createStringArrayList();
    }

    /**
     * Android finds this factory by the name CREATOR when a GiveLove is read, including when it is
     * nested in another object's parcel.
     */
    public static final Creator<GiveLove> CREATOR = new Creator<GiveLove>() {
        @Override
        public GiveLove createFromParcel(Parcel in) {
            return new GiveLove(in);
        }

        @Override
        public GiveLove[] newArray(int size) {
            return new GiveLove[size];
        }
    };

    public String getAuditContent() {
        return auditContent;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Maps auditStatus to its label, e.g. "3" gives "已领完" and "6" gives "已谢绝". Codes outside "0"
     * to "6" return null, and a null auditStatus makes the switch throw NullPointerException.
     */
    public String getAuditStatusDescription() {
        switch (auditStatus) {
            case "0":
                return "待审核";
            case "1":
                return "通过审核";
            case "2":
                return "退回";
            case "3":
                return "已领完";
            case "4":
                return "已领取";
            case "5":
                return "已接受";
            case "6":
                return "已谢绝";
        }
        return null;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to its elements show through
     * this object.
     */
    public String[] getCacheImages() {
        return cacheImages;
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

    public String getNameType() {
        return nameType;
    }

    public String getPicturePathUrl() {
        return picturePathUrl;
    }

    public List<String> getPictureURLs() {
        return pictureURLs;
    }

    public int getPraiseQuantity() {
        return praiseQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public String[] getSrcImages() {
        return srcImages;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getUnitIntegral() {
        return unitIntegral;
    }

    /**
     * getUser and setUser read and write the xabMember field under a different name.
     */
    public LoveUser getUser() {
        return xabMember;
    }

    public int getWishId() {
        return wishId;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Replacing the cache images also drops srcImages to null, so a caller that needs both must
     * call setSrcImages after this, not before.
     */
    public void setCacheImages(String[] cacheImages) {
        this.cacheImages = cacheImages;
        this.srcImages = null;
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

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public void setPicturePathUrl(String picturePathUrl) {
        this.picturePathUrl = picturePathUrl;
    }

    public void setPictureURLs(List<String> pictureURLs) {
        this.pictureURLs = pictureURLs;
    }

    public void setPraiseQuantity(int praiseQuantity) {
        this.praiseQuantity = praiseQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSrcImages(String[] srcImages) {
        // Sets srcImages alone and leaves cacheImages unchanged.
        this.srcImages = srcImages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitIntegral(int unitIntegral) {
        this.unitIntegral = unitIntegral;
    }

    public void setUser(LoveUser xabMember) {
        this.xabMember = xabMember;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parceled fields in constructor order; the two image arrays are not written.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(nameType);
        dest.writeString(content);
        dest.writeString(picturePathUrl);
        dest.writeInt(quantity);
        dest.writeInt(unitIntegral);
        dest.writeInt(praiseQuantity);
        dest.writeLong(createTime);
        dest.writeString(auditStatus);
        dest.writeString(auditContent);
        dest.writeParcelable(xabMember, flags);
        dest.writeInt(commentQuantity);
        dest.writeInt(wishId);
        // writeStringList writes a count and then each string, which is what createStringArrayList
        // expects as the final item.
        dest.writeStringList(pictureURLs);
    }
}
