/*
 * Publishes a new donated love fruit, or edits one passed in the arguments. initData reads the
 * arguments before calling super, starts a name-type fetch with the handler, and prefills the
 * form. It prefills from the linked wish first and then from originalLove when editing. Submit
 * disables the toolbar item and runs the validator. On success it also needs selected image paths
 * and an available network, then builds giveLove and starts an upload thread when there are
 * images. Otherwise it re-enables the item and toasts why.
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
import com.mobsandgeeks.saripaar.annotation.Min;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.picture.PictureCache;
import com.zy.xab.widget.ImagesSelector;

import java.util.List;

/**
 * 发表或编辑爱心果实Fragment
 */
public class AddOrEditLoveFruitFragment extends BaseFragment2 implements
        Validator.ValidationListener {

    /**
     * Wish id from BUNDLE_KEY_LOVE_WISH_ID, or 0; it is always copied into giveLove on submit.
     */
    private int wishId;

    /**
     * Non-null in edit mode. Its id is copied into the new giveLove so the submit refers to the
     * same item.
     */
    GiveLove originalLove;

    AlertDialog typeDialog;

    Handler handler;

    PictureCache<GiveLove> dataLoader;

    /**
     * 捐赠的爱心果实
     */
    GiveLove giveLove;

    @NotEmpty(messageResId = R.string.kc, sequence = 1, trim = true)
    @Order(1)
    @BindView(R.id.hq)
    EditText mTitle;

    @NotEmpty(messageResId = R.string.k2, sequence = 1)
    @Order(2)
    @BindView(R.id.hh)
    TextView mChooseNameType;

    @Min(value = 1, messageResId = R.string.k_, sequence = 1)
    @Order(3)
    @BindView(R.id.hi)
    EditText mQuantity;

    @Min(value = 1, messageResId = R.string.ke, sequence = 1)
    @Order(4)
    @BindView(R.id.hr)
    EditText mUnitScore;

    @NotEmpty(messageResId = R.string.k5, sequence = 1, trim = true)
    @Order(5)
    @BindView(R.id.hs)
    EditText mContent;

    @BindView(R.id.ht)
    ImagesSelector mImages;

    String[] nameTypes;
    String label;

    /**
     * Set to -1 until a type is read from originalLove or chosen in the dialog. It is passed to
     * the dialog as the checked index and submitted as its string form.
     */
    int nameType = -1;
    MenuItem submitMenuItem;
    private LoveWish loveWish;

    @Override
    protected void initView(View view) {
        super.initView(view);

        handler = new LoveFruitHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cf;
    }

    @Override
    protected void initData() {
        // The arguments are read before super.initData, and with no bundle all three values keep
        // their defaults: null, 0 and null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            originalLove = bundle.getParcelable("BUNDLE_KEY_GIVE_LOVE");
            wishId = bundle.getInt("BUNDLE_KEY_LOVE_WISH_ID", 0);
            loveWish = bundle.getParcelable("BUNDLE_KEY_LOVE_WISH");
        }

        super.initData();

        validator.setValidationListener(this);

        AppRouter.fetchOrgTypes(handler);

       // A wish with a non-empty title prefills the fruit title through the R.string.ju format.
       // When editing, the title is overwritten again from originalLove.
       if(loveWish != null && !loveWish.getTitle().isEmpty()) {
           mTitle.setText(getString(R.string.ju, loveWish.getTitle()));
       }

        if (originalLove != null) {
            mTitle.setText(originalLove.getTitle());

            // The stored name type is a string, for example "2" becomes index 2, preselected in
            // the dialog.
            nameType = Integer.parseInt(originalLove.getNameType());

            mChooseNameType.setText(Constants.getApplyNameTypeLabel(originalLove.getNameType()));

            mQuantity.setText(String.valueOf(originalLove.getQuantity()));

            mUnitScore.setText(String.valueOf(originalLove.getUnitIntegral()));

            mContent.setText(originalLove.getContent());

            // The array is sized to the picture list so toArray fills it, for example two URLs
            // give a two-element array.
            String[] loveFruitImages =
                    new String[originalLove.getPictureURLs().size()];
            loveFruitImages = originalLove.getPictureURLs()
                    .toArray(loveFruitImages);
            mImages.setImages(loveFruitImages, true);
        }
    }

    @OnClick({R.id.hg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hg: //选择名称类型
                // The current nameType is the checked index and the shown dialog is kept in
                // typeDialog.
                typeDialog = DialogUtil.createSingleChoiceDialog(
                        getActivity(),
                        getString(R.string.kq),
                        nameTypes,
                        nameType,
                        new LoveFruitNameTypeListener(this)
                ).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);

        // The item is found on the toolbar's menu, not the inflated menu argument.
        submitMenuItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled before validating to block a second submit. Each early exit in the
                // validation callbacks turns it back on.
                submitMenuItem.setEnabled(false);
                validator.validate();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        submitMenuItem.setEnabled(true);

        for (ValidationError error : errors) {
            ToastUtil.showToast(
                    error.getCollatedErrorMessage(getActivity())
            );
        }
    }

    @Override
    public void onValidationSucceeded() {
        // A null path list ends the submit: the item is re-enabled and the R.string.kf toast is
        // shown.
        if (mImages.getPaths() == null) {
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast(R.string.kf);
            return;
        }

        if (NetworkUtil.isNetworkAvailable()) {
            giveLove = new GiveLove();
            if (originalLove != null) {
                giveLove.setId(originalLove.getId());
            }
            giveLove.setTitle(mTitle.getText().toString());
            // Type is fixed to "1" for every love fruit built here, new or edited.
            giveLove.setType("1");
            giveLove.setNameType(String.valueOf(nameType));
            giveLove.setQuantity(
                    Integer.parseInt(mQuantity.getText().toString()));
            giveLove.setUnitIntegral(
                    Integer.parseInt(mUnitScore.getText().toString()));
            giveLove.setContent(mContent.getText().toString());
            giveLove.setSrcImages(mImages.getPaths());
            giveLove.setWishId(wishId);

            // Progress and the upload thread start only when there is at least one source image;
            // the thread receives this fragment, which holds giveLove.
            if (giveLove.getSrcImages().length > 0) {
                showProgress(R.string.lm);
                new LoveFruitImageUploadThread(this).start();
            }
        } else {
            // Without a network nothing is built; the item is re-enabled and the R.string.np toast
            // is shown.
            submitMenuItem.setEnabled(true);
            ToastUtil.showToast(R.string.np);
        }
    }

}
