/*
 * Shows a LoveLogistics record from the arguments: its code, the express company and waybill when
 * they apply, sender phone and address, and the destination and state taken from its ApplyReceive.
 * onCreate reads the arguments and passes the record and the send-to-me flag to a bottom panel
 * fragment. When the is-logistics flag is set, it places that panel in container dk of the host
 * activity. A broadcast receiver is registered on the activity in onCreate and unregistered in
 * onDestroy, and initData later fills the views from the record read in onCreate.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.love.LoveLogistics;

public class MyLoveLogisticsDetailFragment extends BaseFragment2 {

    @BindView(R.id.ki)
    TextView mCode;
    @BindView(R.id.kk)
    TextView mExpressCompany;
    @BindView(R.id.kn)
    TextView mExpressWaybillCode;
    @BindView(R.id.js)
    TextView mPhone;
    @BindView(R.id.kp)
    TextView mSendAddress;
    @BindView(R.id.kq)
    TextView mDistination;
    @BindView(R.id.kr)
    TextView mState;
    @BindView(R.id.kj)
    LinearLayout mLLExpressCompany;
    @BindView(R.id.km)
    LinearLayout mLLExpressWaybillCode;
    @BindView(R.id.kl)
    View mLineAfterExpressCompany;
    @BindView(R.id.ko)
    View mLineAfterExpressWaybillCode;

    /**
     * Read from the arguments; a missing key gives false, which keeps the panel's confirm button
     * hidden.
     */
    private boolean sendToMe;
    private boolean isLogistics; // 是否显示下方的快递自提

    LoveLogistics logistics;
    /**
     * Taken from logistics in onCreate; bindData reads the destination and state from it.
     */
    private ApplyReceive applyReceive;

    /**
     * One panel per instance, created with this fragment, so onCreate can set its fields before
     * the panel is committed.
     */
    private MyLoveLogisticsDetailBottomFragment bottomFragment = new MyLoveLogisticsDetailBottomFragment();


    private void bindData() {
        mCode.setText(logistics.getCode());

        // "0".equals also accepts a null getSelfSend, which goes to the else branch and hides the
        // express rows.
        if("0".equals(logistics.getSelfSend()))
        {
            mLLExpressCompany.setVisibility(View.VISIBLE);
            mLLExpressWaybillCode.setVisibility(View.VISIBLE);
            mLineAfterExpressCompany.setVisibility(View.VISIBLE);
            mLineAfterExpressWaybillCode.setVisibility(View.VISIBLE);

            mExpressCompany.setText(logistics.getLogistcsCompany());
            mExpressWaybillCode.setText(logistics.getCourierNumber());
        }
        else
        {
            // Each row is hidden together with the separator after it, so no separator is left on
            // its own.
            mLLExpressCompany.setVisibility(View.GONE);
            mLLExpressWaybillCode.setVisibility(View.GONE);
            mLineAfterExpressCompany.setVisibility(View.GONE);
            mLineAfterExpressWaybillCode.setVisibility(View.GONE);
        }

        mPhone.setText(logistics.getPhoneNumber());
        mSendAddress.setText(logistics.getSendAddress());
        mDistination.setText(applyReceive.getAddress());
        mState.setText(applyReceive.getStateDescription());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.d4;
    }

    @Override
    protected void initData() {
        super.initData();
        // bindData runs after the base class setup and depends on logistics and applyReceive,
        // which onCreate assigned earlier.
        bindData();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH");

        // receiver is already set here, because instance field initializers run when the fragment
        // is constructed, before onCreate.
        getActivity().registerReceiver(receiver, filter);
        Bundle bundle = getArguments();

        logistics = bundle.getParcelable("BUNDLE_KEY_LOVE_LOGISTICS");
        sendToMe = bundle.getBoolean("BUNDLE_KEY_LOVE_LOGISTICS_SEND_TO_ME");
        // The logistics record must be present in the arguments; this line dereferences it.
        applyReceive = logistics.getXabApplyReceive();

        isLogistics = bundle.getBoolean("BUNDLE_KEY_IS_LOGISTICS");

        // Both values are set before the transaction, so the panel's initData and onResume can
        // find them.
        bottomFragment.logistics = logistics;
        bottomFragment.canConfirm = sendToMe;

        // 显示底部快递寄送信息
        if(isLogistics) {
            // Uses the activity's fragment manager, so the panel is placed in the activity's
            // container dk, not among this fragment's views.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.dk, bottomFragment)
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onCreate, so the receiver stays registered for the whole
        // life of this fragment.
        getActivity().unregisterReceiver(receiver);
    }

    private final BroadcastReceiver receiver = new LogisticsDetailRefreshReceiver(this);
}
