package com.zy.xab.ui;

import android.os.CountDownTimer;

/**
 * Countdown on the get-code button while a code is pending: each tick shows the seconds left, and
 * the end restores the button's own text and enables it again. The caller disables the button
 * before starting.
 */
class LoginValidateCodeTimer extends CountDownTimer {
    final LoginActivity activity;
    /**
     * The button's text before the first tick; the views are not bound yet when the timer is built.
     */
    private CharSequence buttonText;

    LoginValidateCodeTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (buttonText == null) {
            buttonText = activity.mGetValidateCode.getText();
        }
        activity.mGetValidateCode.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        if (buttonText != null) {
            activity.mGetValidateCode.setText(buttonText);
        }
        activity.mGetValidateCode.setEnabled(true);
    }
}
