/*
 * Shows an organization passed in the fragment arguments and lets the user send a join request for
 * it. initData registers this fragment as the validator's listener, reads the organization and its
 * id, then fills in the avatar and name. A submit click runs the validator, which calls back
 * onValidationSucceeded or onValidationFailed. Only success with network and a logged-in user
 * reaches LoveApi.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplyJoinLoveOrganizationFragment extends BaseFragment2 implements Validator.ValidationListener {

	@BindView(R.id.i4)
	CircleImageView mPicture;
	@BindView(R.id.f6)
	TextView mName;
	/**
	 * Length min 0 means an empty request passes, while 501 characters fails with message
	 * R.string.nl.
	 */
	@Length(max = 500, messageResId = R.string.nl, min = 0, sequence = 1)
	@Order(1)
	@BindView(R.id.i5)
	EditText mJoinRequest;
	@BindView(R.id.i6)
	Button mSubmit;

	private int orgId;
	private LoveOrganization organization;

	@Override
	protected int getLayoutId() {
		return R.layout.cj;
	}

	@Override
	protected void initData() {
		super.initData();
		validator.setValidationListener(this);
		Bundle bundle = getArguments();
		// A missing id key yields 0, which is then sent as the organization id.
		orgId = bundle.getInt("BUNDLE_KEY_ORG_ID", 0);
		organization = bundle.getParcelable("BUNDLE_KEY_ORG");
		showOrganization();
	}

	@OnClick(R.id.i6)
	@Override
	public void onClick(View v) {
		validator.validate();
	}

	private void showOrganization() {
		ImageLoader.loadImage(getImgLoader(), mPicture, organization.getImagePathUrl(), R.drawable.ne);
		mName.setText(organization.getName());
	}

	@Override
	public void onValidationSucceeded() {
		if (NetworkUtil.isNetworkAvailable() && AppContext.getInstance().isLoggedIn()) {
			LoveApi.submitMechamism(AppContext.loadUserFromPrefs().getId(), orgId, mJoinRequest.getText().toString(), new ApplyJoinCallback(this));
		} else {
			// Shown both when offline and when no user is logged in.
			ToastUtil.showToast(R.string.np);
		}
	}

	@Override
	public void onValidationFailed(List<ValidationError> errors) {
		// Every error gets its own toast, in list order.
		for (ValidationError error : errors) {
			ToastUtil.showToast(error.getCollatedErrorMessage(getActivity()));
		}
	}

}
