package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限查询
 */
public class MPermissionUtil {

    /**
     * The permissions of the list that are not granted yet, in the order given (empty when all
     * are granted).
     */
    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        List<String> denied = new ArrayList<>();
        if (activity == null || permissions == null) {
            return denied;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Denied permissions for which the system will no longer show its dialog ("不再询问" was
     * chosen, or the policy forbids them).
     */
    static List<String> findNeverAskAgainPermissions(Activity activity, List<String> denied) {
        List<String> neverAsk = new ArrayList<>();
        if (activity == null) {
            return neverAsk;
        }
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                neverAsk.add(permission);
            }
        }
        return neverAsk;
    }
}
