package com.zy.xab.ui.fragment;

import android.os.Handler;

import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.common.ToastUtil;

/**
 * what 0 submits the prepared giveLove; what 1 stores the name type options that the name type
 * dialog indexes; what 2 re-enables submit and warns that no picture could be prepared.
 */
class LoveFruitHandler extends Handler {

    final AddOrEditLoveFruitFragment fragment;

    LoveFruitHandler(AddOrEditLoveFruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        //添加公益爱心水果信息
        if (msg.what == 0) {
            LoveApi.submitGiveLove(fragment.giveLove, new LoveFruitSubmitCallback(this));
        } else if (msg.what == 1 && msg.obj != null) {
            //获取公益水果命名类型成功
            fragment.nameTypes = (String[]) msg.obj;
        } else if (msg.what == 2) {
            fragment.submitMenuItem.setEnabled(true);
            fragment.hideLoading();
            ToastUtil.showToast(R.string.ln);
        }
    }

}
