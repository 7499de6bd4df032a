/*
 * Feeds ImageGalleryActivity's ViewPager. Each page is a new TouchImageView that Glide loads from
 * images[position]. A page is recorded in pages while alive and removed when the pager destroys
 * it, so pages.get(current) gives the visible view or null.
 */
package com.zy.xab.media;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.widget.TouchImageView;

/**
 * One zoomable page per picture URL. The pages alive are kept by position so the gallery can find
 * the page shown; a tap on a page reaches the gallery's onClick.
 */
class GalleryPagerAdapter extends PagerAdapter {
    final ImageGalleryActivity activity;
    final String[] images;
    final SparseArray<TouchImageView> pages = new SparseArray<>();

    GalleryPagerAdapter(ImageGalleryActivity activity, String[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity test matches
        // them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // The activity is the click listener, and its onClick treats any view but the save action
        // as a tap that closes the gallery.
        imageView.setOnClickListener(activity);
        // Stored before loading starts, so the page can be found at once, even while its picture
        // is still loading.
        pages.put(position, imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Loaded as a bitmap so the page holds a plain BitmapDrawable the gallery can save.
        Glide.with(activity).load(images[position]).asBitmap().error(R.drawable.fk).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Keeps pages limited to the views the pager still holds.
        pages.remove(position);
    }
}
