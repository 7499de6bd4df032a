package com.zy.xab.media.bean;

import java.io.Serializable;

/**
 * One image of the picker. Id 0 marks the camera cell at the head of the grid.
 */
public class Image implements Serializable {

    /**
     * 图片 Id，0 为拍照入口
     */
    private int id;

    /**
     * 图片路径
     */
    private String path;

    /**
     * 是否选中
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
