package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

/**
 * Dialog button handler that sends the confirm request for the bottom fragment's apply record, by
 * its id. LoveFruitConfirmCallback handles the progress display and the response.
 */
class LoveFruitConfirmDialogListener implements DialogInterface.OnClickListener {
  final MyGetLoveFruitDetailBottomFragment fragment;

  LoveFruitConfirmDialogListener(MyGetLoveFruitDetailBottomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LoveApi.loadApply(fragment.applyReceive.getId(), new LoveFruitConfirmCallback(this));
  }
}
