/*
 * Shows a Baidu map centred on a target address or, if there is none, on the user's own position.
 * initData geocodes the target address, or the address of the location passed in.
 * onGetGeoCodeResult then places a single marker and, for a target, shows a navigate button; if
 * the target lookup fails, it falls back to the user's own address. onStart starts location
 * through the application-wide LocationHelper, and LocationReceiver stores each fix in
 * myBaiduLocation; onStop unregisters the listener and stops the client. Several fields are
 * package-visible because LocationReceiver and NavigateClickListener read and write them.
 */
package com.zy.xab.ui.fragment;

import android.Manifest;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.orhanobut.logger.Logger;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.BaiduMapSDKReceiver;
import com.zy.xab.common.LocationHelper;
import com.zy.xab.util.PermissionUtils;

/**
 * 显示地图并标识目标地址或用户当前所在位置
 */
public class LocationMapFragment extends BaseFragment2 implements OnGetGeoCoderResultListener {
  /**
   * Created in initData. Both kinds of geocode result come back to this fragment's two callbacks.
   */
  GeoCoder geoCoder = null;
  BaiduMap baiduMap = null;
  MapView mapView = null;
  SupportMapFragment mapFragment;
  private Button navigateButton;

  LocationHelper locationHelper = null;
  /**
   * Set from the arguments and replaced by the fix LocationReceiver delivers. It can be null when
   * neither has supplied a location.
   */
  BDLocation myBaiduLocation;
  private String myLocationAddress;
  String targetLocationAddress;
  /**
   * True while the pending geocode is for the target address. Every failed geocode resets it to
   * false. So after a failed target lookup, the fallback lookup of the own address places a marker
   * without the navigate button, and a second failure does not retry.
   */
  boolean targetGiven = false;

  private BaiduMapSDKReceiver mSDKReceiver;  //构造广播监听类，监听 SDK key 验证以及网络异常广播

  //定位监听
  BDLocationListener locationListener = new LocationReceiver(this);

  private void showNavigateButton(LatLng location) {
    navigateButton.setVisibility(View.VISIBLE);
    // On API levels above N the colour comes from Context.getColor; otherwise it comes from
    // Resources.getColor.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
      navigateButton.setBackgroundColor(getContext().getColor(R.color.g));
    } else {
      navigateButton.setBackgroundColor(getContext().getResources().getColor(R.color.g));
    }
    // The geocoded point is captured here as the route's end. The start is read from
    // myBaiduLocation only when the button is clicked.
    navigateButton.setOnClickListener(new NavigateClickListener(this, location));
  }

  //启动定位
  private void startLocation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Location starts whether or not the permissions are granted at this point. The grant
      // outcome is only logged in onRequestPermissionsResult.
      if (PermissionUtils.checkAndRequest(getActivity(), new String[]{
          Manifest.permission.ACCESS_COARSE_LOCATION,
          Manifest.permission.ACCESS_FINE_LOCATION
      }, PermissionUtils.LOCATION_REQUEST_CODE, this)) {
      }
    }
    // The helper is the application's shared one, so the listener registered here must be
    // unregistered from it when done.
    locationHelper = ((AppContext) getActivity().getApplication()).locationHelper;
    locationHelper.registerListener(locationListener);

    // The launching intent's "from" extra, 0 when absent, is handed to the helper together with
    // the listener.
    int id = getActivity().getIntent().getIntExtra("from", 0);
    locationHelper.startLocation(locationListener, id);
  }

  @Override
  protected void initView(View view) {
    super.initView(view);

    MapStatus.Builder builder = new MapStatus.Builder();
    // -1 marks a missing coordinate, and the map is centred only when both are present. x is the
    // longitude and y the latitude, so x=108.9, y=34.3 gives LatLng(34.3, 108.9).
    double x = -1, y = -1;
    Bundle bundle = getArguments();
    if (bundle != null) {
      x = bundle.getDouble("x", -1);
      y = bundle.getDouble("y", -1);
    }
    if (x != -1 && y != -1) {
      builder.target(new LatLng(y, x));
    }
    builder.zoom(22.0F);
    mapFragment = SupportMapFragment.newInstance(
        new BaiduMapOptions().
            mapStatus(builder.build()).  //地图状态
            compassEnabled(false).  //指南针
            zoomControlsEnabled(false));   //缩放控件
    // The map fragment goes through the activity's fragment manager into container R.id.jz, under
    // the tag "map_fragment".
    getActivity().getSupportFragmentManager().beginTransaction().
        add(R.id.jz, mapFragment, "map_fragment").commit();

    mapView = (MapView) view.findViewById(R.id.jz);
    baiduMap = mapView.getMap();
    navigateButton = (Button) view.findViewById(R.id.jy);
    // Stays hidden until a target address geocodes successfully.
    navigateButton.setVisibility(View.GONE);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cw;
  }

  @Override
  protected void initData() {
    super.initData();
    Bundle bundle = getArguments();
    if (bundle != null) {
      if (bundle.containsKey("MY_LOCATION"))
        myLocationAddress = bundle.getString("MY_LOCATION", "");
      if (bundle.containsKey("TARGET_LOCATION"))
        targetLocationAddress = bundle.getString("TARGET_LOCATION", "");
      if (bundle.containsKey("MY_BAIDU_LOCATION"))
        myBaiduLocation = bundle.getParcelable("MY_BAIDU_LOCATION");
    }
    geoCoder = GeoCoder.newInstance();
    geoCoder.setOnGetGeoCodeResultListener(this);
    // With no target, the own address is geocoded only if a location came in the arguments.
    // Otherwise the first fix from LocationReceiver triggers the lookup.
    if (TextUtils.isEmpty(targetLocationAddress)) {
      //没有目标地址时显示我的位置
      if (myBaiduLocation != null) {
        geoCoder.geocode(new GeoCodeOption()
            .city(myBaiduLocation.getCity())
            .address(myBaiduLocation.getAddrStr()));
      }
    } else {
      //有目标地址时显示目标地址
      geoCoder.geocode(new GeoCodeOption()
          .city(myBaiduLocation != null ? myBaiduLocation.getCity() : "")
          .address(targetLocationAddress));
      // Marks this lookup as a target lookup. A success then shows the navigate button, and a
      // failure falls back to the own address.
      targetGiven = true;
    }
  }

  @Override
  public void onClick(View v) {
    Logger.d("定位", new Object[0]);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    IntentFilter iFilter = new IntentFilter();
    iFilter.addAction("permission check ok");
    iFilter.addAction("permission check error");
    iFilter.addAction("network error");
    mSDKReceiver = new BaiduMapSDKReceiver();
    // Paired with unregisterReceiver in onDestroy. Each registration in onCreate has its removal
    // in onDestroy.
    getActivity().registerReceiver(mSDKReceiver, iFilter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
    geoCoder.destroy();
    getActivity().unregisterReceiver(mSDKReceiver);
  }

  //实现设置地图为中心点的地址
  @Override
  public void onGetGeoCodeResult(GeoCodeResult result) {
    // On failure the toast shows every time. The fallback lookup runs only after a failed target
    // lookup, and only when a location is known.
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
      Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
      Logger.d("抱歉，未能找到结果", new Object[0]);
      //未找到结果时改为显示我的位置
      if (targetGiven && myBaiduLocation != null) {
        geoCoder.geocode(new GeoCodeOption()
            .city(myBaiduLocation.getCity())
            .address(myBaiduLocation.getAddrStr()));
      }
      targetGiven = false;
      return;
    }
    // Clearing first keeps at most one marker on the map.
    baiduMap.clear();
    baiduMap.addOverlay(new MarkerOptions()
        .position(result.getLocation())
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.lr)));
    // The first update sets zoom 22 and the second centres on the result. Together they give a
    // close view around the marker.
    baiduMap.setMapStatus(MapStatusUpdateFactory
        .newMapStatus(new MapStatus.Builder().zoom(22.0F).build()));

    baiduMap.setMapStatus(MapStatusUpdateFactory
        .newLatLng(result.getLocation()));
    String strInfo = String.format("纬度：%f 经度：%f",
        result.getLocation().latitude, result.getLocation().longitude);
    LatLng l = result.getLocation();
    Logger.d(strInfo, new Object[0]);
    // Only a successful target lookup offers navigation. Results for the own address never show
    // the button.
    if (targetGiven) {
      showNavigateButton(l);
    }
  }

  //实现反地址的功能
  @Override
  public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    // Places the marker and centres on it without changing the zoom. It never shows the navigate
    // button.
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
      Toast.makeText(getActivity(), "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
      return;
    }
    baiduMap.clear();
    baiduMap.addOverlay(new MarkerOptions()
        .position(result.getLocation())
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.lr)));
    baiduMap.setMapStatus(MapStatusUpdateFactory
        .newLatLng(result.getLocation()));
  }

  @Override
  public void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Only the location request code is handled here, and the result is only logged.
    if (requestCode == PermissionUtils.LOCATION_REQUEST_CODE) {
      if (PermissionUtils.isAllGranted(getActivity(), permissions, grantResults)) {
        Log.e("定位权限", "允许");
      } else {
        Log.e("定位权限", "获取失败");
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Starts location each time the fragment starts. onStop stops it, so each start is balanced by
    // a stop.
    startLocation();
  }

  @Override
  public void onStop() {

    // 退出时停止定位
    if (locationHelper != null) {
      locationHelper.unregisterListener(locationListener);
      locationHelper.stopClient();
    }
    super.onStop();
  }
}
