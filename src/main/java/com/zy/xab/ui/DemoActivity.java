/*
 * Plain screen using layout a2, with a back button and title string o7; clicks do nothing.
 */
package com.zy.xab.ui;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;

public class DemoActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected int getTitleRes() {
        return R.string.o7;
    }

    @Override
    public void onClick(View v) {

    }
}
