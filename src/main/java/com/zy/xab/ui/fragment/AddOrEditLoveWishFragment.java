/*
 * Creates or edits a love wish with a type, a name type, content, and selected images. initView
 * builds the handler passed to AppRouter.fetchOrgTypes in initData, so it must run first. initData
 * prefills every field when an existing wish is passed in the arguments. Two single-choice dialogs
 * set typeIndex and nameTypeIndex. On submit, validation runs first, then the image and network
 * checks. The wish is built into a field, and an upload thread that receives this fragment is
 * started when at least one image is selected.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.picture.PictureCache;
import com.zy.xab.widget.ImagesSelector;

import java.util.List;

public class AddOrEditLoveWishFragment extends BaseFragment2 implements Validator.ValidationListener {
    /**
     * Validation order: title (1, trimmed), type label (2), name-type label (3), then content (4,
     * trimmed). The image selector has no annotation and is checked by hand in
     * onValidationSucceeded.
     */
    @NotEmpty(messageResId = R.string.kc, sequence = 1, trim = true)
    @Order(1)
    @BindView(R.id.hq)
    EditText mTitle;
    @NotEmpty(messageResId = R.string.k3, sequence = 1)
    @Order(2)
    @BindView(R.id.i3)
    TextView mChooseType;
    @NotEmpty(messageResId = R.string.k2, sequence = 1)
    @Order(3)
    @BindView(R.id.hh)
    TextView mChooseNameType;
    @NotEmpty(messageResId = R.string.k5, sequence = 1, trim = true)
    @Order(4)
    @BindView(R.id.hs)
    EditText mContent;
    @BindView(R.id.ht)
    ImagesSelector mImages;
    /**
     * Shared by both dialogs and holds whichever was shown last.
     */
    AlertDialog typeDialog;
    /**
     * Labels for the name-type dialog, with nameTypeIndex as the preselected row.
     */
    String[] options;
    /**
     * -1 means no type is chosen. Row 0 is sent as wish type "1" and row 1 as "3".
     */
    int typeIndex = -1;
    int nameTypeIndex = -1;
    MenuItem submitItem;
    Handler callbackHandler;
    String editedTitle;
    /**
     * Non-null only when editing. Its id is copied onto the submitted wish.
     */
    LoveWish editingWish;
    /**
     * Built in onValidationSucceeded and kept as a field. The upload thread is given only this
     * fragment.
     */
    LoveWish wish;
    PictureCache<LoveWish> wishCallback;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        callbackHandler = new LoveWishHandler(AddOrEditLoveWishFragment.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ci;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args!=null) {
            // Without arguments, or without this key, the form starts empty as a new wish.
            editingWish = args.getParcelable("BUNDLE_KEY_LOVE_WISH");
        }
        super.initData();
        validator.setValidationListener(this);
        AppRouter.fetchOrgTypes(callbackHandler);
        // 修改数据
        if (editingWish != null) {
            mTitle.setText(editingWish.getTitle());
            // Type "1" maps to row 0 and any other type to row 1. Example: type "3" gives
            // typeIndex 1, which is sent back as "3".
            if ("1".equals(editingWish.getType())) {
                typeIndex=0;
            } else {
                typeIndex=1;
            }
            mChooseType.setText(editingWish.getTypeDescription());
            // The name type is parsed as a number and used as the dialog row. Text that is not an
            // integer makes parseInt throw.
            nameTypeIndex = Integer.parseInt(editingWish.getNameType());
            mChooseNameType.setText(Constants.getApplyNameTypeLabel(editingWish.getNameType()));
            mContent.setText(editingWish.getContent());
            // A correctly sized array lets toArray return the picture URL list as a String[] for
            // the selector.
            String[] paths = new String[editingWish.getPictureURLs().size()];
            mImages.setImages(editingWish.getPictureURLs().toArray(paths), true);
        }
    }

    @OnClick({ R.id.i2, R.id.hg })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i2:
                // Type labels come from array resource b, and the listener is given the same
                // array.
                String[] items = getResources().getStringArray(R.array.b);
                typeDialog = DialogUtil.createSingleChoiceDialog(getActivity(), getString(R.string.kr),
                        items, typeIndex,
                        new ChooseTypeClickListener(AddOrEditLoveWishFragment.this, items)).show();
                break;
            case R.id.hg:
                // Preselects nameTypeIndex among options.
                typeDialog = DialogUtil.createSingleChoiceDialog(getActivity(), getString(R.string.kq), options,
                        nameTypeIndex, new ChooseNameTypeClickListener(AddOrEditLoveWishFragment.this)).show();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
        submitItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled before validating so repeated taps cannot overlap. Each failure and
                // early-return path re-enables it.
                submitItem.setEnabled(false);
                validator.validate(); // 触发 onValidationSucceeded 或者 onValidationFailed 方法
                break;

            default:
                ret = super.onOptionsItemSelected(item);

        }
        return ret;
    }

    @Override
    public void onValidationSucceeded() {
        // A null path array stops the submit before the network check, re-enables the item, and
        // shows message kf.
        if (mImages.getPaths() == null) {
            submitItem.setEnabled(true);
            ToastUtil.showToast(R.string.kf);
            return;
        }
        // Without network, the item is re-enabled and message np is shown before anything is
        // built.
        if (!NetworkUtil.isNetworkAvailable()) {
            submitItem.setEnabled(true);
            ToastUtil.showToast(R.string.np);
            return;
        }
        wish = new LoveWish();
        if (editingWish != null) {
            wish.setId(editingWish.getId());
        }
        wish.setTitle(mTitle.getText().toString());
        // typeIndex -1 leaves the type unset. Only rows 0 and 1 set it.
        if (typeIndex == 0) {
            wish.setType("1");
        } else  if (typeIndex == 1) {
            wish.setType("3");
        }
        wish.setNameType(String.valueOf(nameTypeIndex));
        wish.setContent(mContent.getText().toString());
        wish.setSrcImages(mImages.getPaths());

        // Progress is shown and the upload thread is started only when at least one image path is
        // present.
        if (wish.getSrcImages().length > 0) {
            showProgress(R.string.lm);
            Thread t = new LoveWishImageUploadThread(AddOrEditLoveWishFragment.this);
            t.start();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Re-enabled so the user can retry, with one toast per validation error.
        submitItem.setEnabled(true);
        for (ValidationError error : errors) {
            ToastUtil.showToast(error.getCollatedErrorMessage(getActivity()));
        }
    }
}
