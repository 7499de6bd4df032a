/*
 * Describes an organization: name, type code, contact details, description, leader, audit status,
 * and logo, license and image pictures held both as local Files and as URL strings. getTypeName
 * turns the type code into a Chinese label. The class is Parcelable over twelve fields, written
 * and read in the same order. The three File fields are not among them, so a copy rebuilt from a
 * parcel has them null while the URL strings survive.
 */
package com.zy.xab.bean.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

import java.io.File;

public class LoveOrganization implements Parcelable {

    /**
     * String codes for the type field, and getTypeName switches on them.
     */
    public static final String ORG_TYPE_ENTERPRISE     = "0";
    public static final String ORG_TYPE_SCHOOL         = "1";
    public static final String ORG_TYPE_ORGANIZATION   = "2";
    public static final String ORG_TYPE_NOT_ORGANIZATION = "3";

    /**
     * These ints equal the enterprise and organization type codes numerically, but they are ints
     * rather than the strings the type field holds.
     */
    public static final int CATALOG_ENTERPRISE = 0;
    public static final int CATALOG_ORGANIZATION = 2;

    private int id;
    private String name;
    private String type;//组织类型（0企业；1学校；2组织；3民间组织）
    private String telephone;
    private String location;//地点
    private String weixinNumber;
    private String description;
    private LoveUser leader;//负责人
    private String auditStatus;//审核状态

    /**
     * Kept only in memory, because writeToParcel skips them.
     */
    private File logoFile;
    private File licenseFile;
    private File imageFile;

    /**
     * URL strings for the three pictures. Unlike the Files, these are parceled.
     */
    private String logoPathUrl;
    private String licensePathUrl;
    private String imagePathUrl;

    public LoveOrganization() {
        super();
    }

    /**
     * Reads in writeToParcel's order. The leader needs LoveUser's class loader so readParcelable
     * can locate its CREATOR.
     */
    protected LoveOrganization(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readString();
        this.licensePathUrl = in.readString();
        this.telephone = in.readString();
        this.location = in.readString();
        this.weixinNumber = in.readString();
        this.imagePathUrl = in.readString();
        this.description = in.readString();
        this.auditStatus = in.readString();
        this.logoPathUrl = in.readString();
        this.leader = in.readParcelable(LoveUser.class.getClassLoader());
    }

    /**
     * Android looks this up by name, and LoveActivity reaches it when it reads its nested
     * mechanism through readParcelable.
     */
    public static final Creator<LoveOrganization> CREATOR = new Creator<LoveOrganization>() {
        @Override
        public LoveOrganization createFromParcel(Parcel source) {
            return new LoveOrganization(source);
        }

        @Override
        public LoveOrganization[] newArray(int size) {
            return new LoveOrganization[size];
        }
    };

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getImagePathUrl() {
        return imagePathUrl;
    }

    public LoveUser getLeader() {
        return leader;
    }

    public File getLicenseFile() {
        return licenseFile;
    }

    public String getLicensePathUrl() {
        return licensePathUrl;
    }

    public String getLocation() {
        return location;
    }

    public File getLogoFile() {
        return logoFile;
    }

    public String getLogoPathUrl() {
        return logoPathUrl;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    /**
     * For example, type "1" gives 学校, "3" gives 民间组织, and "9" gives 未知类型：9 with the raw code
     * appended. A null type throws NullPointerException, because a String switch calls hashCode on
     * it.
     */
    public String getTypeName() {
        String typeName = "";
        switch (this.type) {
            case ORG_TYPE_ENTERPRISE:
                typeName = "企业";
                break;
            case ORG_TYPE_SCHOOL:
                typeName = "学校";
                break;
            case ORG_TYPE_ORGANIZATION:
                typeName = "组织";
                break;
            case ORG_TYPE_NOT_ORGANIZATION:
                typeName = "民间组织";
                break;
            default:
                typeName = "未知类型："+this.type;
                break;
        }
        return typeName;
    }

    public String getWeixinNumber() {
        return weixinNumber;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setImagePathUrl(String imagePathUrl) {
        this.imagePathUrl = imagePathUrl;
    }

    public void setLeader(LoveUser leader) {
        this.leader = leader;
    }

    public void setLicenseFile(File licenseFile) {
        this.licenseFile = licenseFile;
    }

    public void setLicensePathUrl(String licensePathUrl) {
        this.licensePathUrl = licensePathUrl;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogoFile(File logoFile) {
        this.logoFile = logoFile;
    }

    public void setLogoPathUrl(String logoPathUrl) {
        this.logoPathUrl = logoPathUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the wire format. licensePathUrl sits third and logoPathUrl eleventh, so
        // reordering either method alone breaks every later field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.licensePathUrl);
        dest.writeString(this.telephone);
        dest.writeString(this.location);
        dest.writeString(this.weixinNumber);
        dest.writeString(this.imagePathUrl);
        dest.writeString(this.description);
        dest.writeString(this.auditStatus);
        dest.writeString(this.logoPathUrl);
        // Written last. A null leader is written as a null marker and read back as null.
        dest.writeParcelable(this.leader, flags);
    }
}
