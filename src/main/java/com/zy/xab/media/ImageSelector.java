/*
 * Collects the chosen image paths for one selection. getPaths hands out the live list, not a copy,
 * so what the selector adds is what the caller reads.
 */
package com.zy.xab.media;

import java.util.ArrayList;

/**
 * The paths picked in one run of SelectImageActivity. The caller creates it, passes it in the
 * Config and reads it when its SelectImageCallback hears onImageSelected.
 */
public class ImageSelector {

    private final ArrayList<String> paths = new ArrayList<>();

    public ArrayList<String> getPaths() {
        return paths;
    }
}
