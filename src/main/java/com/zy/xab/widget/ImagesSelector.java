/*
 * Keeps the chosen picture paths in one list and rebuilds the whole grid from it after every
 * change: one 72 dp cell per path, then an add cell while the list is shorter than
 * imageSelectCount. A tap on a cell is decoded by its child index and either removes that picture
 * or starts a picker run for the free slots. The picker reports back through onImageSelected or
 * onImageCancelled, and the imageSelector field links the run to its result.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.common.AppUtil;
import com.zy.xab.media.ImageSelector;
import com.zy.xab.media.SelectImageActivity;
import com.zy.xab.media.select.SelectImageCallback;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Picture field of the add/edit forms: a grid of the chosen pictures followed by an add cell while
 * fewer than the allowed count are chosen. The add cell opens SelectImageActivity for the
 * remaining count; tapping a picture removes it. Paths may be local files or URLs of pictures
 * already on the server.
 */
public class ImagesSelector extends GridLayout implements SelectImageCallback, View.OnClickListener {

    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * Upper bound on chosen pictures: the add cell disappears once paths.size() reaches it, and
     * the picker is offered only the difference.
     */
    private int imageSelectCount = 9;
    /**
     * Filled by the picker run that is open, if any.
     */
    private ImageSelector imageSelector;

    public ImagesSelector(Context context) {
        this(context, null);
    }

    public ImagesSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagesSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColumnCount(4);
        // Building the views in the constructor shows the add cell on an empty form at once.
        refreshViews();
    }

    public void setImageSelectCount(int imageSelectCount) {
        this.imageSelectCount = imageSelectCount;
        // The grid is rebuilt so the add cell appears or vanishes at the new bound. For example,
        // lowering the bound to 3 with 3 pictures hides it.
        refreshViews();
    }

    /**
     * Shows the given pictures, for example an edited item's picture URLs (remote true). Glide
     * loads URLs and files alike.
     */
    public void setImages(String[] images, boolean remote) {
        // Replaces the current list rather than adding to it.
        paths.clear();
        Collections.addAll(paths, images);
        refreshViews();
    }

    /**
     * The chosen pictures, or null when there are none.
     */
    public String[] getPaths() {
        // Returns null rather than an empty array, so callers must check before iterating.
        if (paths.isEmpty()) {
            return null;
        }
        return paths.toArray(new String[paths.size()]);
    }

    private void refreshViews() {
        // Every cell is removed and recreated, so child indexes always match paths indexes, which
        // onClick relies on.
        removeAllViews();
        int size = (int) AppUtil.dpToPx(72);
        int margin = (int) AppUtil.dpToPx(4);
        for (String path : paths) {
            ImageView imageView = createCell(size, margin);
            // The fk drawable stands in both while a picture loads and when it fails to load.
            Glide.with(getContext()).load(path).centerCrop().placeholder(R.drawable.fk)
                    .error(R.drawable.fk).into(imageView);
        }
        if (paths.size() < imageSelectCount) {
            ImageView addView = createCell(size, margin);
            addView.setImageResource(R.drawable.lg);
        }
    }

    private ImageView createCell(int size, int margin) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(this);
        LayoutParams lp = new LayoutParams();
        lp.width = size;
        lp.height = size;
        lp.setMargins(margin, margin, margin, margin);
        addView(imageView, lp);
        return imageView;
    }

    /**
     * The cells follow the order of paths, so a cell's index names its picture; the cell after
     * them is the add cell, which opens the picker.
     */
    @Override
    public void onClick(View v) {
        int index = indexOfChild(v);
        // With 3 pictures, for example, indexes 0 to 2 remove that picture, and index 3 is the add
        // cell.
        if (index < paths.size()) {
            paths.remove(index);
            refreshViews();
        } else {
            // Each picker run gets a new ImageSelector, whose paths onImageSelected reads when the
            // run returns.
            imageSelector = new ImageSelector();
            SelectImageActivity.show(getContext(),
                    new SelectImageActivity.Config(imageSelectCount - paths.size(), imageSelector), this);
        }
    }

    @Override
    public void onImageSelected() {
        // The null check ignores a result that arrives with no open run, for example after a
        // cancel.
        if (imageSelector != null) {
            paths.addAll(imageSelector.getPaths());
            // Cleared so a repeated callback cannot add the same pictures twice.
            imageSelector = null;
            refreshViews();
        }
    }

    @Override
    public void onImageCancelled() {
        imageSelector = null;
    }
}
