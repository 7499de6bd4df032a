/*
 * Holds one application to receive a donated item: its quantity and point total, the receiver's
 * address, phone and post code, the applying LoveUser, the related GiveLove, a state code and
 * logistics fields. It moves between Android components as a Parcelable. writeToParcel flattens
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two lists must always change together. getStateDescription turns
 * the stored state code into display text.
 */
package com.zy.xab.bean.love;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

/**
 * 申请领取
 */

public class ApplyReceive implements Parcelable {
    /**
     * Numeric key of the record; like the other int and long fields it stays 0 until a setter or
     * the parcel fills it.
     */
    private int id;

    /** 流水号 */
    private String code;

    /** 类型名称 */
    private String nameType;

    /** 申请数量 */
    private int totalQuantity;

    /** 积分合计 */
    private int totalIntegralQuantity;

    /** 领取人收货地址 */
    private String address;

    /** 领取人联系电话 */
    private String phoneNumber;

    /** 领取人邮政编码 */
    private String postCode;

    /** 申请人 */
    private LoveUser xabMember;

    /** 申请时间 */
    private long applyTime;

    /** 申请备注 */
    private String remark;

    /** 状态【0:待审核，1:审核通过，2:退回 3:拒绝 4:发货中 5:已收货, 6:交易失败 7:挂起(超时)】 */
    private String state;

    /** 审核内容 */
    private String auditContent;

    /** 领取时间 */
    private long receiveTime;


    /** 爱心Id */
    private String loveId;

    /** 图片地址 */
    private String lovePictureUrl;

    /** 爱心 */
    private GiveLove love;

    /** 物流Id */
    private int logistcsId;

    /** 送货方式 */
    private String logistcsSendType;


    /**
     * Leaves every field at its default (null, 0 or 0L) so values can be filled in through the
     * setters.
     */
    public ApplyReceive() {}

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read consumes the next
     * value in the stream, so the read sequence must mirror the write sequence field for field, or
     * every later field picks up the wrong data.
     */
    protected ApplyReceive(Parcel in) {
        id = in.readInt();
        code = in.readString();
        nameType = in.readString();
        totalQuantity = in.readInt();
        totalIntegralQuantity = in.readInt();
        address = in.readString();
        phoneNumber = in.readString();
        postCode = in.readString();
        // A nested Parcelable needs a class loader that can find LoveUser; a null written by
        // writeParcelable comes back as null here.
        xabMember = in.readParcelable(LoveUser.class.getClassLoader());
        applyTime = in.readLong();
        remark = in.readString();
        state = in.readString();
        auditContent = in.readString();
        receiveTime = in.readLong();
        loveId = in.readString();
        lovePictureUrl = in.readString();
        // The related GiveLove travels as a full copy inside this parcel, so the rebuilt instance
        // gets its own GiveLove object rather than the sender's.
        love = in.readParcelable(GiveLove.class.getClassLoader());
        logistcsId = in.readInt();
        logistcsSendType = in.readString();
    }

    /**
     * Android looks up this factory by the exact name CREATOR to recreate single instances and
     * typed arrays when a parcel is read.
     */
    public static final Creator<ApplyReceive> CREATOR = new Creator<ApplyReceive>() {
        @Override
        public ApplyReceive createFromParcel(Parcel in) {
            return new ApplyReceive(in);
        }

        @Override
        public ApplyReceive[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new ApplyReceive[size];
        }
    };

    public String getAddress() {
        return address;
    }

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

    public int getLogistcsId() {
        return logistcsId;
    }

    public String getLogistcsSendType() {
        return logistcsSendType;
    }

    public GiveLove getLove() {
        return love;
    }

    public String getLoveId() {
        return loveId;
    }

    public String getLovePictureUrl() {
        return lovePictureUrl;
    }

    public String getNameType() {
        return nameType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    /**
     * Maps the state code to its label, e.g. "4" gives "发货中" and "7" gives "挂起（超时）". Any other
     * code, such as "8", falls out of the switch and yields null. A null state throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    public String getStateDescription() {
        switch (state) {
            case "0":
                return "待审核";
            case "1":
                return "通过审核";
            case "2":
                return "退回";
            case "3":
                return "拒绝";
            case "4":
                return "发货中";
            case "5":
                return "已收货";
            case "6":
                return "交易失败";
            case "7":
                return "挂起（超时）";
        }
        return null;
    }

    public int getTotalIntegralQuantity() {
        return totalIntegralQuantity;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public LoveUser getXabMember() {
        return xabMember;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setLogistcsId(int logistcsId) {
        this.logistcsId = logistcsId;
    }

    public void setLogistcsSendType(String logistcsSendType) {
        this.logistcsSendType = logistcsSendType;
    }

    public void setLove(GiveLove love) {
        this.love = love;
    }

    public void setLoveId(String loveId) {
        this.loveId = loveId;
    }

    public void setLovePictureUrl(String lovePictureUrl) {
        this.lovePictureUrl = lovePictureUrl;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTotalIntegralQuantity(int totalIntegralQuantity) {
        this.totalIntegralQuantity = totalIntegralQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setXabMember(LoveUser xabMember) {
        this.xabMember = xabMember;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them; a new field must be added
        // at the same position in both places.
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(nameType);
        dest.writeInt(totalQuantity);
        dest.writeInt(totalIntegralQuantity);
        dest.writeString(address);
        dest.writeString(phoneNumber);
        dest.writeString(postCode);
        // flags are passed on so the nested LoveUser, and later the GiveLove, are written in the
        // same context as this object.
        dest.writeParcelable(xabMember, flags);
        dest.writeLong(applyTime);
        dest.writeString(remark);
        dest.writeString(state);
        dest.writeString(auditContent);
        dest.writeLong(receiveTime);
        dest.writeString(loveId);
        dest.writeString(lovePictureUrl);
        dest.writeParcelable(love, flags);
        dest.writeInt(logistcsId);
        dest.writeString(logistcsSendType);
    }
}
