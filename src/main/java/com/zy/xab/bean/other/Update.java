/*
 * Holds the data describing an available app version as a plain mutable bean, with no logic of its
 * own.
 */
package com.zy.xab.bean.other;

/**
 * APP 版本更新
 */

public class Update {

    private String versionNumber; // 版本号
    private long releaseTime; // 发布时间
    /**
     * A boxed Boolean, so it can be null when unset; unboxing the result of getForceUpdate into a
     * boolean would then throw a NullPointerException.
     */
    private Boolean isForceUpdate; // 是否强制更新
    private String description; // 更新描述
    /**
     * Kept as a plain string; nothing here checks that it is a valid address.
     */
    private String loadDownUrl; // 新版本下载地址

    public String getDescription() {
        return description;
    }

    public Boolean getForceUpdate() {
        return isForceUpdate;
    }

    public String getLoadDownUrl() {
        return loadDownUrl;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setLoadDownUrl(String loadDownUrl) {
        this.loadDownUrl = loadDownUrl;
    }

    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

}
