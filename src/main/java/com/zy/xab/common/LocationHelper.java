/*
 * Wraps one location SDK client that starts with a high-accuracy default option set. Callers
 * register a listener, pick the default or current options, then start. Changing options stops a
 * running client first, so the new options apply from the next start. Start and stop run under a
 * lock and act only when the client's running state requires it.
 */
package com.zy.xab.common;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位辅助类
 *
 */
public class LocationHelper {

	/**
	 * The last option passed to setOption. It stays null until setOption succeeds, even though the
	 * constructor applies the defaults.
	 */
	private LocationClientOption currentOption;

	/**
	 * Built once, lazily, by getDefaultOption, then reused.
	 */
	private LocationClientOption defaultOption;

	private LocationClient locationClient = null;

	private Object lock = new Object();

	public LocationHelper(Context context) {
		// The client is built once per helper, with the default options.
		synchronized (lock) {
			if (locationClient == null) {
				locationClient = new LocationClient(context);
				locationClient.setLocOption(getDefaultOption());
			}
		}
	}

	/**
	 * 获取当前的定位参数
	 *
	 * @return
	 */
	public LocationClientOption getCurrentOption() {
		return currentOption;
	}

	/**
	 * 开始定位
	 *
	 * @param listener 监听器
	 * @param select   0，使用默认参数，1，使用当前参数
	 */
	public void startLocation(BDLocationListener listener, int select) {
		registerListener(listener);
		if (0 == select) {// 采用默认参数
			setOption(getDefaultOption());
		} else if (1 == select) {// 采用当前定位参数
			// Before any setOption call, currentOption is null here, so setOption changes nothing.
			// Any select value other than 0 or 1 starts with the options as they are.
			setOption(getCurrentOption());
		}
		startClient();
	}

	/**
	 * 注册位置监听器
	 *
	 * @param listener
	 * @return
	 */
	public boolean registerListener(BDLocationListener listener) {
		// Returns false and registers nothing for a null listener.
		boolean isSuccess = false;
		if (listener != null) {
			locationClient.registerLocationListener(listener);
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * 设置定位参数
	 *
	 * @param option
	 * @return
	 */
	public boolean setOption(LocationClientOption option) {
		boolean isSuccess = false;
		if (option != null) {
			// A running client is stopped and not restarted here, so callers must call startClient
			// afterwards.
			if (locationClient.isStarted()) {
				locationClient.stop();
			}
			currentOption = option;
			locationClient.setLocOption(option);
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * 获取默认定位参数
	 *
	 * @return
	 */
	public LocationClientOption getDefaultOption() {
		if (defaultOption == null) {
			defaultOption = new LocationClientOption();
			defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
			// A 3000 ms span asks for repeated fixes every 3 seconds until the client is stopped.
			defaultOption.setScanSpan(3000);// 设置发起定位请求的间隔时间为3000ms
			defaultOption.setIsNeedAddress(true);// 返回的定位结果包含地址信息
			defaultOption.setIsNeedLocationDescribe(true);// 是否需要位置描述
			defaultOption.setNeedDeviceDirect(false);// 是否需要方向
			defaultOption.setLocationNotify(false);// 是否当GPS有效时按照1S/1次频率输出GPS结果
			defaultOption.setIgnoreKillProcess(true);// stop时不杀死定位SDK所在的进程
			defaultOption.setIsNeedLocationDescribe(true);// 是否需要位置描述信息
			defaultOption.setIsNeedLocationPoiList(true);// 是否需要位置POI信息
			defaultOption.SetIgnoreCacheException(false);// 设置是否收集CRASH信息，默认收集
			defaultOption.setIsNeedAltitude(false);// 设置是否需要海拔高度信息，默认不需要
		}
		return defaultOption;
	}

	/**
	 * 注销监听器
	 *
	 * @param listener
	 */
	public void unregisterListener(BDLocationListener listener) {
		if (listener != null) {
			locationClient.unRegisterLocationListener(listener);
		}
	}

	/**
	 * 开启定位
	 */
	public void startClient() {
		// Because of the isStarted check, start calls while the client is running do nothing;
		// stopClient skips an idle client the same way.
		synchronized (lock) {
			if (locationClient != null && !locationClient.isStarted()) {
				locationClient.start();
			}
		}
	}

	/**
	 * 停止定位
	 */
	public void stopClient() {
		synchronized (lock) {
			if (locationClient != null && locationClient.isStarted()) {
				locationClient.stop();
			}
		}
	}

}
