/*
 * Main screen with a toolbar and drawer toggle, a navigation drawer fragment, a home fragment and
 * four header buttons that all require a login. initViews builds the screen and, when the network
 * is available, runs the update check; otherwise it shows a dialog that leads to the Wi-Fi
 * settings. Each onResume refreshes the unread count for a logged-in user who is online, and
 * otherwise hides the badge. Button clicks open SimpleBackActivity pages through AppRouter, except
 * one button, which sends a member request handled by CheckInCallback.
 */
package com.zy.xab.ui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.UpdateChecker;
import com.zy.xab.ui.fragment.HomePageFragment;
import com.zy.xab.ui.fragment.NavigationDrawerFragment;

public class MainActivity extends BaseActivity {

  @BindView(R.id.d7) DrawerLayout mDrawerLayout;
  @BindView(R.id.dr) Toolbar mToolbar;
  @BindView(R.id.ds) TextView mToolbarTitle;
  @BindView(R.id.k1) TextView mUnReadMsgNumber;

  private ActionBarDrawerToggle drawerToggle;

  /**
   * Logged-out users are sent to the login screen whichever button was pressed; the id switch runs
   * only after a login.
   */
  @OnClick({ R.id.pg, R.id.pj, R.id.pm, R.id.po }) @Override public void onClick(View v) {
    if (!AppContext.getInstance().isLoggedIn()) {
      AppRouter.startLogin(this);
    } else {
      switch (v.getId()) {
        case R.id.pg:
          AppRouter.startSimpleBack(this, SimpleBackPage.LOVE_MAP);
          break;
        case R.id.pj:
          AppRouter.startSimpleBack(this, SimpleBackPage.MESSAGE_TYPE_ENTRANCE);
          break;
        case R.id.pm:
          // The user id comes from the user stored in prefs, and the callback shows a wait dialog
          // while the request runs.
          LoveApi.loadMemberNotices(AppContext.loadUserFromPrefs().getId(),
              new CheckInCallback(this));
          break;
        case R.id.po:
          AppRouter.startSimpleBack(this, SimpleBackPage.PERSONAL_CENTER);
      }
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.a9;
  }

  /**
   * Called only when the network is available, so the update check never runs when the activity
   * starts offline.
   */
  private void initSession() {
    UpdateChecker.checkUpdate(this);
    sessionInitialized = true;
  }

  @Override protected void initViews() {
    super.initViews();
    setSupportActionBar(mToolbar);//替代actionBar 也是一个view
    mToolbarTitle.setText(getTitleRes());//置了一个title 获得res
    // The open and close descriptions use the same string resource.
    drawerToggle = new MainActivityDrawerToggle(this, this, mDrawerLayout, mToolbar,
        R.string.i2, R.string.i2);
    // syncState draws the toggle icon to match the drawer's current state before the toggle is
    // registered as a drawer listener.
    drawerToggle.syncState();
    mDrawerLayout.addDrawerListener(drawerToggle);
    // NavigationDrawerFragment and HomePageFragment go into two separate containers of the layout.
    addFragment(R.id.d9, new NavigationDrawerFragment());
    addFragment(R.id.d8, new HomePageFragment());
    if (NetworkUtil.isNetworkAvailable()) {
      initSession();
    } else {
      DialogUtil.createTitledDialog(this, null, "未连接到互联网，请检查您的网络设置", "确定",
          new OpenWifiSettingsListener(this)).show();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // This runs every time the activity returns to the foreground, so the count is fetched again
    // after the user visits other pages.
    if (AppContext.getInstance().isLoggedIn() && NetworkUtil.isNetworkAvailable()) {
      LoveApi.fetchMemberCount(AppContext.getInstance().getUserId(),
          new UnReadMessageCountCallback(this));
    } else {
      // The badge is hidden when the user is logged out or there is no network.
      mUnReadMsgNumber.setVisibility(View.GONE);
    }
  }
}
