/*
 * Adapter for ImageGridFragment's grid. It reads the fragment's parallel path and duration lists
 * directly, so the count is the list size plus one for the record cell at position 0. Cells are
 * built in code as a FrameLayout holding an image and a bottom-end label, and are reused through
 * convertView.
 */
package com.zy.xab.ui.im.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.xab.R;

/**
 * Cells of ImageGridFragment: position 0 is the record cell, then one thumbnail with its length
 * per video.
 */
class VideoGridAdapter extends BaseAdapter {
    final ImageGridFragment fragment;

    VideoGridAdapter(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.videoPaths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The record cell has no item, hence null; other positions map to index position - 1.
        return position == 0 ? null : fragment.videoPaths.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            // Cells are square: a third of the grid width matches the three columns, so a 1080 px
            // grid gives 360 px. Before the grid has a width, the height falls back to wrap
            // content.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            ImageView thumb = new ImageView(context);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(context);
            label.setTextColor(Color.WHITE);
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        // Every cell built above holds the image at child 0 and the label at child 1, which these
        // lookups rely on.
        ImageView thumb = (ImageView) cell.getChildAt(0);
        TextView label = (TextView) cell.getChildAt(1);
        if (position == 0) {
            thumb.setImageResource(android.R.drawable.ic_menu_camera);
            thumb.setScaleType(ImageView.ScaleType.CENTER);
            label.setText("录制");
        } else {
            // The scale type is set in both branches because a recycled cell may come from the
            // other kind.
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(fragment).load(fragment.videoPaths.get(position - 1)).placeholder(R.drawable.fk).into(thumb);
            // Converts milliseconds to m:ss: 95000 ms gives 95 s, shown as 1:35.
            int seconds = fragment.videoDurations.get(position - 1) / 1000;
            label.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        }
        return cell;
    }
}
