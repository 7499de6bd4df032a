/*
 * Describes one charity activity tied to an organization (mechanism) and a publishing user
 * (member): title, theme picture, content, share link, states, praise and comment counts, times,
 * address, contact number and coordinates. It is Parcelable. writeToParcel writes twenty-one
 * fields in a fixed order, with the nested LoveOrganization and LoveUser written as parcelables
 * and the theme File as a serializable, and the Parcel constructor reads them back in that order.
 * A null praise count survives the round trip, but a null coordinate does not, as described at
 * writeToParcel.
 */
package com.zy.xab.bean.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

import java.io.File;

public class LoveActivity implements Parcelable {

    private int id;
    private String title;
    private LoveOrganization mechanism;
    private String auditStatus;//审核状态
    private String auditContent;//审核内容
    private String address;
    private String contactNumber;
    /**
     * Boxed, so these can be null in memory, although the parcel form always carries a plain
     * double.
     */
    private Double xCoor;
    private Double yCoor;
    private int    commentQuantity;

    /**
     * Kept separately from the URL form below, and both strings are parceled.
     */
    private String themePicturePath;
    //主题图片的访问路径
    private String         themePicturePathUrl;
    private String         content;
    private String         contentText;
    private String         shareUrl;
    private String         state;
    /**
     * Boxed, so null stays distinct from zero. It is parceled with writeValue and readValue, which
     * preserve that null.
     */
    private Integer        praiseQuantiy;
    //活动发布者
    private LoveUser       member;
    //活动创建时间
    private long           createTime;
    private long           launchTime;
    /**
     * Written with writeSerializable, so the path travels in the parcel but the file's contents do
     * not.
     */
    private File            themeFile;

    public LoveActivity() {
        super();
    }

    /**
     * Reads fields in exactly writeToParcel's order. Nested objects need their class loaders so
     * Android can find their CREATOR fields.
     */
    protected LoveActivity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.mechanism = in.readParcelable(LoveOrganization.class.getClassLoader());
        this.themePicturePath = in.readString();
        this.themePicturePathUrl = in.readString();
        this.themeFile = (File) in.readSerializable();
        this.content = in.readString();
        this.contentText = in.readString();
        this.shareUrl = in.readString();
        this.state = in.readString();
        this.praiseQuantiy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.member = in.readParcelable(LoveUser.class.getClassLoader());
        this.createTime = in.readLong();
        this.launchTime = in.readLong();
        this.auditStatus = in.readString();
        this.auditContent = in.readString();
        this.address = in.readString();
        this.contactNumber = in.readString();
        // readDouble always yields a number, so after unmarshalling these fields are never null.
        this.xCoor = in.readDouble();
        this.yCoor = in.readDouble();
        this.commentQuantity = in.readInt();
    }

    /**
     * Android looks this field up by name to rebuild single instances and arrays.
     */
    public static final Creator<LoveActivity> CREATOR = new Creator<LoveActivity>() {
        @Override
        public LoveActivity createFromParcel(Parcel source) {
            return new LoveActivity(source);
        }

        @Override
        public LoveActivity[] newArray(int size) {
            return new LoveActivity[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getCommentQuantity() {
        return commentQuantity;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContent() {
        return content;
    }

    public String getContentText() {
        return contentText;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public LoveOrganization getMechanism() {
        return mechanism;
    }

    public LoveUser getMember() {
        return member;
    }

    public Integer getPraiseQuantiy() {
        return praiseQuantiy;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getState() {
        return state;
    }

    public File getThemeFile() {
        return themeFile;
    }

    public String getThemePicturePath() {
        return themePicturePath;
    }

    public String getThemePicturePathUrl() {
        return themePicturePathUrl;
    }

    public String getTitle() {
        return title;
    }

    public Double getXCoor() {
        return xCoor;
    }

    public Double getYCoor() {
        return yCoor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCommentQuantity(int commentQuantity) {
        this.commentQuantity = commentQuantity;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLaunchTime(long launchTime) {
        this.launchTime = launchTime;
    }

    public void setMechanism(LoveOrganization mechanism) {
        this.mechanism = mechanism;
    }

    public void setMember(LoveUser member) {
        this.member = member;
    }

    public void setPraiseQuantiy(Integer praiseQuantiy) {
        this.praiseQuantiy = praiseQuantiy;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThemeFile(File themeFile) {
        this.themeFile = themeFile;
    }

    public void setThemePicturePath(String themePicturePath) {
        this.themePicturePath = themePicturePath;
    }

    public void setThemePicturePathUrl(String themePicturePathUrl) {
        this.themePicturePathUrl = themePicturePathUrl;
    }

    public void setTitle(String title) {
        this.title = title;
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
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeParcelable(this.mechanism, flags);
        dest.writeString(this.themePicturePath);
        dest.writeString(this.themePicturePathUrl);
        dest.writeSerializable(this.themeFile);
        dest.writeString(this.content);
        dest.writeString(this.contentText);
        dest.writeString(this.shareUrl);
        dest.writeString(this.state);
        dest.writeValue(this.praiseQuantiy);
        dest.writeParcelable(this.member, flags);
        dest.writeLong(this.createTime);
        dest.writeLong(this.launchTime);
        dest.writeString(this.auditStatus);
        dest.writeString(this.auditContent);
        dest.writeString(this.address);
        dest.writeString(this.contactNumber);
        // A null coordinate is written as Double.MIN_VALUE, the smallest positive double (about
        // 4.9e-324), not a negative number. After a round trip, getXCoor or getYCoor returns that
        // tiny value instead of null, so only a comparison with Double.MIN_VALUE can tell that no
        // coordinate was set.
        dest.writeDouble(this.xCoor != null ? this.xCoor : Double.MIN_VALUE);
        dest.writeDouble(this.yCoor != null ? this.yCoor : Double.MIN_VALUE);
        // This is the last field, so anything added must be appended here and read last in the
        // constructor.
        dest.writeInt(this.commentQuantity);
    }
}
