/*
 * Edits one attribute of a LoveUser passed in through the fragment arguments. initData reads the
 * edit target and the user from the Bundle, then shows only the matching EditText, filled with the
 * current value. The toolbar save item disables itself and runs the Saripaar validator. The
 * validator's callbacks either copy the trimmed text back into the user and submit it through
 * LoveApi, or re-enable save and toast each error. editTarget and user are shared between initData
 * and onValidationSucceeded, so both switches must list the same cases.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.ToastUtil;

import java.util.List;

public class EditMyInfoFragment extends BaseFragment2 implements Validator.ValidationListener{
    /**
     * Each field carries a length rule where min = 0 lets an empty value pass and max limits the
     * character count, so a 251-character description fails.
     */
    @Length(min = 0, max = 250, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.ik) EditText mDescription;

    @Length(min = 0, max = 100, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.ij) EditText mPersonalSkills;

    @Length(min = 0, max = 15, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.ii) EditText mIndustry;

    @Length(min = 0, max = 100, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.hl) EditText mAddress;

    @Length(min = 0, max = 15, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.hk) EditText mPhone;

    @Length(min = 0, max = 25, messageResId = R.string.kd, sequence = 1)
    @Order(1)
    @BindView(R.id.ih) EditText mSignature;

    /**
     * mNick alone also requires non-empty text; NotEmpty has sequence 1 and Length has sequence 2,
     * which orders the emptiness check before the length check.
     */
    @NotEmpty(messageResId = R.string.k8, sequence = 1)
    @Length(min = 0, max = 25, messageResId = R.string.kd, sequence = 2)
    @Order(1)
    @BindView(R.id.ig) EditText mNick;

    /**
     * editTarget is set once in initData and read again on save to pick the field; editValue holds
     * the trimmed text from the last save.
     */
    String editTarget;
    String editValue;
    LoveUser user;

    /**
     * Taken from the toolbar menu in onCreateOptionsMenu and used to block repeat taps while a
     * save is under way.
     */
    MenuItem saveItem;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getArguments();
        // A missing key yields "", which matches no named case and falls to default, which is the
        // nick branch.
        editTarget = bundle.getString("EDIT_TARGET_KEY", "");
        // The user's getters fill the shown field, and its setters later receive the edited value.
        user = bundle.getParcelable("LOVE_USER");

        // Registers this fragment so that validate() reports back through onValidationSucceeded or
        // onValidationFailed.
        validator.setValidationListener(this);

        // only the field being edited is shown
        switch (editTarget) {
            // default shares the nick branch, so any unlisted target edits the nick.
            case "EDIT_TARGET_VALUE_NICK":
            default:
                mNick.setText(user.getNick());
                mNick.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_PHONE":
                mPhone.setText(user.getPhone());
                mPhone.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_ADDRESS":
                mAddress.setText(user.getAddress());
                mAddress.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_SIGNATURE":
                mSignature.setText(user.getSignature());
                mSignature.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_INDUSTRY":
                mIndustry.setText(user.getIndustry());
                mIndustry.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_PERSONAL_SKILLS":
                mPersonalSkills.setText(user.getPersonalSiklls());
                mPersonalSkills.setVisibility(View.VISIBLE);
                break;
            case "EDIT_TARGET_VALUE_DESCRIPTION":
                mDescription.setText(user.getDescription());
                mDescription.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
        // Looked up on the toolbar's menu rather than on the menu argument.
        saveItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled before validating so a second tap cannot start another save; the
                // failure and offline paths turn it back on.
                saveItem.setEnabled(false);
                validator.validate();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // With no network nothing is written into user; save is re-enabled and a message is
        // toasted.
        if (NetworkUtil.isNetworkAvailable()) {
            switch (editTarget) {
                case "EDIT_TARGET_VALUE_NICK":
                default:
                    // trim drops leading and trailing whitespace, so "  Tom " is stored as "Tom".
                    editValue = mNick.getText().toString().trim();
                    user.setNick(editValue);
                    break;
                case "EDIT_TARGET_VALUE_PHONE":
                    editValue = mPhone.getText().toString().trim();
                    user.setPhone(editValue);
                    break;
                case "EDIT_TARGET_VALUE_ADDRESS":
                    editValue = mAddress.getText().toString().trim();
                    user.setAddress(editValue);
                    break;
                case "EDIT_TARGET_VALUE_SIGNATURE":
                    editValue = mSignature.getText().toString().trim();
                    user.setSignature(editValue);
                    break;
                case "EDIT_TARGET_VALUE_INDUSTRY":
                    editValue = mIndustry.getText().toString().trim();
                    user.setIndustry(editValue);
                    break;
                case "EDIT_TARGET_VALUE_PERSONAL_SKILLS":
                    editValue = mPersonalSkills.getText().toString().trim();
                    user.setPersonalSiklls(editValue);
                    break;
                case "EDIT_TARGET_VALUE_DESCRIPTION":
                    editValue = mDescription.getText().toString().trim();
                    user.setDescription(editValue);
                    break;
            }

            // Sends the whole user object, with only the selected attribute changed, together with
            // a callback that holds this fragment.
            LoveApi.submitUserProfile(user, new EditMyInfoCallback(this));
        } else {
            saveItem.setEnabled(true);
            ToastUtil.showToast(R.string.np);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        saveItem.setEnabled(true);
        // Shows one toast per failed field, each carrying all of that field's messages collated
        // for the activity.
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivity());

            ToastUtil.showToast(message);
        }
    }
}
