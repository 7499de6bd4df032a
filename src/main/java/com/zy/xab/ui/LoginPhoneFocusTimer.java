package com.zy.xab.ui;

import android.os.CountDownTimer;

/**
 * Short timer that gives the phone field the focus when it ends.
 */
class LoginPhoneFocusTimer extends CountDownTimer {
    final LoginActivity activity;

    LoginPhoneFocusTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.mMobilePhone.requestFocus();
    }
}
