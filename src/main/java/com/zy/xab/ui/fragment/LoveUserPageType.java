/*
 * Gives Gson the generic type of a paged member reply, ApiResponse<Pager<LoveUser>, Object>, for
 * the member management list. The fragment field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.LoveUser;

class LoveUserPageType extends TypeToken<ApiResponse<Pager<LoveUser>, Object>> {
    final ManageMyOrgMemberFragment fragment;

    LoveUserPageType(ManageMyOrgMemberFragment fragment) {
        this.fragment = fragment;
    }
}
