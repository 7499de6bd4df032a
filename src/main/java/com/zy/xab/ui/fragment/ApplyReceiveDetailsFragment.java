/*
 * Shows one receive request passed in the fragment arguments: the requested love item's pictures,
 * its underlined title, the name-type label, the total quantity and the total points. Tapping the
 * view R.id.hu opens that item's detail page together with its wish id.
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
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

public class ApplyReceiveDetailsFragment extends BaseFragment2 implements OnItemClickListener {

	@BindView(R.id.jg)
	ViewImageSlider mViewImageSlider;
	@BindView(R.id.hv)
	TextView mGiveLove;
	@BindView(R.id.jh)
	TextView mNameType;
	@BindView(R.id.ji)
	TextView mQuantity;
	@BindView(R.id.jj)
	TextView mScore;
	private ApplyReceive applyReceive;

	@Override
	protected int getLayoutId() {
		return R.layout.cq;
	}

	@Override
	protected void initData() {
		super.initData();
		// showDetails reads this at once, so the arguments must carry it under this key before
		// initData runs.
		applyReceive = getArguments().getParcelable("BUNDLE_KEY_APPLY_RECEIVE");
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
		mViewImageSlider.setPictures(applyReceive.getLove().getPictureURLs());
		// Slider item clicks come back to this fragment as its OnItemClickListener.
		mViewImageSlider.setOnItemClickListener(this);
		mGiveLove.setText(applyReceive.getLove().getTitle());
		mGiveLove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		mNameType.setText(Constants.getApplyNameTypeLabel(applyReceive.getNameType()));
		mQuantity.setText(String.valueOf(applyReceive.getTotalQuantity()));
		mScore.setText(String.valueOf(applyReceive.getTotalIntegralQuantity()));
	}

	private void startGiveLoveDetailPage() {
		AppRouter.startGiveLoveDetailForWish(getActivity(), applyReceive.getLove(), applyReceive.getLove().getId(), applyReceive.getLove().getWishId());
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
