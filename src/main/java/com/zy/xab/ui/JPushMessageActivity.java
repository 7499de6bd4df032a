/*
 * Shows the alert text of the JPush notification that opened it, on a back-enabled screen titled
 * with string i2.
 */
package com.zy.xab.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;

public class JPushMessageActivity extends BaseActivity {

    @BindView(R.id.cz)
    TextView mContent;

    @Override
    protected int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected int getTitleRes() {
        return R.string.i2;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The alert is read from the launching intent's extras under JPushInterface.EXTRA_ALERT,
        // and mContent must already be bound by the time super.onCreate returns.
        if (getIntent() != null) {
            String alert = getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT);
            mContent.setText(alert);
        }
    }
}
