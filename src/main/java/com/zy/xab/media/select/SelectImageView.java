/*
 * Contract for the screen that hosts image selection: it supplies the selector and the
 * SelectImageActivity config, takes a SelectImageCallback, and shows or hides progress.
 */
package com.zy.xab.media.select;

import com.zy.xab.media.ImageSelector;
import com.zy.xab.media.SelectImageActivity;

public interface SelectImageView {
    ImageSelector getImageSelector();

    SelectImageActivity.Config getConfig();

    void setCallback(SelectImageCallback callback);

    void showProgress();

    void hideProgress();
}
