/*
 * Plain data holder for something to share. Every field starts null and is filled only through its
 * setter.
 */
package com.zy.xab.bean.other;

/**
 * 分享信息：标题、内容、链接和图标
 */

public class Share {

    private String title; // 标题
    private String content; // 内容
    private String url; // 分享链接
    private String iconPath; // 图标地址

    public String getContent() {
        return content;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
