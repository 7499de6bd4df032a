/*
 * Logs the result that the map SDK reports through broadcast actions: key check failed (with the
 * error code from the "error_code" extra), key check passed, network error, or anything else as an
 * unknown error.
 */
package com.zy.xab.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BaiduMapSDKReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String s = intent.getAction();
		com.orhanobut.logger.Logger.d("SDKReceiver onReceive", new Object[0]);
		if (s.equals("permission check error")) {
			com.orhanobut.logger.Logger.d("key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0) + " ; 请在 AndroidManifest.xml 文件中检查 key 设置", new Object[0]);
		} else if (s.equals("permission check ok")) {
			com.orhanobut.logger.Logger.d("key 验证成功! 功能可以正常使用", new Object[0]);
		}else if(s.equals("network error"))
			com.orhanobut.logger.Logger.d("网络出错", new Object[0]);
		else
			com.orhanobut.logger.Logger.d("未知错误", new Object[0]);
	}
}
