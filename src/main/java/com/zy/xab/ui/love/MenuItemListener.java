/*
 * Handles clicks in the popup of LoveTabsFragment by item position. Positions 0 and 1 each open a
 * SimpleBack page for adding an entry when the app reports a logged-in user, and open the login
 * screen otherwise. Any other position does nothing.
 */
package com.zy.xab.ui.love;

import android.content.Context;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.ui.dialog.popup.OnPopupMenuItemClickListener;
import com.zy.xab.ui.dialog.popup.PopupMenuItem;

class MenuItemListener
    implements OnPopupMenuItemClickListener{

    final LoveTabsFragment owner;

    MenuItemListener(LoveTabsFragment owner){
        this.owner = owner;
    }

    @Override
    public void onItemClick(PopupMenuItem item, int position) {
        // Positions follow the addItem order in LoveTabsFragment.initMenu: 0 leads to
        // ADD_LOVE_FRUIT and 1 to ADD_LOVE_VOLUNTEER.
        switch (position){
            case 0:
                // Login is checked at click time, not when the menu is built, so signing in later
                // takes effect without rebuilding the popup.
                if (AppContext.getInstance().isLoggedIn())
                    AppRouter.startSimpleBack(owner.getActivity(), SimpleBackPage.ADD_LOVE_FRUIT);
                else AppRouter.startLogin((Context) owner.getActivity());
                break;
            case 1:
                if (AppContext.getInstance().isLoggedIn())
                    AppRouter.startSimpleBack(owner.getActivity(), SimpleBackPage.ADD_LOVE_VOLUNTEER);
                else AppRouter.startLogin((Context) owner.getActivity());
                break;
        }
    }
}
