/*
 * A Glide image target that shows each loaded bitmap cropped to a circle in its ImageView;
 * ImageLoader uses it for CircleImageView avatars.
 */
package com.zy.xab.common;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class CircleBitmapTarget extends BitmapImageViewTarget {
    CircleBitmapTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Bitmap resource) {
        // Wraps the decoded bitmap in a drawable with circular clipping, so the view gets that
        // drawable instead of the raw bitmap.
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        circularBitmapDrawable.setCircular(true);
        view.setImageDrawable(circularBitmapDrawable);
    }
}
