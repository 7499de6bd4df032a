/*
 * Finishes the love fruit screen once the success dialog is acknowledged. Only when originalLove
 * is non-null does it also broadcast a refresh of the user's fruit list and set RESULT_OK before
 * finishing.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class LoveFruitSuccessListener implements DialogInterface.OnClickListener {

    final LoveFruitSubmitCallback callback;

    LoveFruitSuccessListener(LoveFruitSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback.handler.fragment.originalLove != null) {
            //发送用户水果爱心列表刷新广播
            Intent intent = new Intent("com.zy.xab.action.MY_GIVE_LOVE_FRUIT_REFRESH");
            callback.handler.fragment.getActivity().sendBroadcast(intent);

            Intent result = new Intent();
            callback.handler.fragment.getActivity().setResult(Activity.RESULT_OK, result);
        }
        callback.handler.fragment.getActivity().finish();
    }

}
