/*
 * TypeToken that captures ApiResponse<Pager<GiveLove>, Object>, so Gson can parse a paged donation
 * list. MyWishDonationListFragment returns its type from getResponseType.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

final class DonationListResponseType extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {

    final MyWishDonationListFragment owner;

    DonationListResponseType(MyWishDonationListFragment owner) {
        this.owner = owner;
    }
}
