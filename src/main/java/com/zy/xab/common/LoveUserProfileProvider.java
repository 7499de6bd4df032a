/*
 * Provider installed by createChatIntent; it builds the local user from saved preferences and the
 * chat peer from AppRouter's static target.
 */
package com.zy.xab.common;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

final class LoveUserProfileProvider implements EaseUI.EaseUserProfileProvider{

    @Override
    public EaseUser getCurrentUser(String username) {
        return AppRouter.toCurrentEaseUser(AppRouter.chatContext, AppContext.loadUserFromPrefs());
    }

    @Override
    public EaseUser getUser(String username) {
        // Any requested username gets AppRouter.currentUser.
        return AppRouter.toEaseUser(AppRouter.chatContext, AppRouter.currentUser);
    }

}
