package com.zy.xab.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.common.StoragePaths;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.ui.dialog.CustomDialog;
import com.zy.xab.widget.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows one picture URL full screen with zoom. A tap on the picture closes the screen; the option
 * button offers saving the picture and sharing its link.
 */
public class XabPhotosActivity extends AppCompatActivity {

    TouchImageView mTouchImageView;
    ProgressBar mProgressBar;
    View mOption;

    private String imageUrl;
    private XabPhotosActivityUnbinder<XabPhotosActivity> unbinder;

    public static void show(Context context, String imageUrl) {
        Intent intent = new Intent(context, XabPhotosActivity.class);
        intent.putExtra("url", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getIntent().getStringExtra("url");
        buildViews();
        unbinder = new XabPhotosActivityUnbinder<>(this);

        // The picture and the option button appear once the bitmap has loaded.
        Glide.with(this).load(imageUrl).asBitmap().into(new PhotoBitmapTarget(this, new PhotoLoadCallback(this)));
    }

    /**
     * No layout exists for this screen: the picture fills it, the spinner sits in the middle and
     * the option button at the bottom right.
     */
    private void buildViews() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        mTouchImageView = new TouchImageView(this);
        mTouchImageView.setVisibility(View.GONE);
        mTouchImageView.setOnClickListener(new FinishClickListener(this));
        root.addView(mTouchImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(this);
        root.addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView option = new TextView(this);
        option.setText("···");
        option.setTextColor(Color.WHITE);
        option.setTextSize(24);
        option.setPadding(32, 16, 32, 16);
        option.setVisibility(View.GONE);
        option.setOnClickListener(new PhotoClickListener(this));
        root.addView(option, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mOption = option;

        setContentView(root);
    }

    void showOptions() {
        CustomDialog dialog = new CustomDialog(this, "保存到手机", "分享图片链接");
        dialog.setDialogClickListener(new PhotoDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Saves the shown picture as a JPEG in the app's picture folder and registers it with the
     * gallery.
     */
    void handleFirstOption() {
        Drawable drawable = mTouchImageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        File dir = new File(StoragePaths.imageDirectory);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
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
     * Hands the picture's URL to the system share sheet.
     */
    void handleSecondOption() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, imageUrl);
        startActivity(Intent.createChooser(intent, getString(R.string.ne)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
