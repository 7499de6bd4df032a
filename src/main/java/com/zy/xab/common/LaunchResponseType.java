/*
 * A Gson type token for ApiResponse<LoveUser, Object>, so NotificationInfoProvider can parse the
 * member-info reply with full generic types.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LaunchResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {

    final NotificationInfoProvider provider;

    LaunchResponseType(NotificationInfoProvider provider) {
        this.provider = provider;
    }
}
