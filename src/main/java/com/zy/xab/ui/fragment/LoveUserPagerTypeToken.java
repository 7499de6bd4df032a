/*
 * Captures ApiResponse<Pager<LoveUser>, Object> so the member list's paged replies deserialize
 * into LoveUser items.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.LoveUser;

class LoveUserPagerTypeToken extends TypeToken<ApiResponse<Pager<LoveUser>, Object>> {
    final LoveOrganizationMemberListFragment outerFragment;

    LoveUserPagerTypeToken(LoveOrganizationMemberListFragment outerFragment) {
        this.outerFragment = outerFragment;
    }
}
