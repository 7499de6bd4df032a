/*
 * Shows a list of picture URLs full-screen in a ViewPager whose views are built in code. show
 * packs the URLs, start index and save flag into the Intent, onCreate reads them back, and
 * GalleryPagerAdapter makes the pages and tracks which are alive. The page counter follows
 * onPageSelected. onClick either saves the current page's bitmap as a JPEG or closes the activity.
 */
package com.zy.xab.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zy.xab.common.StoragePaths;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.widget.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Full-screen gallery of picture URLs, opened at a given index. Each page zooms; a tap closes the
 * gallery. With saveEnabled a "保存" action stores the shown picture in the app's picture folder.
 */
public class ImageGalleryActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    private String[] images;
    private ViewPager viewPager;
    private GalleryPagerAdapter pagerAdapter;
    private TextView indexView;
    private TextView saveView;

    /**
     * The extra keys here must match those read in onCreate. saveEnabled only decides whether the
     * save action is visible.
     */
    public static void show(Context context, String[] images, int index, boolean saveEnabled) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("index", index);
        intent.putExtra("saveEnabled", saveEnabled);
        context.startActivity(intent);
    }

    /**
     * No layout exists for the gallery: the pager fills the screen, with the page number at the
     * bottom centre and the save action at the bottom right.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayExtra("images");
        // A missing extra becomes an empty array, so the adapter's getCount and the counter never
        // read null.
        if (images == null) {
            images = new String[0];
        }
        int index = getIntent().getIntExtra("index", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        pagerAdapter = new GalleryPagerAdapter(this, images);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        indexView.setPadding(24, 24, 24, 24);
        root.addView(indexView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        saveView = new TextView(this);
        saveView.setText("保存");
        saveView.setTextColor(Color.WHITE);
        saveView.setPadding(24, 24, 24, 24);
        saveView.setOnClickListener(this);
        // GONE means the hidden save action takes no space and can't be tapped.
        saveView.setVisibility(getIntent().getBooleanExtra("saveEnabled", false) ? View.VISIBLE : View.GONE);
        root.addView(saveView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);

        // The pager keeps the item within its page range, so the counter is set from
        // getCurrentItem rather than index: index 2 of 5 pictures shows "3/5". The direct call
        // fills the counter for the opening page too.
        viewPager.setCurrentItem(index);
        onPageSelected(viewPager.getCurrentItem());
    }

    /**
     * A tap on a picture closes the gallery; the save action stores the picture shown.
     */
    @Override
    public void onClick(View v) {
        if (v == saveView) {
            // Looks up the page shown among the pages the adapter holds alive; a null page is
            // skipped without a message.
            TouchImageView page = pagerAdapter.pages.get(viewPager.getCurrentItem());
            if (page != null) {
                savePicture(page.getDrawable());
            }
        } else {
            finish();
        }
    }

    /**
     * Writes the picture as a JPEG into the picture folder and registers it with the gallery.
     * Nothing is saved while the picture is still loading.
     */
    private void savePicture(Drawable drawable) {
        // Any drawable that is not a BitmapDrawable, including null while loading, stops here with
        // a message.
        if (!(drawable instanceof BitmapDrawable)) {
            ToastUtil.showToast("图片尚未加载完成");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        File dir = new File(StoragePaths.imageDirectory);
        // If the folder can't be made, opening the stream throws and the failure toast is shown.
        dir.mkdirs();
        // Named from the current milliseconds, so saves made in different milliseconds get
        // different files.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            org.kymjs.kjframe.a_2.b().a(this, file.getAbsolutePath());
            ToastUtil.showToast("图片已保存至" + file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("图片保存失败");
        }
    }

    /**
     * Only the selected page matters to the counter, so scroll progress and scroll state are
     * ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based: position 0 of 4 pictures reads "1/4".
        indexView.setText((position + 1) + "/" + images.length);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
