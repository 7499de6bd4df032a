/*
 * Refreshes LoveFruitListFragment when it receives the LOVE_FRUIT_REFRESH action, which
 * GiveLoveDetailFragment broadcasts after an activity result.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {
	final LoveFruitListFragment fragment;

	RefreshReceiver(LoveFruitListFragment fragment) {this.fragment = fragment;}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only this one action triggers a refresh; any other action does nothing.
		switch (intent.getAction()) {
			case "com.zy.xab.action.LOVE_FRUIT_REFRESH":
				fragment.refresh();
				break;
		}

	}
}
