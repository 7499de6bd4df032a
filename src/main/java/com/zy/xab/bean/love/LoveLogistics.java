/*
 * Records how a donated item reaches its receiver: a serial code and item name, the GiveLove and
 * ApplyReceive it belongs to, a self-pickup point, courier company and tracking number, phone,
 * delivery address, receiving LoveUser and creation time. It is sent between components as a
 * Parcelable. The Parcel constructor reads fields in the order writeToParcel writes them. Both
 * nested objects write their own nested parcels, so the ApplyReceive brings a second, separate
 * GiveLove copy along.
 */
package com.zy.xab.bean.love;

import android.os.Parcel;
import android.os.Parcelable;

import com.zy.xab.bean.user.LoveUser;

public class LoveLogistics implements Parcelable {

    /**
     * Delivery-type code held as the String "0"; LOGISTICS_TYPE_FACE_TO_FACE below uses "1".
     */
    public static final String LOGISTICS_TYPE_EXPRESS_COMPAMY = "0";

    public static final String LOGISTICS_TYPE_FACE_TO_FACE = "1";

    /**
     * Numeric key of the record; 0 until set.
     */
    private int id;

    /** 流水号 */
    private String code;

    /** 爱心名称 */
    private String loveName;

    /** 爱心 */
    private GiveLove xabGiveLove;

    /** 水果申请 */
    private ApplyReceive xabApplyReceive;

    /** 自取点 */
    private String selfSend;

    /** 快递公司 */
    private String logistcsCompany;

    /** 快递单号 */
    private String courierNumber;

    /** 电话 */
    private String phoneNumber;

    /** 送货地址 */
    private String sendAddress;

    /** 领取者 */
    private LoveUser member;

    /** 创建时间 */
    private long createTime;

    /**
     * Leaves all fields at their defaults for filling through the setters.
     */
    public LoveLogistics() {}

    /**
     * Mirrors writeToParcel field for field; reordering either side shifts every later value.
     */
    protected LoveLogistics(Parcel in) {
        id = in.readInt();
        code = in.readString();
        loveName = in.readString();
        xabGiveLove = in.readParcelable(GiveLove.class.getClassLoader());
        // ApplyReceive is rebuilt through its own CREATOR, which in turn reads its nested LoveUser
        // and GiveLove.
        xabApplyReceive = in.readParcelable(ApplyReceive.class.getClassLoader());
        selfSend = in.readString();
        logistcsCompany = in.readString();
        courierNumber = in.readString();
        phoneNumber = in.readString();
        sendAddress = in.readString();
        member = in.readParcelable(LoveUser.class.getClassLoader());
        createTime = in.readLong();
    }

    /**
     * Android looks up this factory by the name CREATOR to rebuild records and arrays.
     */
    public static final Creator<LoveLogistics> CREATOR = new Creator<LoveLogistics>() {
        @Override
        public LoveLogistics createFromParcel(Parcel in) {
            return new LoveLogistics(in);
        }

        @Override
        public LoveLogistics[] newArray(int size) {
            return new LoveLogistics[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getCourierNumber() {
        return courierNumber;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getLogistcsCompany() {
        return logistcsCompany;
    }

    /**
     * getLove and setLove expose the xabGiveLove field under a shorter name.
     */
    public GiveLove getLove() {
        return xabGiveLove;
    }

    public String getLoveName() {
        return loveName;
    }

    public LoveUser getMember() {
        return member;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSelfSend() {
        return selfSend;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public ApplyReceive getXabApplyReceive() {
        return xabApplyReceive;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCourierNumber(String courierNumber) {
        this.courierNumber = courierNumber;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogistcsCompany(String logistcsCompany) {
        this.logistcsCompany = logistcsCompany;
    }

    public void setLove(GiveLove xabGiveLove) {
        this.xabGiveLove = xabGiveLove;
    }

    public void setLoveName(String loveName) {
        this.loveName = loveName;
    }

    public void setMember(LoveUser member) {
        this.member = member;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSelfSend(String selfSend) {
        this.selfSend = selfSend;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public void setXabApplyReceive(ApplyReceive xabApplyReceive) {
        this.xabApplyReceive = xabApplyReceive;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the constructor reads them, nesting the GiveLove,
        // ApplyReceive and LoveUser with the same flags.
        dest.writeInt(id);
        dest.writeString(code);
        dest.writeString(loveName);
        dest.writeParcelable(xabGiveLove, flags);
        dest.writeParcelable(xabApplyReceive, flags);
        dest.writeString(selfSend);
        dest.writeString(logistcsCompany);
        dest.writeString(courierNumber);
        dest.writeString(phoneNumber);
        dest.writeString(sendAddress);
        dest.writeParcelable(member, flags);
        dest.writeLong(createTime);
    }
}
