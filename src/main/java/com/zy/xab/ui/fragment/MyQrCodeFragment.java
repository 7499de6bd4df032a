/*
 * Shows a progress indicator, fetches the current user through a handler, and on request asks the
 * server for member flags for that user; a toolbar action opens a share dialog once share data is
 * present. initView must create the handler before initData hands it to
 * AppRouter.fetchCurrentUser. requestQrCode reads user, so user must be set before it runs.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.NetworkUtil;

public class MyQrCodeFragment extends BaseFragment2 {

    private Handler handler;

    LoveUser user;

    @BindView(R.id.lf)
    ImageView mQrCode;


    /**
     * Does nothing when the network is unavailable, so no request is sent and no callback fires in
     * that case.
     */
    final void requestQrCode() {
        if (!NetworkUtil.isNetworkAvailable()) {
            return;
        }

        LoveApi.loadMemberFlags(user.getId(), new ShareInfoCallback(this));
    }


    @Override
    protected void initView(View v) {
        super.initView(v);

        handler = new QrCodeHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d_;
    }

    @Override
    protected void initData() {
        super.initData();

        showProgress(R.string.lq);
        AppRouter.fetchCurrentUser(handler);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.k, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        switch (item.getItemId()) {
            case R.id.qt:
                // Without share data the click is not consumed here but passed to the base class.
                if (share != null) {
                    AppRouter.showShareDialog(getContext(), share);
                    consumed = true;
                } else {
                    consumed = super.onOptionsItemSelected(item);
                }
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }
}
