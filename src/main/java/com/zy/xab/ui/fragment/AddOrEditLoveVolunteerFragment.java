/*
 * Creates or edits a volunteer give-love entry, optionally linked to a wish. initView builds the
 * handler that initData passes to AppRouter.fetchOrgTypes, so initView must run first. initData
 * reads the edited entry, the wish id, and the linked wish from the arguments, then prefills the
 * form. When both a wish and an edited entry are present, the entry's title wins. Tapping hg shows
 * a single-choice name-type dialog, and the submit menu item validates the form before a GiveLove
 * is posted through LoveApi.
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
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.util.List;

public class AddOrEditLoveVolunteerFragment extends BaseFragment2 implements Validator.ValidationListener {
    /**
     * Validation order: title (1, trimmed, must not be blank), name-type label (2, must not be
     * empty), then required score (3, must be at least 1). mContent has no rule.
     */
    @NotEmpty(messageResId = R.string.kc, sequence = 1, trim = true)
    @Order(1)
    @BindView(R.id.hq)
    EditText mTitle;
    @NotEmpty(messageResId = R.string.k2, sequence = 1)
    @Order(2)
    @BindView(R.id.hh)
    TextView mChooseNameType;
    @Min(value = 1, messageResId = R.string.ka, sequence = 1)
    @Order(3)
    @BindView(R.id.i1)
    EditText mRequireScore;
    @BindView(R.id.hs)
    EditText mContent;
    /**
     * Set in onCreateOptionsMenu and toggled around each submit attempt.
     */
    MenuItem submitItem;
    /**
     * Holds the dialog most recently shown by onClick.
     */
    AlertDialog typeDialog;
    /**
     * Labels listed in the name-type dialog, with nameType used as the preselected row.
     */
    String[] nameTypeOptions;
    /**
     * Non-null only when editing. Its id is copied onto the submitted object.
     */
    GiveLove giveLove;
    /**
     * -1 means nothing is preselected. When editing, it holds the parsed numeric name type, and
     * that number is sent back as a string on submit.
     */
    int nameType = -1;
    private LoveWish loveWish; // 关联的心愿
    /**
     * Stays 0 when the argument is missing, and 0 is then sent as the wish id.
     */
    private int wishId; // 关联的心愿ID
    private Handler callbackHandler;

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        callbackHandler = new VolunteerNamesHandler(AddOrEditLoveVolunteerFragment.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ch;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args!=null) {
            giveLove = args.getParcelable("BUNDLE_KEY_GIVE_LOVE");
            wishId = args.getInt("BUNDLE_KEY_LOVE_WISH_ID", 0);
            loveWish = args.getParcelable("BUNDLE_KEY_LOVE_WISH");
        }
        super.initData();
        validator.setValidationListener(this);
        AppRouter.fetchOrgTypes(callbackHandler);
        // A linked wish with a non-empty title prefills the title from template ju. An edited
        // entry below overwrites it.
        if (loveWish != null && !loveWish.getTitle().isEmpty()) {
            mTitle.setText(getString(R.string.ju, loveWish.getTitle()));
        }
        if (giveLove != null) {
            mTitle.setText(giveLove.getTitle());
            // Example: name type "2" becomes nameType 2, which both preselects row 2 in the dialog
            // and is resubmitted as "2". Text that is not an integer makes parseInt throw.
            nameType = Integer.parseInt(giveLove.getNameType());
            mChooseNameType.setText(Constants.getApplyNameTypeLabel(giveLove.getNameType()));
            // The integer score is shown as text so the same field can be parsed back on submit.
            mRequireScore.setText(String.valueOf(giveLove.getUnitIntegral()));
            mContent.setText(giveLove.getContent());
        }
    }

    @OnClick({ R.id.hg })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hg:
                // nameType selects the checked row. The listener receives this fragment.
                typeDialog = DialogUtil.createSingleChoiceDialog(getActivity(), getString(R.string.kq), nameTypeOptions,
                        nameType, new NameTypeClickListener(AddOrEditLoveVolunteerFragment.this)).show();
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
                // Disabled until validation answers. onValidationFailed re-enables it.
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
        // A fresh GiveLove is built each time, with type fixed at "2" and quantity fixed at 1.
        // Only the id is taken from the edited entry.
        GiveLove giveLove = new GiveLove();
        if (this.giveLove != null) {
            giveLove.setId(this.giveLove.getId());
        }
        giveLove.setTitle(mTitle.getText().toString());
        giveLove.setType("2");
        giveLove.setNameType(String.valueOf(nameType));
        giveLove.setQuantity(1);
        // parseInt throws on text that is not an integer.
        giveLove.setUnitIntegral(Integer.parseInt(mRequireScore.getText().toString()));
        giveLove.setContent(mContent.getText().toString());
        // Carries the wish id from the arguments, or 0 if none was given.
        giveLove.setWishId(wishId);
        LoveApi.submitGiveLove(giveLove,new VolunteerSubmitCallback(AddOrEditLoveVolunteerFragment.this));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Re-enabled so the user can fix the fields and retry, with one toast per error.
        submitItem.setEnabled(true);
        for (ValidationError error : errors) {
            ToastUtil.showToast(error.getCollatedErrorMessage(getActivity()));
        }
    }
}
