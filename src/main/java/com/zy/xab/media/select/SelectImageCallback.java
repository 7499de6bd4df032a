/*
 * Pair of notifications telling whether image selection ended with a pick or was cancelled.
 */
package com.zy.xab.media.select;

public interface SelectImageCallback {

    void onImageSelected();

    void onImageCancelled();
}
