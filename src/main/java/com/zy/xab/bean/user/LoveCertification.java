/*
 * Describes one certificate owned by a member, with its file path and URL, a state, a creation
 * time and a separate audit status with audit text. It is Parcelable, and the owning LoveUser is
 * nested in the same parcel, so passing a certification also carries the full member object. The
 * parcel constructor and writeToParcel use the same field order.
 */
package com.zy.xab.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

public class LoveCertification implements Parcelable {

    private int id; // Id
    private String name; // 名称
    private String certificatePath; // 证书路径
    private String certificatePathUrl; // 证书路径 Url
    /**
     * A nested Parcelable; a non-null member is written out in full inside this object's parcel.
     */
    private LoveUser member; // 所属会员
    private String state; // 状态
    /**
     * Held as a primitive long, so an unset value reads as 0 rather than null.
     */
    private long createTime; // 创建时间
    /**
     * Kept apart from state; the two strings are stored and parcelled independently of each other.
     */
    private String auditStatus; // 审核状态
    private String auditContent; // 审核内容

    public LoveCertification() {
    }

    protected LoveCertification(Parcel in) {
        id = in.readInt();
        name = in.readString();
        certificatePath = in.readString();
        certificatePathUrl = in.readString();
        // readParcelable needs LoveUser's class loader to find that class's CREATOR; a null member
        // written by writeParcelable reads back as null.
        member = in.readParcelable(LoveUser.class.getClassLoader());
        state = in.readString();
        createTime = in.readLong();
        auditStatus = in.readString();
        auditContent = in.readString();
    }

    /**
     * Lets the framework recreate certifications and arrays of them from a parcel.
     */
    public static final Creator<LoveCertification> CREATOR = new Creator<LoveCertification>() {
        @Override
        public LoveCertification createFromParcel(Parcel in) {
            return new LoveCertification(in);
        }

        @Override
        public LoveCertification[] newArray(int size) {
            return new LoveCertification[size];
        }
    };

    public String getAuditContent() {
        return auditContent;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCertificatePath() {
        return certificatePath;
    }

    public String getCertificatePathUrl() {
        return certificatePathUrl;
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

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCertificatePath(String certificatePath) {
        this.certificatePath = certificatePath;
    }

    public void setCertificatePathUrl(String certificatePathUrl) {
        this.certificatePathUrl = certificatePathUrl;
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

    public void setName(String name) {
        this.name = name;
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
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(certificatePath);
        dest.writeString(certificatePathUrl);
        // Passes the caller's flags on so the nested member is written under the same conditions
        // as this object.
        dest.writeParcelable(member, flags);
        dest.writeString(state);
        dest.writeLong(createTime);
        dest.writeString(auditStatus);
        dest.writeString(auditContent);
    }
}
