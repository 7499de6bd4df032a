/*
 * Lets the user attach front and back identity-card pictures and submit them. Each card view's
 * click hands a side-specific listener to the a_2 builder chain. The picture then comes back in
 * onActivityResult, where whichever of frontFileName or backFileName is non-null decides which
 * slot gets the path and preview. The submit menu item needs both paths and a network connection
 * before it shows progress and starts IdPhotoUploadThread. When the passed-in user's
 * getNameAuthen() is "2", the stored card pictures are shown with a dialog carrying
 * getNameAuthenContent().
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.a_2;
import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.StoragePaths;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.common.UriPathUtils;
import com.zy.xab.picture.PictureCache;

import java.io.File;

public class RealNameAuthenticationFragment extends BaseFragment2 {

    @BindView(R.id.lh)
    ImageView mIdentityCardFront;

    @BindView(R.id.lj)
    ImageView mIdentityCardBack;

    Handler handler;

    PictureCache<LoveUser> userCallback;

    LoveUser user;

    String imagePath;
    /**
     * These hold the local file paths of the chosen pictures. Each is null until a pick succeeds,
     * and the submit item refuses to go on while either is null.
     */
    String frontImagePath;
    String backImagePath;
    String frontUrlTemp;
    String backUrlTemp;

    /**
     * A non-null value marks which card side the next activity result belongs to. onActivityResult
     * clears both after every result, OK or not.
     */
    String frontFileName;
    String backFileName;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        handler = new RealNameAuthenticationHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.da;
    }

    @Override
    protected void initData() {
        super.initData();
        // Precondition: the arguments must carry a LoveUser under this key, because it is
        // dereferenced on the next line without a null check.
        user = getArguments().getParcelable("BUNDLE_KEY_REAL_NAME_AUTHENTICATION");
        if (user.getNameAuthen().equals("2")) {
            ImageLoader.loadImage(getImgLoader(), mIdentityCardFront, user.getIdFacePictureUrl());
            ImageLoader.loadImage(getImgLoader(), mIdentityCardBack, user.getIdBackPictureUrl());
            DialogUtil.createAcknowledgeDialog(getContext(), user.getNameAuthenContent(), new NoOpClickListener(this)).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results still clear both markers, so a later result is not applied
        // to a stale side.
        if (resultCode != Activity.RESULT_OK) {
            frontFileName = backFileName = null;
            return;
        }
        switch (requestCode) {
            // With request code 2 the picture's Uri comes in the result intent. Its filesystem
            // path is kept for upload and Glide shows the preview.
            case 2:
                if (null != frontFileName) {
                    Uri originalUri1 = intent.getData();
                    frontImagePath = UriPathUtils.getPath(getActivity(), originalUri1);
                    Glide.with(this).load(originalUri1).into(mIdentityCardFront);
                }

                if (null != backFileName) {
                    Uri originalUri2 = intent.getData();
                    backImagePath = UriPathUtils.getPath(getActivity(), originalUri2);
                    Glide.with(this).load(originalUri2).into(mIdentityCardBack);
                }
                break;
            // Request code 3 has no data Uri. The picture is read from the named file in
            // StoragePaths.imageDirectory, and the media-scanner broadcast lets gallery apps index
            // the new file.
            case 3:
                if (null != frontFileName) {
                    Uri imageUri1 = Uri.fromFile(new File(StoragePaths.imageDirectory, frontFileName));
                    frontImagePath = UriPathUtils.getPath(getActivity(), imageUri1);
                    mIdentityCardFront.setImageURI(imageUri1);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri1));
                }

                if (null != backFileName) {
                    Uri imageUri = Uri.fromFile(new File(StoragePaths.imageDirectory, backFileName));
                    backImagePath = UriPathUtils.getPath(getActivity(), imageUri);
                    mIdentityCardBack.setImageURI(imageUri);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
                }
                break;
        }
        frontFileName = backFileName = null;
    }

    @OnClick({R.id.lg, R.id.li})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lg: // 身份证正面
                getActivity().setTheme(R.style.cn);
                a_2.a(getContext(), getChildFragmentManager())
                        .a("取消")
                        .a("拍照", "我的相册")
                        .a(true)
                        .a(new FrontPhotoPickerListener(this, this)).b();
                break;
            case R.id.li: // 身份证反面
                getActivity().setTheme(R.style.cn);
                a_2.a(getContext(), getChildFragmentManager())
                        .a("取消")
                        .a("拍照", "我的相册")
                        .a(true)
                        .a(new BackPhotoPickerListener(this, this)).b();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = false;
        switch (item.getItemId()) {
            case R.id.qu:
                // A missing picture breaks out of the switch with consume still false, so the item
                // is reported as not consumed after the toast.
                if (frontImagePath == null) {
                    ToastUtil.showToast(R.string.na);
                    break;
                }

                if (backImagePath == null) {
                    ToastUtil.showToast(R.string.n9);
                    break;
                }

                // Both paths are known at this point. The upload runs on IdPhotoUploadThread, off
                // the main thread, after the progress indicator is shown.
                if (NetworkUtil.isNetworkAvailable()) {
                    showProgress(R.string.lm);
                    new IdPhotoUploadThread(this).start();
                } else {
                    ToastUtil.showToast(R.string.np);
                }
                consume = true;
                break;
            default:
                consume = super.onOptionsItemSelected(item);
        }
        return consume;
    }
}
