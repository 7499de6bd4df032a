/*
 * Bottom bar for a received love-fruit application. A caller passes an ApplyReceive through
 * setApplyReceive, which starts loading its logistics record, with LoveLogisticsCallback getting
 * the response. One view opens the logistics detail page once logistics is set, or retries the
 * load if it is not. The confirm button opens a confirm dialog handled by
 * LoveFruitConfirmDialogListener. initData reads applyReceive, so setApplyReceive must be called
 * before it.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.DialogUtil;

public class MyGetLoveFruitDetailBottomFragment extends BaseFragment2 {
    @BindView(R.id.kb)
    Button mConfirmLove;
    ApplyReceive applyReceive;

    public void setApplyReceive(ApplyReceive applyReceive) {
        this.applyReceive = applyReceive;
        loadLogistics();
    }

    LoveLogistics logistics;

    private void loadLogistics() {
        // A call before setApplyReceive, or after logistics is set, does nothing. Only the result
        // field guards it, so a second call while a request is pending sends another.
        if (applyReceive != null && logistics == null) {
            LoveApi.loadLogistics(applyReceive.getLogistcsId(), new LoveLogisticsCallback(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cz;
    }

    @Override
    protected void initData() {
        // Only state "4" makes the button visible, and other states leave its visibility
        // unchanged. A null applyReceive or null state throws a NullPointerException here.
        if (applyReceive.getState().equals("4")) {
            mConfirmLove.setVisibility(View.VISIBLE);
        }
        super.initData();
    }

    @OnClick({R.id.kb, R.id.ka})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ka:
                if(logistics!=null){
                    Bundle args = new Bundle();
                    // Copies the love from the logistics record into the nested application when
                    // that field is missing, so the detail page receives it inside the same
                    // parcelled object.
                    if (logistics.getXabApplyReceive().getLove() == null) {
                        logistics.getXabApplyReceive().setLove(logistics.getLove());
                    }
                    args.putParcelable("BUNDLE_KEY_LOVE_LOGISTICS", logistics);
                    AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_LOGISTICS_DETAIL,
                            args);
                }  else {
                    // A tap before logistics is set only retries the load, so the user has to tap
                    // again to open the page.
                    loadLogistics();
                }

                break;
            case R.id.kb:
                DialogUtil.createConfirmDialog(getActivity(), getString(R.string.kt),
                        new LoveFruitConfirmDialogListener(this)).show();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
