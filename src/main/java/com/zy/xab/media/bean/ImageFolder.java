/*
 * Holds one image folder: its path, display name, album path and the list of Image items inside
 * it. Two folders are equal when their paths match ignoring case, so "/DCIM/Camera" and
 * "/dcim/camera" count as the same folder. The image list starts empty and getImages returns the
 * field itself, so callers fill it in place.
 */
package com.zy.xab.media.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageFolder implements Serializable {

    /**
     * 图片文件夹路径( 类型: 字符串 )
     */
    private String path;

    /**
     * 文件家名称
     */
    private String name;

    /**
     * 文件夹包含的图片集合
     */
    private ArrayList<Image> images = new ArrayList<>();

    /**
     * Path of the image that FolderAdapter loads as this folder's thumbnail.
     */
    private String albumPath;

    @Override
    public boolean equals(Object o) {
        // Anything that is not an ImageFolder, including null, is never equal to a folder.
        if (o == null || !(o instanceof ImageFolder)) {
            return false;
        }
        ImageFolder other = (ImageFolder) o;
        // A folder that has a path is not equal to one whose path is null.
        if (other.getPath() == null && this.path != null) {
            return false;
        }
        // Both paths are lowercased before comparing, so a difference in letter case alone does
        // not make two folders different.
        return other.getPath().toLowerCase().equals(this.path.toLowerCase());
    }

    public String getAlbumPath() {
        return albumPath;
    }

    /**
     * 获取图片集合
     */
    public ArrayList<Image> getImages() {
        // Returns the live list, so anything the caller adds changes this folder's contents and
        // the count FolderAdapter shows.
        return images;
    }

    /**
     * 获取图片文件夹名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取图片文件夹路径
     */
    public String getPath() {
        return path;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    /**
     * 设置文件夹名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置文件夹的路径
     */
    public void setPath(String path) {
        this.path = path;
    }
}
