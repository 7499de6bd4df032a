/*
 * Shows one ApplyReceive taken from the arguments bundle and lets the viewer act on it. onCreate
 * reads the bundle flags and may place a bottom fragment in container dk, then initData fills the
 * views through showDetail. The options menu offers a confirm action only to an operator while the
 * state is "1". Results that come back to onActivityResult update the held ApplyReceive and send
 * refresh broadcasts. A receiver registered in onCreate and unregistered in onDestroy listens for
 * this screen's own refresh action.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.Constants;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

public class MyGetLoveFruitDetailFragment extends BaseFragment2 implements OnItemClickListener {
    Fragment thisFragment = this;

    ApplyReceive applyReceive;
    /**
     * isOperate and isReject choose whose id the contact-button check compares: with either set it
     * is the XabMember of the application, otherwise the user of the love item. isOperate also
     * gates the confirm menu.
     */
    boolean isOperate;
    boolean isReject;
    /**
     * When this is true, the bottom fragment is never attached, whatever the state.
     */
    private boolean isLogistics;

    @BindView(R.id.jg)
    ViewImageSlider mViewImageSlider;
    @BindView(R.id.k4)
    TextView mCode;
    @BindView(R.id.hv)
    TextView mGiveLove;
    @BindView(R.id.jh)
    TextView mNameType;
    @BindView(R.id.ji)
    TextView mQuantity;
    @BindView(R.id.k6)
    TextView mSpentScore;
    @BindView(R.id.js)
    TextView mPhone;
    @BindView(R.id.jt)
    TextView mAddress;
    @BindView(R.id.k7)
    TextView mPostCode;
    @BindView(R.id.k8)
    TextView mRemark;
    @BindView(R.id.k9)
    TextView mAuditStatus;
    @BindView(R.id.k_)
    TextView mAuditContent;
    @BindView(R.id.k5)
    Button mIMContactMe;

    /**
     * Assigned only in onCreateOptionsMenu, when the confirm menu is inflated.
     */
    MenuItem confirmItem;
    /**
     * Created together with this fragment but attached only from onCreate when the state check
     * passes; it is handed the same ApplyReceive instance.
     */
    private MyGetLoveFruitDetailBottomFragment bottomFragment = new MyGetLoveFruitDetailBottomFragment();

    public MyGetLoveFruitDetailFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cy;
    }

    @Override
    protected void initData() {
        super.initData();
        showDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This registration on the host activity is paired with the unregister in onDestroy; keep
        // them paired, because unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        IntentFilter filter = new IntentFilter("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH");
        getActivity().registerReceiver(refreshReceiver, filter);

        // A bundle holding the ApplyReceive under BUNDLE_KEY_GET_LOVE is a precondition for every
        // later method; boolean keys that are absent read as false.
        Bundle bundle = getArguments();
        applyReceive = bundle.getParcelable("BUNDLE_KEY_GET_LOVE");
        isOperate = bundle.getBoolean("BUNDLE_KEY_IS_OPERATE");
        isReject = bundle.getBoolean("BUNDLE_KEY_IS_REJECT");
        isLogistics = bundle.getBoolean("BUNDLE_KEY_IS_LOGISTICS");

        // The bottom fragment is attached only when isLogistics is false and the state is "4" or
        // "5". For example, state "4" with isLogistics false attaches it, while state "1" never
        // does. The replace goes through the activity's fragment manager, so it swaps whatever the
        // activity holds in dk.
        if(!isLogistics && (applyReceive.getState().equals("4") || applyReceive.getState().equals("5"))) {
            bottomFragment.setApplyReceive(applyReceive);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.dk, bottomFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the logged-in user's id equals the compared id, the contact button becomes
        // INVISIBLE and keeps its space; nothing here makes it visible again. showDetail runs the
        // same check.
        if(isOperate || isReject) {
            if(AppContext.getInstance().getUserId() == applyReceive.getXabMember().getId()) {
                mIMContactMe.setVisibility(View.INVISIBLE);
            }
        } else {
            if(AppContext.getInstance().getUserId() == applyReceive.getLove().getUser().getId()) {
                mIMContactMe.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The confirm menu appears only when isOperate is true and the state is exactly "1"; for
        // any other state confirmItem is left unassigned.
        if(isOperate && applyReceive.getState().equals("1")) {
            inflater.inflate(R.menu.g, menu);
            confirmItem = getToolbar().getMenu().findItem(R.id.qo);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qo:
                // A positive wish id opens the dialog whose buttons use
                // LoveFruitAddLogisticsListener and GetLoveFruitLogisticsListener. Zero or a
                // negative id opens the one with DeliveryChoiceListener and CancelGetLoveListener.
                // Each listener holds this fragment.
                if(applyReceive.getLove().getWishId() > 0) {
                    DialogUtil.createTwoButtonDialog(
                            getActivity()
                            , getString(R.string.kp)
                            , "见面赠送"
                            , "委托快递寄送"
                            , new LoveFruitAddLogisticsListener(this)
                            , new GetLoveFruitLogisticsListener(this)
                    ).show();
                } else {
                    DialogUtil.createTwoButtonDialog(
                            getActivity()
                            , getString(R.string.ko)
                            , "同意"
                            , "谢绝"
                            , new DeliveryChoiceListener(this)
                            , new CancelGetLoveListener(this)
                    ).show();
                }

                // The event is consumed whichever dialog was shown; all other items fall through
                // to the base class.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    @OnClick(R.id.hu)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hu:
                // Opens the love item's detail for its wish, passing the item together with the id
                // and wish id read from that same object.
                AppRouter.startGiveLoveDetailForWish(
                        getActivity()
                        , applyReceive.getLove()
                        , applyReceive.getLove().getId()
                        , applyReceive.getLove().getWishId()
                );
                break;
        }
    }

    private void showDetail() {
        // The slider reports taps to this fragment through OnItemClickListener.
        mViewImageSlider.setPictures(applyReceive.getLove().getPictureURLs());
        mViewImageSlider.setOnItemClickListener(this);

        mCode.setText(applyReceive.getCode());
        mGiveLove.setText(applyReceive.getLove().getTitle());
        // setFlags replaces every paint flag, so the title is drawn with only the underline flag
        // set.
        mGiveLove.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mNameType.setText(Constants.getApplyNameTypeLabel(applyReceive.getNameType()));
        // Quantity and score are formatted through string resources k0 and jv, with the totals as
        // their arguments.
        mQuantity.setText(getString(R.string.k0, applyReceive.getTotalQuantity()));
        mSpentScore.setText(getString(R.string.jv, applyReceive.getTotalIntegralQuantity()));
        mPhone.setText(applyReceive.getPhoneNumber());
        mAddress.setText(applyReceive.getAddress());
        mPostCode.setText(applyReceive.getPostCode());
        mRemark.setText(applyReceive.getRemark());
        mAuditStatus.setText(applyReceive.getStateDescription());
        mAuditContent.setText(applyReceive.getAuditContent());

        if(isOperate || isReject) {
            if(AppContext.getInstance().getUserId() == applyReceive.getXabMember().getId()) {
                mIMContactMe.setVisibility(View.INVISIBLE);
            }
        } else {
            if(AppContext.getInstance().getUserId() == applyReceive.getLove().getUser().getId()) {
                mIMContactMe.setVisibility(View.INVISIBLE);
            }
        }

        // The contact button gets its tap handler here, since the binder attaches onClick only to
        // view hu.
        mIMContactMe.setOnClickListener(new LoveFruitContactClickListener(this));
    }

    /**
     * Field initialisers run before onCreate, so the receiver already exists when onCreate
     * registers it.
     */
    private final BroadcastReceiver refreshReceiver = new LoveFruitRefreshReceiver(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the confirm item is hidden, the state is set locally to "4" and its
        // description is shown again, and the list screen is told to refresh.
        if(resultCode == Activity.RESULT_OK) {
            confirmItem.setVisible(false);
            applyReceive.setState("4");
            mAuditStatus.setText(applyReceive.getStateDescription());

            getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH"));
        } else if(resultCode == Activity.RESULT_CANCELED && data != null) {
            // The chat's cancelled result carries the updated "LOVE_USER"; a logistics form left
            // with back returns no data. The user goes to the side the contact-button check uses.
            LoveUser user = data.getExtras().getParcelable("LOVE_USER");

            // The returned user replaces the same side the contact check compares. With isOperate
            // or isReject it replaces the XabMember and two refresh broadcasts go out; otherwise
            // it replaces the love item's user and one broadcast goes out.
            if(isOperate || isReject) {
                applyReceive.setXabMember(user);

                getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_SENDING_LOVE_REFRESH"));

                getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH"));
            } else {
                applyReceive.getLove().setUser(user);
                getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH"));
            }
        }
    }
}
