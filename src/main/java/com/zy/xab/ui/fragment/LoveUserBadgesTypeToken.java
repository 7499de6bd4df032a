/*
 * Captures ApiResponse<LoveUser, List<LoveBadge>>, the profile reply shape; UserDetailCallback
 * reads the result object as the user and the result list as that user's badges.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveBadge;
import com.zy.xab.bean.user.LoveUser;

import java.util.List;

class LoveUserBadgesTypeToken extends TypeToken<ApiResponse<LoveUser, List<LoveBadge>>> {
    final LoveUserDetailFragment outerFragment;

    LoveUserBadgesTypeToken(LoveUserDetailFragment outerFragment) {
        this.outerFragment = outerFragment;
    }
}
