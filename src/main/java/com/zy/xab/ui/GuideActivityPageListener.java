package com.zy.xab.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.zy.xab.R;

/**
 * Moves the guide's page dot: the dot of the selected page gets vx, the other four the unselected
 * indicator dot v5.
 */
class GuideActivityPageListener implements ViewPager.OnPageChangeListener {
  final GuideActivity activity;

  GuideActivityPageListener(GuideActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    ImageView[] dots = {activity.mImageView1, activity.mImageView2, activity.mImageView3,
        activity.mImageView4, activity.mImageView5};
    for (int i = 0; i < dots.length; i++) {
      dots[i].setImageResource(i == position ? R.drawable.vx : R.drawable.v5);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {
  }
}
