/*
 * Starts turn-by-turn navigation in an installed third-party map app, and also offers phone
 * dialing. navigateToMap checks two map packages in a fixed order, builds a route URI in the
 * format of the first one found and launches it. When neither app is installed it falls back to an
 * app store page, then to a web download page, then to a toast. isPackageInstalled and
 * isIntentResolvable are the checks that pick the branch, and every method is static with no
 * shared state.
 */
package com.zy.xab.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 第三方地图导航
 */

public class MapLauncher {


    /**
     * travelMode is 1 for transit, 2 for driving and 3 for walking; any other value is treated as
     * driving. The first app gets the end point by name only, while the second gets both
     * coordinates and name.
     */
    public static void navigateToMap(Context context, int travelMode, String startLocName, String endLocName,
            Double startLatitude, Double startLongitude, Double endLatitude, Double endLongitude){
        // The first package wins when both apps are installed, so the order of these checks
        // decides which app is preferred.
        if (isPackageInstalled(context, "com.baidu.BaiduMap")) {

            String BAIDUMAP = "com.baidu.BaiduMap";
            String mode = "";
            switch (travelMode) {
                case 1:
                    mode = "transit";
                    break;
                case 2:
                    mode = "driving";
                    break;
                case 3:
                    mode = "walking";
                    break;
                default:
                    mode = "driving";
                    break;
            }

            String uriString = "";
            // With a start name the origin is given by name. Otherwise the Double coordinates are
            // joined into the URI, so startLatitude 31.2 and startLongitude 121.4 give
            // origin=latlng:31.2,121.4.
            if (!TextUtils.isEmpty(startLocName)) {
                uriString =
                        "intent://map/direction?" +
                                "origin=name:" + startLocName + "&" +   //起点
                                "destination=" +endLocName+"&" +  //终点
                                "mode=" + mode + "&"
                                + //导航路线方式
                                "src=com.zy.xab#Intent;" +
                                "scheme=bdapp;" +
                                "package=" + BAIDUMAP + ";" +
                                "end";
            } else { // 没有起始地址时使用定位的经纬度
                uriString =
                        "intent://map/direction?" +
                                "origin=latlng:"+startLatitude+","+startLongitude+"&" +   //起点
                                "destination=" +endLocName+"&" +  //终点
                                "mode=" + mode + "&"
                                + //导航路线方式
                                "src=com.zy.xab#Intent;" +
                                "scheme=bdapp;" +
                                "package=" + BAIDUMAP + ";" +
                                "end";
            }

            com.orhanobut.logger.Logger.d("【打开百度地图】" + uriString, new Object[0]);

            Intent intent = null;
            try {
                // parseUri reads the intent: form, taking the scheme and target package from the
                // #Intent;...;end suffix. A malformed string is only logged, and no activity
                // starts.
                intent = Intent.parseUri(uriString, 0);
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else if (isPackageInstalled(context,"com.autonavi.minimap")) {
            String mode = "";
            // This app encodes the same modes as digits, with walking as 4 rather than 3. So
            // travelMode 3 gives t=4, and an unknown mode gives driving, 2.
            switch (travelMode) {
                case 1:
                    mode = "1";
                    break;
                case 2:
                    mode = "2";
                    break;
                case 3:
                    mode = "4";
                    break;
                default:
                    mode = "2";
                    break;
            }
            // Both start and end coordinates are sent here, in slat/slon then dlon/dlat order,
            // with the names appended as sname and dname.
            String uriString = "androidamap://route?" +
                            "sourceApplication=com.zy.xab&" +
                            "slat=" +startLatitude+"&" +
                            "slon=" +startLongitude+"&" +
                            "dlon=" +endLongitude+"&" +
                            "dlat=" +endLatitude+"&" +
                            "dev=0&t=" + mode + // 路线方式
                            "&sname=" + startLocName + // 起点名称
                            "&dname=" +endLocName; // 终点名称

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
            // Setting the package keeps any other handler of this scheme from being chosen.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } else {
            // 未安装第三方应用，则跳转到应用市场下载
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.baidu.BaiduMap"));
            // Unlike the two map branches, these fallbacks are checked before starting, so a
            // device with no store or browser ends at the toast.
            if (isIntentResolvable(context, intent)) {
                context.startActivity(intent);
            } else {
                // 无市场应用，则使用浏览器跳转到下载地址
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://shouji.baidu.com/software/10028007.html"));
                if (isIntentResolvable(context, i)) {
                    context.startActivity(i);
                }else{
                    ToastUtil.showToast("请您下载安装一个地图导航APP");
                }
            }
        }
    }

    /**
     * 检测设备是否有intent对应的应用能够处理
     *
     * @param context 上下文
     * @param intent  检测的Intent
     * @return 有应用能处理intent则返回true，否则返回false
     */
    public static boolean isIntentResolvable(Context context, Intent intent) {
        // Any non-empty match list counts as resolvable; the flag value is passed through as is.
        int flagMatchAll = 131072;
        List list = context.getPackageManager().queryIntentActivities(intent, flagMatchAll);
        return (list.size() > 0);
    }

    /**
     * 检测设备是否已安装应用
     *
     */
    public static boolean isPackageInstalled(Context activity, String packageId) {
        // Every installed package name is copied into a list and then searched, so each call walks
        // the whole list, and navigateToMap may make two such calls. A null result leaves the list
        // empty and gives false.
        List<PackageInfo> packageInfos = activity.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                packageNames.add(packageName);
            }
        }
        return packageNames.contains(packageId);
    }


    /**
     * 拨打电话
     */
    public static void dialPhone(Context context, String tel){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call. The number is appended to tel: unchanged.
        Uri uri = Uri.parse("tel:"+tel);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(intent);
    }
}
