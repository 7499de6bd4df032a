/*
 * Bottom panel of the logistics detail, with a confirm-receipt button, a contact button and a link
 * to the receipt details. The host fragment sets logistics and canConfirm before it adds this
 * panel, and initData reads both to decide which buttons show. A RESULT_CANCELED return replaces
 * the receiving member on the ApplyReceive shared with the host and broadcasts a refresh of the
 * sent-love list.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;

public class MyLoveLogisticsDetailBottomFragment extends BaseFragment2 {

    @BindView(R.id.kb)
    Button mConfirmLove;
    @BindView(R.id.k5)
    Button mIMContactMe;

    /**
     * Assigned from outside before the panel is attached; initData, onClick, onActivityResult and
     * onResume all dereference it and its ApplyReceive.
     */
    public LoveLogistics logistics;

    Fragment self = this;
    /**
     * Set from the host's send-to-me argument; when false, the confirm button stays hidden
     * whatever the state.
     */
    public boolean canConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.d5;
    }

    @Override
    protected void initData() {
        // 仅当可以确认且领取状态为 "4" 时显示确认按钮

        if(canConfirm && logistics.getXabApplyReceive().getState().equals("4"))
        {
            mConfirmLove.setVisibility(View.VISIBLE);
        }
        else
        {
            mConfirmLove.setVisibility(View.GONE);
        }

        // Hides the contact button when the receiving member is the current user; otherwise the
        // button keeps its layout visibility.
        if(logistics.getXabApplyReceive().getXabMember().getId() == AppContext.getInstance().getUserId())
        {
            mIMContactMe.setVisibility(View.GONE);
        }

        super.initData();


        // The contact button is wired here instead of through @OnClick, and its handler is a
        // separate listener class that holds this fragment.
        mIMContactMe.setOnClickListener(new LogisticsDetailContactClickListener(this));
    }

    @Override
    @OnClick({R.id.kb, R.id.ks})
    public void onClick(View view) {
        switch (view.getId())
        {
            // The dialog's confirm action is handled by ConfirmReceiveClickListener, which holds
            // this fragment.
            case R.id.kb:
                // 确认领取
                DialogUtil.createConfirmDialog(getActivity(), getString(R.string.kt), new ConfirmReceiveClickListener(this)).show();
                break;

            case R.id.ks:
                // 查看领取详情
                Bundle bundle = new Bundle();

                bundle.putBoolean("BUNDLE_KEY_IS_LOGISTICS", true);

                // Copies the logistics id onto the ApplyReceive before it is parceled, so the
                // opened page receives it; this also changes the object the host fragment holds.
                logistics.getXabApplyReceive().setLogistcsId(logistics.getId());
                bundle.putParcelable("BUNDLE_KEY_GET_LOVE", logistics.getXabApplyReceive());
                AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_CANCELED is handled, and it expects data that carries a LOVE_USER extra.
        if(resultCode == Activity.RESULT_CANCELED)
        {
            LoveUser user = data.getExtras().getParcelable("LOVE_USER");

            logistics.getXabApplyReceive().setXabMember(user);

            getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_SENT_LOVE_REFRESH"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the check from initData because onActivityResult may have replaced the member;
        // this only hides the button and never shows it again.
        if(logistics.getXabApplyReceive().getXabMember().getId() == AppContext.getInstance().getUserId())
        {
            mIMContactMe.setVisibility(View.GONE);
        }
    }
}
