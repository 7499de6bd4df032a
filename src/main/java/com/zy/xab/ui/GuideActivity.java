/*
 * Onboarding pager of five inflated pages that leads on to the next screen. initData records where
 * advertising.png would sit in the files directory. initViews builds the pages, gives them to a
 * ViewListPagerAdapter on mViewPager, registers GuideActivityPageListener and wires the enter
 * button on the last page to GuideClickListener. startNextActivity opens AdvertisingActivity when
 * that file exists and MainActivity otherwise, finishing this screen either way.
 */
package com.zy.xab.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.zy.xab.R;
import com.zy.xab.adapter.ViewListPagerAdapter;
import com.zy.xab.adapter2.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.cp)
    ViewPager mViewPager;
    @BindView(R.id.cq)
    ImageView mImageView1;
    @BindView(R.id.cr)
    ImageView mImageView2;
    @BindView(R.id.cs)
    ImageView mImageView3;
    @BindView(R.id.ct)
    ImageView mImageView4;
    @BindView(R.id.cu)
    ImageView mImageView5;

    private Button enterButton;
    /**
     * Set in initData and read by startNextActivity, so initData must run before the guide tries
     * to move on.
     */
    private File advertisingFile;

    private View pageOne;
    private View pageTwo;
    private View pageThree;
    private View pageFour;
    private View pageFive;

    /**
     * Pages are added in display order de, df, dg, dh, di, so index 0 is pageOne and index 4 is
     * pageFive.
     */
    private void initPageViews(ArrayList<View> views) {
        pageOne = LayoutInflater.from(this).inflate(R.layout.de, null);
        views.add(pageOne);
        pageTwo = LayoutInflater.from(this).inflate(R.layout.df, null);
        views.add(pageTwo);
        pageThree = LayoutInflater.from(this).inflate(R.layout.dg, null);
        views.add(pageThree);
        pageFour = LayoutInflater.from(this).inflate(R.layout.dh, null);
        views.add(pageFour);
        pageFive = LayoutInflater.from(this).inflate(R.layout.di, null);
        views.add(pageFive);
    }

    boolean hasAdvertising;

    /**
     * Calling finish after startActivity takes the guide off the back stack, so pressing Back on
     * the next screen does not return here.
     */
    final void startNextActivity() {
        // This is the same files-directory file that AdvertisingActivity decodes, so the ad screen
        // opens only when it has an image to show.
        if (advertisingFile.exists()) {
            Intent intent = new Intent(this, AdvertisingActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void initViews() {
        ArrayList<View> views = new ArrayList<View>();
        // The list is filled before setViews, so the adapter receives all five pages at once.
        initPageViews(views);

        ViewListPagerAdapter adapter = new ViewListPagerAdapter();
        mViewPager.setAdapter(adapter);
        adapter.setViews(views);

        // Only the first of the five image views is given drawable vx at start.
        mImageView1.setImageResource(R.drawable.vx);
        addPageChangeListener();

        // The enter button lives only in the last page's layout, so it is looked up in pageFive
        // rather than in the activity's own view.
        enterButton = (Button) pageFive.findViewById(R.id.mk);
        enterButton.setOnClickListener(new GuideClickListener(this));
    }

    @Override
    protected void initData() {
        File file = this.getFilesDir();
        advertisingFile = new File(file, "advertising.png");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a4;
    }

    @Override
    public void onClick(View v) {

    }

    public void addPageChangeListener() {
        mViewPager.addOnPageChangeListener(new GuideActivityPageListener(this));
    }
}
