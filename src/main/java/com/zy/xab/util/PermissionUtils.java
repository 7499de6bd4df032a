/*
 * Runtime-permission helpers around the location service. checkAndRequest checks the permissions
 * and, if needed, asks through the fragment, and isAllGranted reads the answer in the fragment's
 * onRequestPermissionsResult. The other two helpers recognize a location permission error and tell
 * the user to enable the permission in settings.
 */
package com.zy.xab.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.baidu.location.BDLocation;

/**
 * Runtime-permission helpers for the location screens.
 */
public class PermissionUtils {

    public static final int LOCATION_REQUEST_CODE = 100;

    /**
     * Returns true when every permission is already granted. Otherwise the fragment asks for them
     * and the answer arrives in its onRequestPermissionsResult with requestCode.
     */
    public static boolean checkAndRequest(Activity activity, String[] permissions, int requestCode, Fragment fragment) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested at the first missing entry; the system prompts only
                // for those still ungranted, and the result covers every entry.
                fragment.requestPermissions(permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * True when the request returned results and all of them are grants.
     */
    public static boolean isAllGranted(Activity activity, String[] permissions, int[] grantResults) {
        // An empty result means the request was interrupted, for example cancelled, so it counts
        // as denied.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The location service reports TypeServerError when it may not read the position, for
     * example when the location permission is switched off.
     */
    public static boolean isPermissionError(int locType) {
        return locType == BDLocation.TypeServerError;
    }

    public static void showPermissionToast(Activity activity, String permissionName) {
        if (activity != null) {
            Toast.makeText(activity, "请在系统设置中开启" + permissionName + "权限", Toast.LENGTH_LONG).show();
        }
    }
}
