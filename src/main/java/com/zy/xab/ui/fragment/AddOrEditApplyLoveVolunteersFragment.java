/*
 * Collects an application to join a love activity as a volunteer. initData starts a name-type
 * fetch with the handler created in initView and requests the current user's member summary into a
 * StringCallback. It also reads the required score, item id and a LoveUser from the arguments. The
 * R.id.hg view opens a single-choice name-type dialog. The submit item disables itself and
 * validates; failure re-enables it and toasts the errors, and success sends an ApplyVolunteer
 * through LoveApi.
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
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.util.List;

/**
 * 申请爱心义工Fragment
 */
public class AddOrEditApplyLoveVolunteersFragment extends BaseFragment2 implements
        Validator.ValidationListener {

    private int giveLoveId;

    AlertDialog typeDialog;

    private Handler handler;

    /**
     * Parcelable read from BUNDLE_KEY_LOVE_USER in initData; it is null when that key is absent.
     */
    LoveUser loveUser;

    @BindView(R.id.hf)
    TextView mNick;

    @BindView(R.id.ho)
    TextView mRequireScore;

    @NotEmpty(messageResId = R.string.k2, sequence = 1)
    @Order(1)
    @BindView(R.id.hh)
    TextView mChooseNameType;

    @NotEmpty(messageResId = R.string.k9, sequence = 1, trim = true)
    @Order(2)
    @BindView(R.id.hk)
    EditText mPhone;

    @BindView(R.id.hn)
    EditText mRemark;

    /**
     * Items for the name-type dialog. nameType starts at 0 and is submitted as its string form.
     */
    String[] nameTypes;

    int nameType = 0;
    MenuItem submitMenuItem;

    /**
     * Built at field initialization, so it already exists when initData passes it to
     * loadMemberSummary.
     */
    private final StringCallback callback = new LoveUserInfoCallback(this);

    @Override
    protected void initView(View view) {
        super.initView(view);

        // initData uses this handler for the name-type fetch, so initView has to assign it first.
        handler = new VolunteerFormHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce;
    }

    @Override
    protected void initData() {
        super.initData();

        validator.setValidationListener(this);

        AppRouter.fetchOrgTypes(handler);

        // Requests the summary for the logged-in user id; the response goes to
        // LoveUserInfoCallback.
        LoveApi.loadMemberSummary(
                AppContext.getInstance().getUserId(),
                callback
        );

        Bundle bundle = getArguments();
        // A missing score falls back to 0 and shows "0积分".
        int score = bundle.getInt("BUNDLE_KEY_REQUIRE_SCORE", 0);
        mRequireScore.setText(score + "积分");
        mChooseNameType.setText("个人");
        giveLoveId = bundle.getInt("BUNDLE_KEY_GIVE_LOVE_ID", 0);

        loveUser = bundle.getParcelable("BUNDLE_KEY_LOVE_USER");
    }

    @OnClick({R.id.hg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hg: //选择名称类型
                // The dialog shows the current nameType as checked and is kept in typeDialog.
                typeDialog = DialogUtil.createSingleChoiceDialog(
                        getActivity(),
                        getString(R.string.kq),
                        nameTypes,
                        nameType,
                        new ChooseNameTypeListener2(this)
                ).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);

        // The item is found on the toolbar's menu, not the menu argument.
        submitMenuItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled before validating so a second tap cannot submit twice; a failed
                // validation turns it back on.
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
        ApplyVolunteer applyVolunteer = new ApplyVolunteer();
        // If no id was passed, giveLoveId is 0 and the application carries loveId "0".
        applyVolunteer.setLoveId(String.valueOf(giveLoveId));
        applyVolunteer.setNameType(String.valueOf(nameType));
        applyVolunteer.setPhoneNumber(mPhone.getText().toString());
        applyVolunteer.setRemark(mRemark.getText().toString());

        // The application holds only the love id, name type, phone and remark; the submit item is
        // not re-enabled here.
        LoveApi.submitApplyVolunteer(applyVolunteer,
                new ApplyVolunteerSubmitCallback(this));
    }

}
