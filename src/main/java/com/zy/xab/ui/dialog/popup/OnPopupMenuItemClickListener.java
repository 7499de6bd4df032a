/*
 * Receives the PopupMenuDialog item that was tapped, after the menu has already closed.
 */
package com.zy.xab.ui.dialog.popup;

/**
 * Told which item of a PopupMenuDialog was tapped and its position in add order.
 */
public interface OnPopupMenuItemClickListener {

    void onItemClick(PopupMenuItem item, int position);
}
