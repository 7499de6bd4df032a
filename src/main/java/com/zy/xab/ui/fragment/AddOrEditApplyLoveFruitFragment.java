/*
 * Collects a request to receive a donated love fruit. initData starts a name-type fetch with the
 * handler built in initView, fills the unit-score label and ids from the fragment arguments, and
 * prefills contact fields from the stored user. The R.id.hg view opens a single-choice dialog over
 * nameTypes with nameType preselected. The toolbar submit item disables itself and runs the
 * Saripaar validator. On failure it is re-enabled and each error is toasted; on success the form
 * is copied into an ApplyReceive and sent with LoveApi.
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
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.util.List;

/**
 * 申请受赠爱心果实Fragment
 */
public class AddOrEditApplyLoveFruitFragment extends BaseFragment2 implements
        Validator.ValidationListener {

    /**
     * Id of the offered love item from BUNDLE_KEY_GIVE_LOVE_ID, or 0 when the key is missing. It
     * is sent as a string, for example 15 becomes "15".
     */
    private int giveLoveId;
    private Handler handler;
    AlertDialog typeDialog;
    int donateToWishId;

    @BindView(R.id.hf)
    TextView mNick;

    @BindView(R.id.hj)
    TextView mUnitScore;

    @NotEmpty(messageResId = R.string.k2, sequence = 1)
    @Order(1)
    @BindView(R.id.hh)
    TextView mChooseNameType;

    /**
     * Requires a quantity of at least 1: for example 0 fails and 3 passes.
     */
    @Min(value = 1, messageResId = R.string.k_, sequence = 1)
    @Order(2)
    @BindView(R.id.hi)
    EditText mQuantity;

    /**
     * With trim = true, a phone made only of spaces counts as empty and fails.
     */
    @NotEmpty(messageResId = R.string.k9, sequence = 1, trim = true)
    @Order(3)
    @BindView(R.id.hk)
    EditText mPhone;

    @NotEmpty(messageResId = R.string.k1, sequence = 1, trim = true)
    @Order(4)
    @BindView(R.id.hl)
    EditText mAddress;

    @BindView(R.id.hm)
    EditText mPostCode;

    @BindView(R.id.hn)
    EditText mRemark;

    /**
     * Items shown in the name-type dialog. nameType is the index checked there; it starts at 0 and
     * is submitted as its decimal string, for example "0".
     */
    String[] nameTypes;
    int nameType = 0;
    MenuItem submitMenuItem;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // handler must exist before initData runs, because initData passes it to
        // AppRouter.fetchOrgTypes.
        handler = new AddLoveFruitHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cd;
    }

    @Override
    protected void initData() {
        super.initData();

        validator.setValidationListener(this);

        AppRouter.fetchOrgTypes(handler);

        Bundle bundle = getArguments();
        // A missing key falls back to 0, so the label then reads "0积分".
        int unitIntegral = bundle.getInt("BUNDLE_KEY_UNIT_SCORE", 0);
        mUnitScore.setText(unitIntegral + "积分");
        mChooseNameType.setText("个人");

        giveLoveId = bundle.getInt("BUNDLE_KEY_GIVE_LOVE_ID", 0);
        donateToWishId = bundle.getInt("BUNDLE_KEY_DONATE_TO_WISH_ID", 0);

        // Address, phone and nick are prefilled from the stored user. Phone and address remain
        // editable, and their edited text is what gets submitted.
        LoveUser user = AppContext.loadUserFromPrefs();
        mAddress.setText(user.getAddress());
        mPhone.setText(user.getPhone());
        mNick.setText(user.getNick());
    }

    @OnClick({R.id.hg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hg: //选择受赠者的名称类型
                // The dialog opens with the current nameType as its checked index, and the shown
                // dialog is kept in typeDialog.
                typeDialog = DialogUtil.createSingleChoiceDialog(
                        getActivity(),
                        getString(R.string.kq),
                        nameTypes,
                        nameType,
                        new ChooseNameTypeListener(this)
                ).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);

        // The submit item is found on the toolbar's menu, not the inflated menu argument. The
        // enable and disable calls below act on this reference.
        submitMenuItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabling before validating blocks repeat taps from starting a second submit.
                // onValidationFailed turns the item back on.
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

        // Shows one toast per failing rule, in the order the validator returns them.
        for (ValidationError error : errors) {
            ToastUtil.showToast(
                    error.getCollatedErrorMessage(getActivity())
            );
        }
    }

    @Override
    public void onValidationSucceeded() {
        ApplyReceive applyReceive = new ApplyReceive();
        applyReceive.setLoveId(String.valueOf(giveLoveId));
        applyReceive.setNameType(String.valueOf(nameType));
        // The @Min check has already passed, so the text is a number of at least 1; for example
        // "3" becomes 3.
        applyReceive.setTotalQuantity(Integer.parseInt(mQuantity.getText().toString()));
        applyReceive.setAddress(mAddress.getText().toString());
        applyReceive.setPhoneNumber(mPhone.getText().toString());
        applyReceive.setPostCode(mPostCode.getText().toString());
        applyReceive.setRemark(mRemark.getText().toString());

        // This method leaves the submit item disabled while the request runs.
        LoveApi.submitApplyReceive(applyReceive,
                new FruitApplyCallback(this));
    }

}
