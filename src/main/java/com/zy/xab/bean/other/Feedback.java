/*
 * Holds one feedback entry as a plain mutable bean with getters and setters and no logic of its
 * own. The type field carries one of the string codes declared at the top of the class. The entry
 * can carry a local image through pictureFile as well as a stored image path through picturePath,
 * and nothing in the class links or converts the two.
 */
package com.zy.xab.bean.other;

import com.zy.xab.bean.user.LoveUser;

import java.io.File;

/**
 * 意见反馈
 */

public class Feedback {

    /**
     * ------------- 以下为反馈的种类编码 ------------
     */
    public static final String FEEDBACK_ERROR_DOUBT = "1"; // 疑问咨询
    /**
     * The codes are Strings, not ints, so match them against the type field with equals rather
     * than ==.
     */
    public static final String FEEDBACK_ERROR_SYSTEM = "2"; // 系统
    public static final String FEEDBACK_ERROR_FACE = "3"; // 功能界面
    public static final String FEEDBACK_ERROR_OPERATE = "4"; // 功能操作
    public static final String FEEDBACK_ERROR_COMPLAINT = "5"; // 投诉建议
    public static final String FEEDBACK_ERROR_OTHER = "6"; // 其他

    private int id; // Id
    private String contact; // 联系方式
    private LoveUser member; // 反馈会员
    private String content; // 反馈内容
    private String picturePath; // 图片路径
    /**
     * Expected to hold one of the FEEDBACK_ERROR_* codes above, but the setter accepts any string,
     * including null.
     */
    private String type; // 反馈的种类 1 疑问咨询 2 系统 3 功能界面 4 功能操作 5 投诉建议 6 其他

    // 添加时，需设置的参数
    private File pictureFile; // 图片文件

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public LoveUser getMember() {
        return member;
    }

    /**
     * Stays null until setPictureFile is called; it is never derived from picturePath.
     */
    public File getPictureFile() {
        return pictureFile;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getType() {
        return type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember(LoveUser member) {
        this.member = member;
    }

    public void setPictureFile(File pictureFile) {
        this.pictureFile = pictureFile;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setType(String type) {
        this.type = type;
    }

}
