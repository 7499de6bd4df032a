/*
 * Loads a URL into an ImageView with Glide, caching every version on disk. An empty URL shows the
 * placeholder, and a CircleImageView gets a circular bitmap target. The shorter overloads fill in
 * defaults and pass everything to the full one.
 */
package com.zy.xab.common;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 图片加载工具类
 *
 */
public class ImageLoader {
    public static void loadImage(RequestManager requestManager, ImageView imageView, String url) {
        // A placeholder of 0 is passed on; for setImageResource, 0 clears the image.
        loadImage(requestManager, imageView, url, 0);
    }

    public static void loadImage(RequestManager requestManager, ImageView imageView, String url, int placeHolder) {
        // Uses the placeholder as the error image too, and center-crops only CircleImageView
        // targets.
        loadImage(requestManager, imageView, url, placeHolder, placeHolder, imageView instanceof CircleImageView);
    }

    public static void loadImage(RequestManager requestManager, ImageView imageView, String url, int placeHolder, int error, boolean centerCrop) {
        if (TextUtils.isEmpty(url)) {
            // No request is made for a null or empty URL; the placeholder resource is set
            // directly.
            imageView.setImageResource(placeHolder);//设置占位图
        } else {
            if (imageView instanceof CircleImageView) { //如果是圆形头像
                // Circle views are loaded as bitmaps, so CircleBitmapTarget can wrap them in a
                // circular drawable.
                BitmapRequestBuilder<String, Bitmap> request = requestManager.load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeHolder).error(error);
                if (centerCrop) {
                    request.centerCrop();
                }
                BitmapImageViewTarget target = new CircleBitmapTarget(imageView);
                request.into(target);
            } else {
                DrawableRequestBuilder<String> request = requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolder).error(error); //占位图
                if (centerCrop) {
                    request.centerCrop();
                }
                request.into(imageView);
            }
        }
    }
}
