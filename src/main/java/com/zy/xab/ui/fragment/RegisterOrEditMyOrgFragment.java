/*
 * A form for registering a new organization, or for editing one passed under
 * "REGISTER_OR_EDIT_ORG". Saripaar annotations check the text fields. The submit item disables
 * itself and calls validator.validate(), which reports back through onValidationFailed or
 * onValidationSucceeded. The success path adds its own checks on type and pictures, then copies
 * the form into organization. It then either sends message 0 to handler directly or starts
 * OrgImageUploadThread when a new picture path exists. Pictures come back through
 * onActivityResult, where the non-null one of logoFileName, licenseFileName or imageFileName picks
 * the slot.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.a_2;
import com.bumptech.glide.Glide;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.StoragePaths;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.common.UriPathUtils;
import com.zy.xab.picture.PictureCache;

import java.io.File;
import java.util.List;

public class RegisterOrEditMyOrgFragment extends BaseFragment2 implements Validator.ValidationListener {

    /**
     * The name is required (sequence 1) and, once present, limited to 25 characters (sequence 2).
     * All annotated fields share Order 1.
     */
    @NotEmpty(sequence = 1, messageResId = R.string.mf)
    @Length(sequence = 2, min = 0, max = 25, messageResId = R.string.mg)
    @Order(1)
    @BindView(R.id.lk)
    EditText mName;

    @BindView(R.id.i3)
    TextView mType;

    @BindView(R.id.lm)
    ImageView mLogo;

    @BindView(R.id.lo)
    ImageView mLicense;

    /**
     * Telephone, location and mWeixin accept empty input (min 0) and only cap the length, at 15,
     * 100 and 20 characters respectively.
     */
    @Length(sequence = 1, min = 0, max = 15, messageResId = R.string.mh)
    @Order(1)
    @BindView(R.id.lp)
    EditText mTelePhone;

    @Length(sequence = 1, min = 0, max = 100, messageResId = R.string.me)
    @Order(1)
    @BindView(R.id.lq)
    EditText mLocation;

    @Length(sequence = 1, min = 0, max = 20, messageResId = R.string.mj)
    @Order(1)
    @BindView(R.id.lr)
    EditText mWeixin;

    @BindView(R.id.lv)
    ImageView mImage;

    Handler handler;

    PictureCache<LoveOrganization> organizationCallback;

    LoveOrganization organization;
    String[] orgTypeNames;
    /**
     * This is the index into orgTypeNames and the value stored as the organization's type. -1
     * means no type has been chosen, which blocks submission.
     */
    int selectedTypeIndex = -1;
    AlertDialog orgTypeDialog;
    MenuItem submitMenuItem;
    String pendingTag;

    /**
     * Local paths of newly chosen pictures. Null means the slot was not changed, and then an
     * existing organization's logo URL can satisfy the logo check.
     */
    String logoPath;
    String licensePath;
    String imagePath;
    /**
     * A non-null value marks which picture slot the next activity result is for. Every result
     * clears all three.
     */
    String logoFileName;
    String licenseFileName;
    String imageFileName;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        handler = new OrgSubmitHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.db;
    }

    @Override
    protected void initData() {
        super.initData();
        validator.setValidationListener(this);
        orgTypeNames = getResources().getStringArray(R.array.d);
        Bundle bundle = getArguments();
        // The form is in edit mode when the key is present; otherwise it starts blank for a new
        // registration.
        if (bundle != null && bundle.containsKey("REGISTER_OR_EDIT_ORG")) {
            organization = bundle.getParcelable("REGISTER_OR_EDIT_ORG");
            try {
                // Example: a type of "3" gives index 3. A null or non-numeric type throws
                // NumberFormatException and the index stays -1.
                selectedTypeIndex = Integer.parseInt(organization.getType());
            } catch (NumberFormatException e) {
                // unknown type: leave it unselected
            }
            // In edit mode the type row is hidden, so the type taken from the organization cannot
            // be changed here.
            rootView.findViewById(R.id.i2).setVisibility(View.GONE);
            fillForm();
        } else {
            // These two views show only when an existing organization is being edited.
            rootView.findViewById(R.id.ls).setVisibility(View.GONE);
            rootView.findViewById(R.id.lt).setVisibility(View.GONE);
        }
    }

    private void fillForm() {
        mName.setText(organization.getName());
        mType.setText(organization.getTypeName());
        ImageLoader.loadImage(getImgLoader(), mLogo, organization.getLogoPathUrl(), R.drawable.lg);
        ImageLoader.loadImage(getImgLoader(), mLicense, organization.getLicensePathUrl(), R.drawable.lg);
        ImageLoader.loadImage(getImgLoader(), mImage, organization.getImagePathUrl(), R.drawable.lg);
        mTelePhone.setText(organization.getTelephone());
        mLocation.setText(organization.getLocation());
        mWeixin.setText(organization.getWeixinNumber());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results still clear all three markers.
        if (resultCode != Activity.RESULT_OK) {
            logoFileName = licenseFileName = imageFileName = null;
            return;
        }
        switch (requestCode) {
            // Request code 2: the picture arrives as the result intent's data Uri. Each marked
            // slot stores its path and previews it with Glide.
            case 2:
                if (null != logoFileName) {
                    Uri originalUri1 = intent.getData();
                    logoPath = UriPathUtils.getPath(getActivity(), originalUri1);
                    Glide.with(this).load(originalUri1).into(mLogo);
                }

                if (null != licenseFileName) {
                    Uri originalUri2 = intent.getData();
                    licensePath = UriPathUtils.getPath(getActivity(), originalUri2);
                    Glide.with(this).load(originalUri2).into(mLicense);
                }

                if (null != imageFileName) {
                    Uri originalUri2 = intent.getData();
                    imagePath = UriPathUtils.getPath(getActivity(), originalUri2);
                    Glide.with(this).load(originalUri2).into(mImage);
                }
                break;
            // Request code 3: the picture is read from the named file under
            // StoragePaths.imageDirectory, then announced to the media scanner.
            case 3:
                if (null != logoFileName) {
                    Uri imageUri1 = Uri.fromFile(new File(StoragePaths.imageDirectory, logoFileName));
                    logoPath = UriPathUtils.getPath(getActivity(), imageUri1);
                    Glide.with(this).load(imageUri1).into(mLogo);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri1));
                }

                if (null != licenseFileName) {
                    Uri imageUri2 = Uri.fromFile(new File(StoragePaths.imageDirectory, licenseFileName));
                    licensePath = UriPathUtils.getPath(getActivity(), imageUri2);
                    Glide.with(this).load(imageUri2).into(mLicense);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri2));
                }

                if (null != imageFileName) {
                    Uri imageUri3 = Uri.fromFile(new File(StoragePaths.imageDirectory, imageFileName));
                    imagePath = UriPathUtils.getPath(getActivity(), imageUri3);
                    Glide.with(this).load(imageUri3).into(mImage);
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri3));
                }
                break;
        }
        logoFileName = licenseFileName = imageFileName = null;
    }

    @OnClick({R.id.i2, R.id.ll, R.id.ln, R.id.lu})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i2: // 组织类型
                // The dialog gets the current selectedTypeIndex and is kept in orgTypeDialog.
                // OrgTypeChooseListener receives the choice.
                orgTypeDialog = DialogUtil.createSingleChoiceDialog(getActivity(),
                        getString(R.string.mi), orgTypeNames, selectedTypeIndex,
                        new OrgTypeChooseListener(this)).show();
                break;
            case R.id.ll:
                // Each picture slot sets the theme on the host activity, then passes its own slot
                // listener into the a_2 builder chain.
                getActivity().setTheme(R.style.cn);
                a_2.a(getContext(), getChildFragmentManager())
                        .a("取消")
                        .a("拍照", "我的相册")
                        .a(true)
                        .a(new LogoPickerListener(this, this)).b();
                break;
            case R.id.ln:
                getActivity().setTheme(R.style.cn);
                a_2.a(getContext(), getChildFragmentManager())
                        .a("取消")
                        .a("拍照", "我的相册")
                        .a(true)
                        .a(new LicensePickerListener(this, this)).b();
                break;
            case R.id.lu:
                getActivity().setTheme(R.style.cn);
                a_2.a(getContext(), getChildFragmentManager())
                        .a("取消")
                        .a("拍照", "我的相册")
                        .a(true)
                        .a(new ImagePickerListener(this, this)).b();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
        // The item is looked up on the toolbar's menu and kept so the validation callbacks can
        // re-enable it. It stays null until this method has run.
        submitMenuItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consume = true;
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabling the item first stops a second tap from starting another submission
                // while this one is in progress.
                submitMenuItem.setEnabled(false);
                /*
                    Logo, License and Image are not validated here.
                    They are checked in onValidationSucceeded.
                */
                validator.validate();
                break;
            default:
                consume = super.onOptionsItemSelected(item);
        }
        return consume;
    }

    @Override
    public void onValidationFailed(List<ValidationError> list) {
        // Every error gets its own toast, using the collated message for that field.
        submitMenuItem.setEnabled(true);
        for (ValidationError error : list) {
            ToastUtil.showToast(error.getCollatedErrorMessage(getActivity()));
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Each failed check re-enables the submit item before returning, so the user can correct
        // the form and retry.
        if (selectedTypeIndex == -1) {
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast("请选择组织类别");
            return;
        }
        // A logo is needed unless an existing organization already has a non-empty logo URL.
        if (logoPath == null && (organization == null || TextUtils.isEmpty(organization.getLogoPathUrl()))) {
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast("请上传Logo");
            return;
        }
        // organizations of type 3 need no license
        if ((licensePath == null && organization == null) && selectedTypeIndex != 3) {
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast("请上传有效证照");
            return;
        }
        // The image is required only when creating.
        if (imagePath == null && organization == null) {
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast("请上传形象图片");
            return;
        }
        if (NetworkUtil.isNetworkAvailable()) {
            showProgress(R.string.n7);
            if (organization == null) {
                // When creating, a fresh organization is built here and filled from the form
                // below.
                organization = new LoveOrganization();
            }
            organization.setName(mName.getText().toString());
            organization.setType(String.valueOf(selectedTypeIndex));
            organization.setTelephone(mTelePhone.getText().toString());
            organization.setLocation(mLocation.getText().toString());
            organization.setWeixinNumber(mWeixin.getText().toString());
            // The leader is the user that AppContext loads from preferences.
            organization.setLeader(AppContext.loadUserFromPrefs());
            // When no new picture was chosen, as in an edit that only changed text, uploading is
            // skipped and message 0 goes straight to handler. Any new path goes through
            // OrgImageUploadThread first. On this path the submit item stays disabled.
            if (TextUtils.isEmpty(logoPath) && TextUtils.isEmpty(licensePath) && TextUtils.isEmpty(imagePath)) {
                handler.sendEmptyMessage(0);
            } else {
                new OrgImageUploadThread(this).start();
            }
        } else {
            // Offline: the item is re-enabled and the network message shown, and nothing is sent.
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast(R.string.np);
        }
    }
}
