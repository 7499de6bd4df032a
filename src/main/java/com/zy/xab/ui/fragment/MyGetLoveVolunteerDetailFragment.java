/*
 * Shows one ApplyVolunteer read from the arguments bundle in text views, with a link to its
 * give-love item and a contact button. initData reads the bundle before the base setup and
 * showDetail runs. onResume repeats the contact-button check. When a screen started from here
 * returns RESULT_CANCELED, the give-love item gets the returned LoveUser and a refresh broadcast
 * goes out.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

public class MyGetLoveVolunteerDetailFragment extends BaseFragment2 {
    Fragment thisFragment = this;

    ApplyVolunteer applyVolunteer;

    @BindView(R.id.k4)
    TextView mCode;
    @BindView(R.id.hv)
    TextView mGiveLove;
    @BindView(R.id.jh)
    TextView mNameType;
    @BindView(R.id.k6)
    TextView mSpentScore;
    @BindView(R.id.js)
    TextView mPhone;
    @BindView(R.id.k8)
    TextView mRemark;
    @BindView(R.id.k9)
    TextView mAuditStatus;
    @BindView(R.id.k_)
    TextView mAuditContent;
    @BindView(R.id.k5)
    Button mIMContactMe;

    @Override
    protected int getLayoutId() {
        return R.layout.d0;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // This is read in initData, not in onCreate, and it must come before showDetail, which
        // reads applyVolunteer on nearly every line.
        applyVolunteer = bundle.getParcelable("BUNDLE_KEY_GET_LOVE");

        super.initData();
        showDetail();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the fruit-detail screen, the id comparison only happens when isLoggedIn is true,
        // so a logged-out viewer keeps the button visible. A match sets it INVISIBLE, and nothing
        // here shows it again.
        if(AppContext.getInstance().isLoggedIn() && AppContext.getInstance().getUserId() == applyVolunteer.getXabGiveLove().getUser().getId()) {
            mIMContactMe.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @OnClick(R.id.hu)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hu:
                // Opens the plain give-love detail with the item and its id; no wish id is passed.
                AppRouter.startGiveLoveDetail(getActivity(), applyVolunteer.getXabGiveLove(), applyVolunteer.getXabGiveLove().getId());
                break;
        }
    }

    private void showDetail() {
        mCode.setText(applyVolunteer.getCode());
        mGiveLove.setText(applyVolunteer.getXabGiveLove().getTitle());
        mGiveLove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mNameType.setText(Constants.getApplyNameTypeLabel(applyVolunteer.getNameType()));
        // The score is formatted through string resource jv, with getIntegralQuantiy as its
        // argument.
        mSpentScore.setText(getString(R.string.jv, applyVolunteer.getIntegralQuantiy()));
        mPhone.setText(applyVolunteer.getPhoneNumber());
        mRemark.setText(applyVolunteer.getRemark());
        mAuditStatus.setText(applyVolunteer.getStateDescription());
        mAuditContent.setText(applyVolunteer.getAuditContent());

        if(AppContext.getInstance().isLoggedIn() && AppContext.getInstance().getUserId() == applyVolunteer.getXabGiveLove().getUser().getId()) {
            mIMContactMe.setVisibility(View.INVISIBLE);
        }
        // The contact button's taps go to ViewUserClickListener; the binder attaches onClick only
        // to view hu.
        mIMContactMe.setOnClickListener(new ViewUserClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch reads a LOVE_USER extra from data. That user replaces the give-love item's
        // user, so later contact checks compare against the new id.
        if(resultCode == Activity.RESULT_CANCELED) {
            LoveUser user = data.getExtras().getParcelable("LOVE_USER");
            applyVolunteer.getXabGiveLove().setUser(user);

            getActivity().sendBroadcast(new Intent("com.zy.xab.action.GET_LOVE_VOLUNTEER_REFRESH"));
        }
    }
}
