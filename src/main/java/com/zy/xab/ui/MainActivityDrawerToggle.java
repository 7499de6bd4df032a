/*
 * Drawer toggle for MainActivity. It refreshes the options menu whenever the drawer opens or
 * closes, and when the drawer opens for a logged-in user it also broadcasts the action
 * com.zy.xab.action.USER_CHANGE, so receivers of that action can refresh user data.
 */
package com.zy.xab.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zy.xab.common.AppContext;

class MainActivityDrawerToggle extends ActionBarDrawerToggle {
  final MainActivity mainActivity;

  MainActivityDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout layout,
      Toolbar toolbar, int openRes, int closeRes) {
    super(activity, layout, toolbar, openRes, closeRes);
    this.mainActivity = mainActivity;
  }

  /**
   * These overrides do not call super, so the base toggle's own open and close handling is
   * skipped.
   */
  @Override public void onDrawerClosed(View drawerView) {
    mainActivity.invalidateOptionsMenu();
  }

  @Override public void onDrawerOpened(View drawerView) {
    mainActivity.invalidateOptionsMenu();
    if (AppContext.getInstance().isLoggedIn()) {
      mainActivity.sendBroadcast(new Intent("com.zy.xab.action.USER_CHANGE"));
    }
  }
}
