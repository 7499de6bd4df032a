/*
 * Opens a chat with the GiveLove owner when clicked. The owner is read from
 * detailFragment.giveLove at click time, so that field must be non-null by then.
 */
package com.zy.xab.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zy.xab.common.AppRouter;

class OnOwnerClickListener implements View.OnClickListener {
	final GiveLoveDetailFragment detailFragment;
	final Fragment fragment;

	OnOwnerClickListener(GiveLoveDetailFragment detailFragment, Fragment fragment) {
		this.detailFragment = detailFragment;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The routing fragment and the detail fragment are separate parameters.
		// GiveLoveDetailFragment passes itself for both.
		AppRouter.chatWithUser(fragment, detailFragment.giveLove.getUser());
	}

}
