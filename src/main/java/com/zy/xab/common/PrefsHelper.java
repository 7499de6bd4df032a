/*
 * Static access to the app's default shared preferences for string and int values. Every write is
 * committed synchronously.
 */
package com.zy.xab.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class PrefsHelper {
	private final static SharedPreferences getPrefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * A failed commit is logged only, and the caller is not told about it.
	 */
	public final static void removePref(Context context, String key) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.remove(key);
		if (!editor.commit())
			Log.e("移除Shared", "save " + key + " failed");
	}

	public final static boolean saveInt(Context context, String key, int value) {
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putInt(key, value);
		return editor.commit();
	}

	/**
	 * A null value is stored as "", so readString cannot tell a stored null from a key that was
	 * never set.
	 */
	public final static boolean saveString(Context context, String key,
			String value) {
		if (null == value) {
			value = "";
		}
		SharedPreferences.Editor editor = getPrefs(context).edit();
		editor.putString(key, value);
		return editor.commit();
	}

	public final static String readString(Context context, String key) {
		return getPrefs(context).getString(key, "");
	}

	/**
	 * Returns 0 for a missing key. isLoggedIn in AppContext relies on that to treat a missing user
	 * id as signed out.
	 */
	public final static int readInt(Context context, String key) {
		return getPrefs(context).getInt(key, 0);
	}
}
