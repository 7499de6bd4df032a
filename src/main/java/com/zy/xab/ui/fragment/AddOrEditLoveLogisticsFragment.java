/*
 * Lets a user record how a received love item is delivered, either by courier or in person, and
 * submit that record. onCreate reads the received item and the self-send flag from the arguments,
 * and initData then prefills the form from them, so the arguments must be stored before initData
 * runs. The toolbar submit item disables itself and starts validation. On success a LoveLogistics
 * is built and posted through LoveApi with a callback that holds this fragment. On failure the
 * item is re-enabled and each error is toasted.
 */
package com.zy.xab.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import java.util.List;

public class AddOrEditLoveLogisticsFragment extends BaseFragment2 implements Validator.ValidationListener {
    /**
     * Saripaar checks the annotated fields in Order sequence: company (1), courier number (2),
     * phone (3), then address (4). trim = true makes text of only whitespace count as empty.
     * messageResId picks the toast text for that failure.
     */
    @NotEmpty(messageResId = R.string.k9, sequence = 1, trim = true)
    @Order(3)
    @BindView(R.id.hz)
    EditText mMyPhone;
    @NotEmpty(messageResId = R.string.kb, sequence = 1, trim = true)
    @Order(4)
    @BindView(R.id.i0)
    EditText mSendAddress;
    @BindView(R.id.hw)
    LinearLayout mLogisticsInfo;
    @BindView(R.id.hv)
    TextView mGiveLove;
    @NotEmpty(messageResId = R.string.k6, sequence = 1, trim = true)
    @Order(1)
    @BindView(R.id.hx)
    EditText mLogisticsCompany;
    @NotEmpty(messageResId = R.string.k7, sequence = 1, trim = true)
    @Order(2)
    @BindView(R.id.hy)
    EditText mLogisticsNumber;
    /**
     * Set in onCreateOptionsMenu and null before then. The option handler and onValidationFailed
     * both toggle it.
     */
    MenuItem submitItem;


    /**
     * fillLoveInfo and onClick read its love without null checks, so the argument must be
     * supplied.
     */
    private ApplyReceive applyReceive; // 已领取详情
    private boolean isSelfSend; // 是否为自己送出

    /**
     * Hides the whole courier section only for in-person delivery and otherwise leaves its
     * visibility unchanged. It shows the love item's title and prefills phone and address from
     * that love's user. setFlags replaces all paint flags with the underline flag alone.
     */
    private void fillLoveInfo() {
        if (isSelfSend) {
                mLogisticsInfo.setVisibility(View.GONE);
        }
        mGiveLove.setText(applyReceive.getLove().getTitle());
        mGiveLove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mMyPhone.setText(applyReceive.getLove().getUser().getPhone());
        mSendAddress.setText(applyReceive.getLove().getUser().getAddress());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cg;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be registered before the submit item can call validate, since results arrive only
        // through this listener.
        validator.setValidationListener(this);
        fillLoveInfo();
    }

    @OnClick({R.id.hu})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hu:
                // Opens the give-love detail screen for the received item's love, passing the love
                // object together with its id and wish id.
                AppRouter.startGiveLoveDetailForWish(AddOrEditLoveLogisticsFragment.this.getActivity(), applyReceive.getLove(), applyReceive.getLove().getId(), applyReceive.getLove().getWishId());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments() must be non-null here. A missing boolean reads as false, which keeps the
        // courier fields visible and submitted.
        applyReceive = args.getParcelable("BUNDLE_KEY_GET_LOVE");
        isSelfSend = args.getBoolean("BUNDLE_KEY_IS_SELF_SEND");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
        // Looked up on the toolbar's menu, not the menu parameter, and kept so the submit handlers
        // can enable or disable it.
        submitItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true marks the submit selection as consumed. Any other item is left to the superclass.
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled before validating so a second tap cannot start another submit.
                // onValidationFailed re-enables it, while on success it stays disabled as the
                // request is sent.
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
        // Example: with isSelfSend true, selfSend is "1" and company and courier number stay
        // unset. With false, selfSend is "0" and both fields are copied. Phone and address are
        // sent in both cases.
        LoveLogistics loveLogistics = new LoveLogistics();
        loveLogistics.setXabApplyReceive(applyReceive);
        if (isSelfSend) {
            loveLogistics.setSelfSend("1");
        } else {
            loveLogistics.setSelfSend("0");
            loveLogistics.setLogistcsCompany(mLogisticsCompany.getText().toString());
            loveLogistics.setCourierNumber(mLogisticsNumber.getText().toString());
        }
        loveLogistics.setPhoneNumber(mMyPhone.getText().toString());
        loveLogistics.setSendAddress(mSendAddress.getText().toString());
        LoveApi.submitLogistics(loveLogistics, new LogisticsSubmitCallback(AddOrEditLoveLogisticsFragment.this));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Re-enabled so the user can correct the input and submit again. Each error produces its
        // own toast.
        submitItem.setEnabled(true);
        for (ValidationError error : errors) {
            ToastUtil.showToast(error.getCollatedErrorMessage(getActivity()));
        }
    }
}
