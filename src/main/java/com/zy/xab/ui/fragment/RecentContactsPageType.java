/*
 * Gson TypeToken that captures ApiResponse<Pager<XabImRecentContact>, Object>.
 * RecentContactsFragment.getResponseType returns it so the base list can parse one page of recent
 * contacts.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.XabImRecentContact;

class RecentContactsPageType extends TypeToken<ApiResponse<Pager<XabImRecentContact>, Object>> {

    final RecentContactsFragment fragment;

    RecentContactsPageType(RecentContactsFragment fragment) {
        this.fragment = fragment;
    }

}
