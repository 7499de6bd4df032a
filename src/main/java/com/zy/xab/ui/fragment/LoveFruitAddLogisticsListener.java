/*
 * Dialog button handler that opens the add-logistics page for a result. It passes a Bundle with
 * the self-send flag set to true and the fragment's apply record.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class LoveFruitAddLogisticsListener implements DialogInterface.OnClickListener {
  final MyGetLoveFruitDetailFragment fragment;

  LoveFruitAddLogisticsListener(MyGetLoveFruitDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Bundle bundle = new Bundle();
    bundle.putBoolean("BUNDLE_KEY_IS_SELF_SEND", true);
    bundle.putParcelable("BUNDLE_KEY_GET_LOVE", fragment.applyReceive);
    // Request code 0. The page is started from fragment.thisFragment, so the result returns to
    // that fragment.
    AppRouter.startSimpleBackForResult(fragment.thisFragment, 0, SimpleBackPage.ADD_LOVE_LOGISTICS,
        bundle);
  }
}
