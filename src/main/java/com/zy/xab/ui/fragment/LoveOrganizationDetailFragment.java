/*
 * Shows one organization passed in the fragment arguments and offers three actions: open its full
 * detail, open a map from the device's location to the organization's, or dial its phone number.
 * initData reads the arguments and fills the text and image views. onStart starts location updates
 * through the app's LocationHelper and onStop stops them, both only when the organization has a
 * location. The location fields used by the map action are filled outside this class, so until
 * then that click does nothing. The menu item R.id.qn checks membership through LoveApi when the
 * user is logged in and is hidden otherwise.
 */
package com.zy.xab.ui.fragment;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ImageLoader;
import com.zy.xab.common.LocationHelper;
import com.zy.xab.common.MapLauncher;
import com.zy.xab.util.PermissionUtils;

public class LoveOrganizationDetailFragment extends BaseFragment2{
    protected Toolbar toolbar;
    protected MenuItem menuItem;
    /**
     * 0 when the arguments carry no BUNDLE_KEY_ORG_ID.
     */
    int orgId;
    LoveOrganization organization;
    /**
     * Stays null until set outside this class. onClick's map case checks it before building the
     * bundle.
     */
    String myLocation;
    BDLocation myBaiduLocation;
    LocationHelper   locationService = null;

    @BindView(R.id.jk)
    ImageView mPicture;

    @BindView(R.id.f6)
    TextView mName;

    @BindView(R.id.jl)
    TextView mOwner;

    @BindView(R.id.jn)
    TextView mTelephone;

    @BindView(R.id.fp)
    TextView mLocation;

    /**
     * The same instance is registered in startLocation and unregistered in onStop, so the two
     * calls match.
     */
    private BDLocationListener locationListener = new OrgLocationReceiver(this);

    private void setupMenu() {
        // Requires the host activity to be a BaseActivity; otherwise this cast throws.
        toolbar = ((BaseActivity) getActivity()).getToolbar();
        menuItem = toolbar.getMenu().findItem(R.id.qn);
        if (AppContext.getInstance().isLoggedIn()) {

            // The user id comes from stored preferences, and ApplyJoinCallback2 receives this
            // fragment to handle the result.
            LoveApi.loadMechanismMember(AppContext.loadUserFromPrefs().getId(), orgId, new ApplyJoinCallback2(this));
        } else menuItem.setVisible(false);
    }

    private void bindOrganization() {
        // organization must be non-null with a non-null leader, since getLeader().getNick() is
        // called unguarded.
        ImageLoader.loadImage(getImgLoader(), mPicture, organization.getImagePathUrl(), R.drawable.ne);
        mName.setText(organization.getName());
        mOwner.setText(organization.getLeader().getNick());
        mTelephone.setText(organization.getTelephone());
        mLocation.setText(organization.getLocation());
    }

    private void startLocation() {
        // The permission result is not used here; location starts either way
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.checkAndRequest(getActivity(),
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    PermissionUtils.LOCATION_REQUEST_CODE, this)) {
            }
        }


        // The LocationHelper is shared through the application object, so the host activity's
        // application must be an AppContext.
        locationService = ((AppContext) getActivity().getApplication()).locationHelper;
        locationService.registerListener(locationListener);
        // The host activity's intent extra "from", 0 when absent, is forwarded to startLocation
        // unchanged.
        int flag = getActivity().getIntent().getIntExtra("from", 0);
        locationService.startLocation(locationListener, flag);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // getArguments must be non-null. organization must also be present, because
        // bindOrganization and onStart dereference it.
        orgId = bundle.getInt("BUNDLE_KEY_ORG_ID", 0);
        organization = bundle.getParcelable("BUNDLE_KEY_ORG");
        bindOrganization();
    }

    @Override
    @OnClick({R.id.jp, R.id.jo, R.id.jm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jp:
                AppRouter.startOrganizationDetail(getActivity(), organization);
                break;
            case R.id.jo:
                // Without a known device location the map click is silently ignored. The target
                // address is read back from the displayed text, which bindOrganization filled from
                // the organization.
                if (myLocation != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MY_LOCATION", myLocation);
                    bundle.putString("TARGET_LOCATION", mLocation.getText().toString());
                    bundle.putParcelable("MY_BAIDU_LOCATION", myBaiduLocation);
                    AppRouter.startSimpleBackWithArgs(getActivity(), SimpleBackPage.LOVE_MAP, bundle);
                }
                break;
            case R.id.jm:
                String tel = mTelephone.getText().toString();
                // An empty or missing number is skipped, so the dialer is never opened with a
                // blank number.
                if (!TextUtils.isEmpty(tel)) {
                    MapLauncher.dialPhone(getActivity(), tel);
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.f, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qn:
                setupMenu();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        // Only logs whether all location permissions were granted; nothing is started or stopped
        // from here.
        if (requestCode == PermissionUtils.LOCATION_REQUEST_CODE) {
            if (PermissionUtils.isAllGranted(getActivity(), permissions, grantResults)) {
                Log.e("定位权限","允许");
            } else {
                Log.e("定位权限","获取失败");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Organizations without a location never start location updates.
        if (!TextUtils.isEmpty(organization.getLocation())) {
            startLocation();
        }
    }

    @Override
    public void onStop() {

        // Mirrors the check in onStart, so whenever this branch runs, locationService is non-null
        // and the listener is registered. The listener is unregistered before the client stops,
        // and both happen before super.onStop.
        if (!TextUtils.isEmpty(organization.getLocation())) {
            locationService.unregisterListener(locationListener); //注销掉监听
            locationService.stopClient(); //停止定位服务
        }
        super.onStop();
    }

}
