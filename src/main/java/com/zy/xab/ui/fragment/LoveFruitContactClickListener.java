/*
 * Opens a chat with a user chosen by the fragment's flags. If isOperate or isReject is set, the
 * chat is with the apply record's member; otherwise it is with the user of the record's love item.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.AppRouter;

class LoveFruitContactClickListener implements View.OnClickListener {
  final MyGetLoveFruitDetailFragment fragment;

  LoveFruitContactClickListener(MyGetLoveFruitDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.isOperate || fragment.isReject) {
      AppRouter.chatWithUser(fragment.thisFragment, fragment.applyReceive.getXabMember());
    } else {
      AppRouter.chatWithUser(fragment.thisFragment, fragment.applyReceive.getLove().getUser());
    }
  }
}
