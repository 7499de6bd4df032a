/*
 * Plain data holder for one system message, with one getter and one setter per field.
 */
package com.zy.xab.bean.user;

/**
 * 系统消息
 */

public class XabMessage {

    /**
     * A plain int, so it reads 0 when never set.
     */
    private int id; // Id
    private String title; // 标题
    private String content; // 内容
    private long createTime; // 创建时间
    /**
     * Held as text, so a read check compares against the string "1", not the number.
     */
    private String state; // 状态 "1" 已读
    private String type; // 消息类型，见 Constants.MSG_TYPE_*
    /**
     * Integer rather than int, so a message tied to no business record can hold null; unboxing
     * that null into an int throws.
     */
    private Integer linkBusinessId; // 关联业务 Id

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public Integer getLinkBusinessId() {
        return linkBusinessId;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkBusinessId(Integer linkBusinessId) {
        this.linkBusinessId = linkBusinessId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
