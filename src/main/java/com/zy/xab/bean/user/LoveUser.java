/*
 * Represents a member account as a Parcelable bean: profile strings, identity-verification fields,
 * a points count, chat login details and three optional local image files. getGender maps the sex
 * code to a display label, and isNameAuthen turns the nameAuthen string into a boolean. The parcel
 * constructor reads back every field in the same order writeToParcel writes them, with the File
 * fields stored through Java serialization. Other beans such as LoveCertification, Feedback and
 * XabImRecentContact embed this type, and the Parcelable ones nest its parcel inside their own.
 */
package com.zy.xab.bean.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

/**
 * 爱心会员
 */

public class LoveUser implements Parcelable {

    /**
     * Int codes unlike the String codes used elsewhere; no method in this class reads them.
     */
    public static final int CATALOG_CONSULTANT = 12; // 咨询顾问
    public static final int CATALOG_SPECIALENVOY = 6; // 专项大使
    public static final int CATALOG_AMBASSADOR = 5; // 爱心大使

    private int id; // Id
    private String loginName; // 账号名称
    private String nick; // 昵称
    private String headPictureUrl; // 头像路径
    private String qrCodePathUrl; // 二维码
    private String personalSiklls; // 个人技术
    private String phone; // 移动电话
    /**
     * Only "0" and "1" are mapped to labels by getGender; any other value is kept as given.
     */
    private String sex; // 性别 0-女 1-男
    /**
     * Read as a flag by isNameAuthen, where only the exact string "1" counts as verified.
     */
    private String nameAuthen; // 实名认证辅助字段（1=认证通过）
    private String nameAuthenContent; // 实名认证内容
    private String idFacePictureUrl; // 证件正面照路径
    private String idBackPictureUrl; // 证件背面照路径
    private String address; // 住址
    private String signature; // 个性签名
    private String industry; // 行业
    /**
     * Primitive int, so it starts at 0 and is never null.
     */
    private int integralQuantity; // 积分数量
    private String description; // 个人简介

    // 添加时，需设置的参数
    private File headPictureFile; // 头像文件
    /**
     * Like headPictureFile, these are local files rather than URLs and are independent of the
     * matching *PictureUrl strings.
     */
    private File idFacePictureFile; // 证件正面照文件
    private File idBackPictureFile; // 证件背面照文件

    private String imAccount; // IM 账号
    /**
     * Written into the parcel together with the other fields.
     */
    private String imPassword; // IM 密码

    public LoveUser() {
    }

    /**
     * The read order must match writeToParcel field for field: ints, strings, the three serialized
     * Files, then the chat account and password.
     */
    protected LoveUser(Parcel in) {
        id = in.readInt();
        loginName = in.readString();
        nick = in.readString();
        headPictureUrl = in.readString();
        qrCodePathUrl = in.readString();
        personalSiklls = in.readString();
        phone = in.readString();
        sex = in.readString();
        nameAuthen = in.readString();
        nameAuthenContent = in.readString();
        idFacePictureUrl = in.readString();
        idBackPictureUrl = in.readString();
        address = in.readString();
        signature = in.readString();
        industry = in.readString();
        integralQuantity = in.readInt();
        description = in.readString();

        // File is Serializable, so readSerializable rebuilds it and the cast restores the type; a
        // null written by writeSerializable comes back as null.
        headPictureFile = (File) in.readSerializable();
        idFacePictureFile = (File) in.readSerializable();
        idBackPictureFile = (File) in.readSerializable();

        imAccount = in.readString();
        imPassword = in.readString();
    }

    /**
     * Used by the framework to recreate members from a parcel, including when LoveUser is nested
     * inside LoveCertification or XabImRecentContact.
     */
    public static final Creator<LoveUser> CREATOR = new Creator<LoveUser>() {
        @Override
        public LoveUser createFromParcel(Parcel in) {
            return new LoveUser(in);
        }

        @Override
        public LoveUser[] newArray(int size) {
            return new LoveUser[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Maps the stored code to a label: sex "1" gives "男", "0" gives "女", and null or any other
     * code such as "2" gives an empty string rather than null.
     */
    public String getGender() {
        if ("1".equals(sex)) {
            return "男";
        } else if ("0".equals(sex)) {
            return "女";
        }
        return "";
    }

    public File getHeadPictureFile() {
        return headPictureFile;
    }

    public String getHeadPictureUrl() {
        return headPictureUrl;
    }

    public int getId() {
        return id;
    }

    public File getIdBackPictureFile() {
        return idBackPictureFile;
    }

    public String getIdBackPictureUrl() {
        return idBackPictureUrl;
    }

    public File getIdFacePictureFile() {
        return idFacePictureFile;
    }

    public String getIdFacePictureUrl() {
        return idFacePictureUrl;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getImPassword() {
        return imPassword;
    }

    public String getIndustry() {
        return industry;
    }

    public int getIntegralQuantity() {
        return integralQuantity;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNameAuthen() {
        return nameAuthen;
    }

    public String getNameAuthenContent() {
        return nameAuthenContent;
    }

    public String getNick() {
        return nick;
    }

    public String getPersonalSiklls() {
        return personalSiklls;
    }

    public String getPhone() {
        return phone;
    }

    public String getQrCodePathUrl() {
        return qrCodePathUrl;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Returns true only when nameAuthen is exactly "1"; null, "" and "0" all give false.
     */
    public boolean isNameAuthen() {
        return !TextUtils.isEmpty(nameAuthen) && "1".equals(nameAuthen);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeadPictureFile(File headPictureFile) {
        this.headPictureFile = headPictureFile;
    }

    public void setHeadPictureUrl(String headPictureUrl) {
        this.headPictureUrl = headPictureUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdBackPictureFile(File idBackPictureFile) {
        this.idBackPictureFile = idBackPictureFile;
    }

    public void setIdBackPictureUrl(String idBackPictureUrl) {
        this.idBackPictureUrl = idBackPictureUrl;
    }

    public void setIdFacePictureFile(File idFacePictureFile) {
        this.idFacePictureFile = idFacePictureFile;
    }

    public void setIdFacePictureUrl(String idFacePictureUrl) {
        this.idFacePictureUrl = idFacePictureUrl;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIntegralQuantity(int integralQuantity) {
        this.integralQuantity = integralQuantity;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNameAuthen(String nameAuthen) {
        this.nameAuthen = nameAuthen;
    }

    public void setNameAuthenContent(String nameAuthenContent) {
        this.nameAuthenContent = nameAuthenContent;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPersonalSiklls(String personalSiklls) {
        this.personalSiklls = personalSiklls;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQrCodePathUrl(String qrCodePathUrl) {
        this.qrCodePathUrl = qrCodePathUrl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the class must be written here and read at the same position in the
     * parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(loginName);
        dest.writeString(nick);
        dest.writeString(headPictureUrl);
        dest.writeString(qrCodePathUrl);
        dest.writeString(personalSiklls);
        dest.writeString(phone);
        dest.writeString(sex);
        dest.writeString(nameAuthen);
        dest.writeString(nameAuthenContent);
        dest.writeString(idFacePictureUrl);
        dest.writeString(idBackPictureUrl);
        dest.writeString(address);
        dest.writeString(signature);
        dest.writeString(industry);
        dest.writeInt(integralQuantity);
        dest.writeString(description);

        // Files go through Java serialization rather than as path strings, which is why the
        // constructor casts them back.
        dest.writeSerializable(headPictureFile);
        dest.writeSerializable(idFacePictureFile);
        dest.writeSerializable(idBackPictureFile);

        dest.writeString(imAccount);
        dest.writeString(imPassword);
    }
}
