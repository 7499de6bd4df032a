/*
 * Splash screen that shows a locally stored advertising image for a fixed time. initViews inflates
 * the a0 layout and binds mAdvertising. initData decodes advertising.png from the app's files
 * directory when that file exists. onCreate then runs a three-second animation on the root view
 * and hands its events to AdvertisingAnimationListener.
 */
package com.zy.xab.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;

import java.io.File;

public class AdvertisingActivity extends BaseActivity {

    @BindView(R.id.ck)
    ImageView mAdvertising;

    /**
     * Root view inflated in initViews; onCreate animates it, so it must already be set when
     * super.onCreate returns.
     */
    private View advertisingView;

    @Override
    protected void initViews() {
        advertisingView = inflateView(R.layout.a0);
        setContentView(advertisingView);

        // Binding after setContentView lets the ck lookup find the view in the inflated tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        File file = this.getFilesDir();
        File adFile = new File(file, "advertising.png");
        // Without the file, the view keeps whatever image the layout gives it.
        if (adFile.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(adFile.getAbsolutePath());
            mAdvertising.setImageBitmap(bitmap);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a0;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Alpha runs from 1.0 to 1.0, so nothing visibly fades; the animation only times the 3000
        // ms the image stays up before the listener hears of it.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 1.0f);
        animation.setDuration(3000);
        advertisingView.startAnimation(animation);
        animation.setAnimationListener(new AdvertisingAnimationListener(this));
    }
}
