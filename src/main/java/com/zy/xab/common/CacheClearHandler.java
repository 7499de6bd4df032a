/*
 * Shows a short toast about cache clearing: a what of 1 reports success, and any other value
 * reports failure.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

final class CacheClearHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1) {
            ToastUtil.showShortToast("缓存清除成功");
        } else {
            ToastUtil.showShortToast("缓存清除失败");
        }
    }
}
