package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the detail fragment when the detail-refresh broadcast arrives. The record's state
 * becomes "5", and the audit status text is redrawn from the record's state description. Any other
 * action is ignored.
 */
class LoveFruitRefreshReceiver extends BroadcastReceiver {
  final MyGetLoveFruitDetailFragment fragment;

  LoveFruitRefreshReceiver(MyGetLoveFruitDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    switch (intent.getAction()) {
      case "com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH":
        // LoveFruitConfirmCallback sends this action after a successful confirm. The screen
        // therefore updates locally, without a reload.
        fragment.applyReceive.setState("5");
        fragment.mAuditStatus.setText(fragment.applyReceive.getStateDescription());
        break;
      default:
        break;
    }
  }
}
