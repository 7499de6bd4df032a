/*
 * Holds a single key and value pair used as a redirect argument, for example inside a banner's
 * JSON parameter list. The KEY_* constants are the key names the app looks for. It is Parcelable,
 * so the two strings travel through a parcel in a fixed key-then-val order.
 */
package com.zy.xab.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

public class RedirectParameter implements Parcelable {

    /**
     * Expected values for the key field; matching is by exact, case-sensitive string comparison.
     */
    public static final String KEY_ID = "Id"; // Id
    public static final String KEY_LOVE_TYPE = "loveType"; // 心意类别
    public static final String KEY_MEMBER_TYPE = "memberType"; // 会员类型
    public static final String KEY_ORG_ID_FOR_ACTIVITIES = "orgId"; // 机构 Id（用于活动列表）
    public static final String KEY_ORG_TYPE = "orgType"; // 机构类型
    public static final String KEY_NEWS_TYPE = "newsType"; // 资讯类型

    private String key;
    /**
     * Both the key and the value are Strings, so numeric values such as ids must be parsed by
     * whoever reads them.
     */
    private String val;

    public RedirectParameter() {
    }

    /**
     * Must read key and then val, the same order writeToParcel uses.
     */
    protected RedirectParameter(Parcel in) {
        key = in.readString();
        val = in.readString();
    }

    public static final Creator<RedirectParameter> CREATOR = new Creator<RedirectParameter>() {
        @Override
        public RedirectParameter createFromParcel(Parcel in) {
            return new RedirectParameter(in);
        }

        @Override
        public RedirectParameter[] newArray(int size) {
            return new RedirectParameter[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing in this order keeps the parcel constructor's reads aligned.
        dest.writeString(key);
        dest.writeString(val);
    }
}
