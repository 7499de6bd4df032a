/*
 * Captures ApiResponse<Share, Object> as a TypeToken subclass for ShareCallback's parsing, and
 * keeps that callback.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareTypeToken extends TypeToken<ApiResponse<Share, Object>> {
	final ShareCallback owner;

	ShareTypeToken(ShareCallback shareCallback) {this.owner = shareCallback;}
}
