/*
 * Supplies EaseUI with chat profiles: the logged-in user from saved preferences and the chat
 * target from AppRouter's shared statics.
 */
package com.zy.xab.common;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

final class DefaultUserProfileProvider implements EaseUI.EaseUserProfileProvider {

    @Override
    public EaseUser getCurrentUser(String username) {
        return AppRouter.toCurrentEaseUser(AppRouter.chatContext, AppContext.loadUserFromPrefs());
    }

    @Override
    public EaseUser getUser(String username) {
        // The username argument is ignored, so every peer maps to the last user passed to a
        // chat-intent builder.
        return AppRouter.toEaseUser(AppRouter.chatContext, AppRouter.currentUser);
    }

}
