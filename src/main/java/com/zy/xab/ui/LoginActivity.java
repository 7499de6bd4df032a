/*
 * Phone-number login with an SMS code. Tapping d1 checks the number, disables that button, starts
 * a 90-second countdown and posts the number to the code endpoint. Tapping d3 checks the number
 * and a non-empty code, then posts the number, the code and the JPush registration ID to the login
 * endpoint. Replies go to SendValidateCodeCallback and LoginCallback, and finishWithUserChange
 * broadcasts a user-change action before closing. Either request is skipped with toast np when no
 * network is available.
 */
package com.zy.xab.ui;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.AppUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.PhoneValidator;
import com.zy.xab.common.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.d6)
    TextView mVersion;
    @BindView(R.id.d1)
    Button mGetValidateCode;
    @BindView(R.id.d0)
    EditText mMobilePhone;
    @BindView(R.id.d3)
    Button mLogin;
    @BindView(R.id.d2)
    EditText mValidateCode;

    /**
     * Timer set for a 200 ms run with a 100 ms tick interval.
     */
    private CountDownTimer getCodeCountDown = new LoginPhoneFocusTimer(this, 200, 100);

    /**
     * 总倒计时时间90s
     */
    private CountDownTimer loginCountDown = new LoginValidateCodeTimer(this, 90000, 1000);

    /**
     * Posts the entered phone number as phoneNumber, with the reply handled by
     * SendValidateCodeCallback; onClick validates the number before calling this.
     */
    private void requestValidateCode() {
        if (NetworkUtil.isNetworkAvailable()) {
            String url = ApiUrls.getIdentifyingCodeUrl();
            OkHttpUtils.post().url(url)
                    .addParams("phoneNumber", mMobilePhone.getText().toString())
                    .build()
                    .execute(new SendValidateCodeCallback(this));
        } else {
            ToastUtil.showToast(R.string.np);
        }
    }

    private void submitLogin() {
        if (NetworkUtil.isNetworkAvailable()) {
            // The JPush registration ID is sent as deviceNo and is also handed to LoginCallback
            // along with the reply.
            String deviceNum = JPushInterface.getRegistrationID(getApplicationContext());
            String url = ApiUrls.loginCheckUrl();
            Map<String, String> params = new HashMap<String, String>();
            params.put("phoneNumber", mMobilePhone.getText().toString());
            params.put("identifyingCode", mValidateCode.getText().toString());
            params.put("deviceNo", deviceNum);
            OkHttpUtils.post()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new LoginCallback(this, deviceNum));
        } else {
            ToastUtil.showToast(R.string.np);
        }
    }

    /**
     * Broadcasts com.zy.xab.action.USER_CHANGE before closing, so registered receivers learn the
     * signed-in user changed; super.finish calls the inherited finish directly.
     */
    final void finishWithUserChange() {
        Intent intent = new Intent("com.zy.xab.action.USER_CHANGE");
        sendBroadcast(intent);
        super.finish();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Shows label lz followed by the version name from AppUtil.
        mVersion.setText(getString(R.string.lz) + AppUtil.getVersionName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected int getTitleRes() {
        return R.string.oh;
    }

    @OnClick({R.id.d1, R.id.d3, R.id.d5})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Disabling the button before the request blocks a second tap while the request and the
        // 90-second countdown, ticking every 1000 ms, run.
        if(id==R.id.d1) {
            if (PhoneValidator.isValidPhone(mMobilePhone.getText().toString())) {
                mGetValidateCode.setEnabled(false);
                loginCountDown.start();
                requestValidateCode();
            } else {
                ToastUtil.showToast(R.string.nk);
            }

        }
        else if(id==R.id.d3) {
            // Checks run in order: an invalid phone shows nk, then an empty code shows nq, and
            // only when both pass is the login posted.
            if (!PhoneValidator.isValidPhone(mMobilePhone.getText().toString())) {
                ToastUtil.showToast(R.string.nk);
            } else if (TextUtils.isEmpty(mValidateCode.getText().toString())) {
                ToastUtil.showToast(R.string.nq);
            } else {
                submitLogin();
            }
        }
        else if(id==R.id.d5) {
            // d5 opens the member protocol URL from ApiUrls through AppRouter.openInBrowser.
            AppRouter.openInBrowser(this, ApiUrls.initMemberProtocalFaceUrl());

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
