/*
 * Opens the LOVE_PEOPLE_DONATION page for the user shown by LoveUserDetailFragment;
 * createHeaderView attaches it to commentLayout, not to donationLayout.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.AppRouter;

class DonationClickListener implements View.OnClickListener {
	final LoveUserDetailFragment outerFragment;

	DonationClickListener(LoveUserDetailFragment outerFragment) {
		this.outerFragment = outerFragment;
	}

	@Override
	public void onClick(View v) {
		// Passes the fragment's own arguments bundle on, so the next page gets the same LOVE_USER
		// entry this fragment started with.
		AppRouter.startSimpleBackWithArgs(outerFragment.getActivity(),
				SimpleBackPage.LOVE_PEOPLE_DONATION, outerFragment.getArguments());
	}
}
