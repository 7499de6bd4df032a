/*
 * Shows and edits the signed-in user's profile. initView creates the handler, initData shows a
 * progress message and passes that handler to AppRouter.fetchCurrentUser, and updateViews copies
 * the user field into the bound views. Taps on profile rows open a per-field editor through
 * AppRouter.startEditUserInfo, a gender dialog, an avatar picker or the real-name authentication
 * page. onActivityResult routes photo results to cropping or upload, applies returned edits to
 * user and the views, and stores user with AppContext.saveUserToPrefs.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sheet.picker.PickerView;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.StoragePaths;
import com.zy.xab.widget.EmptyLayout;

import java.io.File;

public class UserInfoFragment extends BaseFragment2 {


    @BindView(R.id.m6)
    ImageView mPortrait;
    @BindView(R.id.hf)
    TextView mNick;
    @BindView(R.id.m9)
    TextView mLoginName;
    @BindView(R.id.m8)
    TextView mSex;
    @BindView(R.id.js)
    TextView mPhone;
    @BindView(R.id.jt)
    TextView mAddress;
    @BindView(R.id.mc)
    TextView mSignature;
    @BindView(R.id.me)
    TextView mIndustry;
    @BindView(R.id.mg)
    TextView mPersonalSkills;
    @BindView(R.id.mj)
    TextView mRealName;
    @BindView(R.id.d4)
    TextView mDescription;
    @BindView(R.id.error_layout)
    EmptyLayout mErrorLayout;

    /**
     * The profile being shown and edited. updateViews, the click handlers and onActivityResult
     * read it without null checks, so it must be set before any of them run.
     */
    LoveUser user;

    Handler handler;

    /**
     * Checked index handed to the gender dialog; it stays -1 until updateViews reads a sex code of
     * "0" or "1".
     */
    int gender = -1;

    AlertDialog genderDialog;

    /**
     * Extra that names which field an edit result belongs to. Its value is one of the
     * EDIT_TARGET_VALUE constants, and that constant is also the extra name that carries the new
     * text.
     */
    public static final String EDIT_TARGET_KEY = "EDIT_TARGET_KEY";

    public static final String EDIT_TARGET_VALUE_NICK = "EDIT_TARGET_VALUE_NICK";

    public static final String EDIT_TARGET_VALUE_PHONE = "EDIT_TARGET_VALUE_PHONE";

    public static final String EDIT_TARGET_VALUE_ADDRESS = "EDIT_TARGET_VALUE_ADDRESS";

    public static final String EDIT_TARGET_VALUE_SIGNATURE = "EDIT_TARGET_VALUE_SIGNATURE";

    public static final String EDIT_TARGET_VALUE_INDUSTRY = "EDIT_TARGET_VALUE_INDUSTRY";

    public static final String EDIT_TARGET_VALUE_PERSONAL_SKILLS = "EDIT_TARGET_VALUE_PERSONAL_SKILLS";

    public static final String EDIT_TARGET_VALUE_AUTHENTICATION = "EDIT_TARGET_VALUE_AUTHENTICATION";

    public static final String EDIT_TARGET_VALUE_DESCRIPTION = "EDIT_TARGET_VALUE_DESCRIPTION";

    /**
     * Maps an edit target to its Chinese page title and defaults to the nickname title. Unknown
     * targets, including EDIT_TARGET_VALUE_AUTHENTICATION, get that default, while a null target
     * throws because a switch on a String dereferences it.
     */
    public static String getEditTargetTitle(String target) {
        String title = "昵称";
        switch (target) {
            case EDIT_TARGET_VALUE_NICK:
                title = "昵称";
                break;
            case EDIT_TARGET_VALUE_PHONE:
                title = "联系电话";
                break;
            case EDIT_TARGET_VALUE_ADDRESS:
                title = "地址";
                break;
            case EDIT_TARGET_VALUE_SIGNATURE:
                title = "个性签名";
                break;
            case EDIT_TARGET_VALUE_INDUSTRY:
                title = "行业";
                break;
            case EDIT_TARGET_VALUE_PERSONAL_SKILLS:
                title = "技能";
                break;
            case EDIT_TARGET_VALUE_DESCRIPTION:
                title = "个人描述";
                break;
        }
        return title;
    }

    final void updateViews() {

        ImageLoader.loadImage(getImgLoader(), mPortrait,
                user.getHeadPictureUrl(),
                R.drawable.fk, R.drawable.fk, false);

        mNick.setText(user.getNick());
        mLoginName.setText(user.getLoginName());
        mSex.setText(user.getGender());
        // Sex codes map crosswise onto option indexes: "0" sets gender 1 and "1" sets gender 0. A
        // null or any other code leaves the previous value.
        if (user.getSex() != null) {
            switch (user.getSex()) {
                case "0":
                    gender = 1;
                    break;
                case "1":
                    gender = 0;
                    break;
            }
        }
        mLoginName.setText(user.getLoginName());
        mPhone.setText(user.getPhone());
        mAddress.setText(user.getAddress());
        mSignature.setText(user.getSignature());
        mIndustry.setText(user.getIndustry());
        mPersonalSkills.setText(user.getPersonalSiklls());
        mDescription.setText(user.getDescription());
        // Codes "1" and "2" pick fixed labels, and any other code, including "0", falls through to
        // a check of the two ID pictures. getNameAuthen must not return null, because a switch on
        // a null String throws.
        switch (user.getNameAuthen()) {
            case "1":
                mRealName.setText(getString(R.string.n_));
                break;
            case "2":
                mRealName.setText(getString(R.string.im));
                break;
            default:
                // A picture counts as missing when its URL is empty or the literal text "null" in
                // any letter case. For example, a back URL of "NULL" selects R.string.jg whatever
                // the face URL is.
                Boolean faceMissing = TextUtils.isEmpty(user.getIdFacePictureUrl()) ||
                        "null".equalsIgnoreCase(user.getIdFacePictureUrl());
                Boolean backMissing = TextUtils.isEmpty(user.getIdBackPictureUrl()) ||
                        "null".equalsIgnoreCase(user.getIdBackPictureUrl());
                if (faceMissing || backMissing) {
                    mRealName.setText(getString(R.string.jg));
                } else {
                    mRealName.setText(getString(R.string.ig));
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // initData passes this handler to fetchCurrentUser, so it has to exist before initData
        // runs.
        handler = new UserInfoFragmentHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dd;
    }

    @OnClick(
            {
                    R.id.m5, R.id.m7, R.id.m_, R.id.ma, R.id.mb,
                    R.id.md, R.id.mf, R.id.mi, R.id.ls, R.id.mh,
                    R.id.hf
            }
    )
    @Override
    public void onClick(View view) {
        Bundle bundle;
        // Ids in the @OnClick list that have no case below, such as R.id.mh, do nothing here.
        switch (view.getId()) {
            case R.id.m5:
                // The activity theme is switched before the picker opens. The picker offers take
                // photo and my album, and its listener receives this fragment twice.
                getActivity().setTheme(R.style.cn);
                PickerView.createBuilder(getContext(), getChildFragmentManager()).setCancelTitle("取消").setItemTitles("拍照",
                        "我的相册").setCancelableOutside(true).setListener(new AvatarPickListener(this, this)).show();
                break;
            case R.id.hf:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_NICK);
                break;
            case R.id.m7: {
                String[] options = getResources().getStringArray(
                        R.array.f);
                // gender is passed as the dialog's index and the options come from R.array.f; the
                // shown dialog is kept in genderDialog.
                genderDialog = DialogUtil.createSingleChoiceDialog(getActivity(),
                        "选择性别", options, gender, new SexSelectListener(this,
                                options)).show();
                break;
            }
            case R.id.m_:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_PHONE);
                break;
            case R.id.ma:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_ADDRESS);
                break;
            case R.id.mb:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_SIGNATURE);
                break;
            case R.id.md:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_INDUSTRY);
                break;
            case R.id.mf:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_PERSONAL_SKILLS);
                break;
            case R.id.ls:
                AppRouter.startEditUserInfo(this, user, EDIT_TARGET_VALUE_DESCRIPTION);
                break;
            case R.id.mi:
                // Authentication opens only while the label shows R.string.jg (an ID picture is
                // missing) or R.string.im (code "2"). With code "1", or with both pictures
                // present, the tap is ignored. The user is passed as a Parcelable under
                // BUNDLE_KEY_REAL_NAME_AUTHENTICATION with request code 0.
                if (mRealName.getText().equals(getString(R.string.jg))
                        || mRealName.getText().equals(getString(R.string.im))) {
                    bundle = new Bundle();
                    bundle.putParcelable("BUNDLE_KEY_REAL_NAME_AUTHENTICATION", user);
                    AppRouter.startSimpleBackForResult(this, 0, SimpleBackPage
                            .REAL_NAME_AUTHENTICATION, bundle);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showProgress(R.string.lq);
        AppRouter.fetchCurrentUser(handler);
    }

    String imagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. The request-code switch and the edit-result block below both
        // run for the same result, independently of each other.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case 1:
                    AppRouter.uploadHeadPicture(this, user, new UserInfoSaveCallback
                            (this));
                    break;
                case 2:
                    // Request 2 carries the picked image's Uri in data, so data must not be null
                    // here.
                    Uri from = data.getData();
                    AppRouter.cropImage(this, from);
                    break;
                case 3:
                    // Request 3 rebuilds the photo's Uri from imagePath inside
                    // StoragePaths.imageDirectory, so imagePath must already hold the file name
                    // when this result arrives. The media-scanner broadcast adds the new file to
                    // the media store before cropping.
                    uri = Uri.fromFile(new File(StoragePaths.imageDirectory,
                            imagePath));
                    this.getActivity().sendBroadcast(new
                            Intent
                            (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    AppRouter.cropImage(this, uri);
                    break;
            }
            // The returned key names the edited field and also serves as the extra name of the new
            // text. For example, key EDIT_TARGET_VALUE_PHONE reads the value stored under
            // "EDIT_TARGET_VALUE_PHONE". Each case updates both user and its view.
            if (data != null && data.hasExtra(EDIT_TARGET_KEY)) {
                String key = data.getStringExtra(EDIT_TARGET_KEY);
                String value = data.getStringExtra(key);
                switch (key) {
                    case EDIT_TARGET_VALUE_NICK:
                        user.setNick(value);
                        mNick.setText(value);
                        // Only a nickname change starts PushNicknameThread with the new value.
                        PushNicknameThread nicknameThread = new PushNicknameThread(this,
                                value);
                        nicknameThread.start();
                        break;
                    case EDIT_TARGET_VALUE_ADDRESS:
                        user.setAddress(value);
                        mAddress.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_DESCRIPTION:
                        user.setDescription(value);
                        mDescription.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_INDUSTRY:
                        user.setIndustry(value);
                        mIndustry.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_PERSONAL_SKILLS:
                        user.setPersonalSiklls(value);
                        mPersonalSkills.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_PHONE:
                        user.setPhone(value);
                        mPhone.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_SIGNATURE:
                        user.setSignature(value);
                        mSignature.setText(value);
                        break;
                    case EDIT_TARGET_VALUE_AUTHENTICATION:
                        // Setting code "0" means a later updateViews chooses the label from the ID
                        // pictures, but here the label goes straight to R.string.ig.
                        user.setNameAuthen("0");
                        mRealName.setText(getString(R.string.ig));
                        break;
                }
                // user is saved after any key, including a key that matched no case.
                AppContext.saveUserToPrefs(user);
            }
        }
    }
}
