/*
 * Shows one volunteer application from the fragment arguments: the linked give-love title
 * underlined, the name-type label and the point total. Tapping R.id.hu opens that give-love's
 * detail page by object and id, without a wish id.
 */
package com.zy.xab.ui.fragment;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.common.AppRouter;

public class ApplyVolunteerDetailsFragment extends BaseFragment2 {
	@BindView(R.id.hv)
	TextView mGiveLove;
	@BindView(R.id.jh)
	TextView mNameType;
	@BindView(R.id.jj)
	TextView mScore;
	private ApplyVolunteer applyVolunteer;

	@Override
	protected int getLayoutId() {
		return R.layout.cr;
	}

	@Override
	protected void initData() {
		super.initData();
		// showDetails reads this at once, so the arguments must carry it under this key before
		// initData runs.
		applyVolunteer = getArguments().getParcelable("BUNDLE_KEY_APPLY_VOLUNTEER");
		showDetails();
	}

	@OnClick(R.id.hu)
	@Override
	public void onClick(View v) {
		// Only R.id.hu is handled, and any other id does nothing.
		switch (v.getId()) {
			case R.id.hu:
				startGiveLoveDetailPage();
				break;
		}
	}

	private void showDetails() {
		mGiveLove.setText(applyVolunteer.getXabGiveLove().getTitle());
		mGiveLove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		mNameType.setText(Constants.getApplyNameTypeLabel(applyVolunteer.getNameType()));
		mScore.setText(String.valueOf(applyVolunteer.getIntegralQuantiy()));
	}

	private void startGiveLoveDetailPage() {
		AppRouter.startGiveLoveDetail(getActivity(), applyVolunteer.getXabGiveLove(), applyVolunteer.getXabGiveLove().getId());
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
