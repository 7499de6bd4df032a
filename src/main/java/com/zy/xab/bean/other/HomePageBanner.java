/*
 * Describes one home-page banner that can be passed between Android components as a Parcelable.
 * typeCode is compared against the TYPE_CODE_* constants and redirectCode against the
 * REDIRECT_CODE_* constants, while parameters keeps the redirect arguments as a raw JSON string.
 * getParameterList turns that string into RedirectParameter objects with the app-wide Gson
 * instance on every call. The parcel constructor and writeToParcel must read and write the fields
 * in the same order, which differs from the declaration order.
 */
package com.zy.xab.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zy.xab.common.AppContext;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Implements Parcelable, so every field added here must also be written in writeToParcel and read
 * back at the same position in the parcel constructor.
 */
public class HomePageBanner implements Parcelable {

    /**
     * Values for typeCode; compare them with equals.
     */
    public static final String TYPE_CODE_TOP_SLIDE = "TOP_SLIDE";
    public static final String TYPE_CODE_MIDDLE_BANNER = "MIDDLE_BANNER";

    // ------------- 以下为重定向类型编码 ---------------
    public static final String REDIRECT_CODE_ACTIVITY_LIST = "ACTIVITY_LIST"; // 活动列表
    /**
     * Values for redirectCode; each pairs with the RedirectParameter keys carried in parameters.
     */
    public static final String REDIRECT_CODE_ACTIVITY_DETAIL = "ACTIVITY_DETAIL"; // 活动详情
    public static final String REDIRECT_CODE_MEMBER_LIST = "MEMBER_LIST"; // 会员列表
    public static final String REDIRECT_CODE_MEMBER_DETAIL = "MEMBER_DETAIL"; // 会员详情
    public static final String REDIRECT_CODE_NEWS_LIST = "NEWS_LIST"; // 资讯列表
    public static final String REDIRECT_CODE_NEWS_DETAIL = "NEWS_DETAIL"; // 资讯详情
    public static final String REDIRECT_CODE_ORG_LIST = "ORG_LIST"; // 机构列表
    public static final String REDIRECT_CODE_ORG_DETAIL = "ORG_DETAIL"; // 机构详情
    public static final String REDIRECT_CODE_GIVE_LOVE_LIST = "GIVE_LOVE_LIST"; // 送爱心列表
    public static final String REDIRECT_CODE_GIVE_LOVE_DETAIL = "GIVE_LOVE_DETAIL"; // 送爱心详情
    public static final String REDIRECT_CODE_WISH_LIST = "WISH_LIST";
    public static final String REDIRECT_CODE_WISH_DETAIL = "WISH_DETAIL";

    private int id; // Id
    private String name; // Banner名称
    private String typeCode; // Banner类型(顶部轮换、中部导航图)
    private String picturePath; // 图片路径
    private String redirectCode; // 重定向
    /**
     * Stored as text and parsed only on demand, so a malformed value goes unnoticed until
     * getParameterList is called.
     */
    private String parameters; // 参数(JSON格式的 RedirectParameter 列表)
    private int state; // 状态
    private int sortIndex; // 排序
    private long createdAt; // 创建时间
    /**
     * A boxed Long so it can be null; the parcel code uses readValue and writeValue because these
     * keep that null.
     */
    private Long lastEditAt; // 最后编辑时间
    private String picturePathUrl; // 图片路径 Url

    public HomePageBanner() {
    }

    /**
     * Reads in the exact order writeToParcel writes: picturePath comes after sortIndex here, not
     * where it is declared, so both methods must change together.
     */
    protected HomePageBanner(Parcel in) {
        id = in.readInt();
        name = in.readString();
        typeCode = in.readString();
        redirectCode = in.readString();
        parameters = in.readString();
        state = in.readInt();
        sortIndex = in.readInt();
        picturePath = in.readString();
        createdAt = in.readLong();
        // readValue returns an Object, so the cast is needed; passing Long's class loader lets the
        // boxed value be rebuilt.
        lastEditAt = (Long) in.readValue(Long.class.getClassLoader());
        picturePathUrl = in.readString();
    }

    /**
     * Lets the Android framework rebuild HomePageBanner instances and arrays from a parcel.
     */
    public static final Creator<HomePageBanner> CREATOR = new Creator<HomePageBanner>() {
        @Override
        public HomePageBanner createFromParcel(Parcel in) {
            return new HomePageBanner(in);
        }

        @Override
        public HomePageBanner[] newArray(int size) {
            return new HomePageBanner[size];
        }
    };

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public Long getLastEditAt() {
        return lastEditAt;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list on each call. The TypeToken keeps the generic element type so Gson creates
     * RedirectParameter objects rather than maps. For example, the JSON [{"key":"Id","val":"7"}]
     * yields one entry with key "Id" and val "7". A null parameters string gives null, and
     * malformed JSON makes Gson throw.
     */
    public List<RedirectParameter> getParameterList() {
        Gson gson = AppContext.getGson();
        Type listType = new TypeToken<List<RedirectParameter>>(){}.getType();
        return gson.fromJson(parameters, listType);
    }

    public String getParameters() {
        return parameters;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getPicturePathUrl() {
        return picturePathUrl;
    }

    public String getRedirectCode() {
        return redirectCode;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getState() {
        return state;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes a primitive long that is autoboxed, so this setter cannot put lastEditAt back to null.
     */
    public void setLastEditAt(long lastEditAt) {
        this.lastEditAt = lastEditAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPicturePathUrl(String picturePathUrl) {
        this.picturePathUrl = picturePathUrl;
    }

    public void setRedirectCode(String redirectCode) {
        this.redirectCode = redirectCode;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the banner carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(typeCode);
        dest.writeString(redirectCode);
        dest.writeString(parameters);
        dest.writeInt(state);
        dest.writeInt(sortIndex);
        dest.writeString(picturePath);
        dest.writeLong(createdAt);
        dest.writeValue(lastEditAt);
        dest.writeString(picturePathUrl);
    }
}
