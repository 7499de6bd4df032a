/*
 * Holds one volunteer application: a serial code, the related GiveLove, the applying LoveUser and
 * their head-image path, the service type, points, phone, state, audit text, remark, apply time
 * and love id. It passes between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order, with the two nested objects placed right after code. CREATOR
 * is how the framework rebuilds it, and getStateDescription reads the state code as a label.
 */
package com.zy.xab.bean.love;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

public class ApplyVolunteer implements Parcelable {
    /**
     * Numeric key of the application; 0 until set.
     */
    private int id;

    /** 流水号 */
    private String code;

    /** 爱心 */
    private GiveLove xabGiveLove;

    /** 申请者 */
    private LoveUser xabMember;

    /** 申请者头像显示路径 */
    private String sendMemberHeadUrl;

    /** 服务类型名称 */
    private String nameType;

    /** 积分 */
    private int integralQuantiy;

    /** 联系电话 */
    private String phoneNumber;

    /** 应用状态【1:进行中，2:已完成】 */
    private String state;

    /** 审核内容 */
    private String auditContent;

    /** 申请备注 */
    private String remark;

    /** 申请时间 */
    private long applyTime;

    /** 爱心Id */
    private String loveId;

    /**
     * Leaves all fields at their defaults for filling through the setters.
     */
    public ApplyVolunteer() {}

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; the two readParcelable
     * calls must stay directly after code to match.
     */
    protected ApplyVolunteer(Parcel in) {
        id = in.readInt();
        code = in.readString();
        // The class loaders of GiveLove and LoveUser let the parcel find those types. The GiveLove
        // brings its own nested LoveUser along, so the stream can hold two separate LoveUser
        // copies.
        xabGiveLove = in.readParcelable(GiveLove.class.getClassLoader());
        xabMember = in.readParcelable(LoveUser.class.getClassLoader());
        sendMemberHeadUrl = in.readString();
        nameType = in.readString();
        integralQuantiy = in.readInt();
        phoneNumber = in.readString();
        state = in.readString();
        auditContent = in.readString();
        remark = in.readString();
        applyTime = in.readLong();
        loveId = in.readString();
    }

    /**
     * Factory Android finds by the name CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<ApplyVolunteer> CREATOR = new Creator<ApplyVolunteer>() {
        @Override
        public ApplyVolunteer createFromParcel(Parcel in) {
            return new ApplyVolunteer(in);
        }

        @Override
        public ApplyVolunteer[] newArray(int size) {
            // The new array holds only nulls.
            return new ApplyVolunteer[size];
        }
    };

    public long getApplyTime() {
        return applyTime;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getIntegralQuantiy() {
        return integralQuantiy;
    }

    public String getLoveId() {
        return loveId;
    }

    public String getNameType() {
        return nameType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendMemberHeadUrl() {
        return sendMemberHeadUrl;
    }

    public String getState() {
        return state;
    }

    /**
     * Only "1" ("进行中") and "2" ("已完成") have labels; "0" or any other code returns null. A null
     * state makes the String switch throw NullPointerException.
     */
    public String getStateDescription() {
        switch (state) {
            case "1":
                return "进行中";
            case "2":
                return "已完成";
        }
        return null;
    }

    public GiveLove getXabGiveLove() {
        return xabGiveLove;
    }

    public LoveUser getXabMember() {
        return xabMember;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralQuantiy(int integralQuantiy) {
        this.integralQuantiy = integralQuantiy;
    }

    public void setLoveId(String loveId) {
        this.loveId = loveId;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendMemberHeadUrl(String sendMemberHeadUrl) {
        this.sendMemberHeadUrl = sendMemberHeadUrl;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setXabGiveLove(GiveLove xabGiveLove) {
        this.xabGiveLove = xabGiveLove;
    }

    public void setXabMember(LoveUser xabMember) {
        this.xabMember = xabMember;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the contract with the Parcel constructor; change both together.
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeParcelable(xabGiveLove, flags);
        dest.writeParcelable(xabMember, flags);
        dest.writeString(sendMemberHeadUrl);
        dest.writeString(nameType);
        dest.writeInt(integralQuantiy);
        dest.writeString(phoneNumber);
        dest.writeString(state);
        dest.writeString(auditContent);
        dest.writeString(remark);
        dest.writeLong(applyTime);
        dest.writeString(loveId);
    }
}
