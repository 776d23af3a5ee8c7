package com.dalvirix.teacher.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请:
 * <pre>
 * MPermission.with(activity).addRequestCode(110).permissions(CAMERA, RECORD_AUDIO).request();
 * // in onRequestPermissionsResult:
 * MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
 * </pre>
 * The outcome calls the no-argument method of the activity (or fragment) annotated with
 * {@link OnMPermissionGranted}, {@link OnMPermissionDenied} or {@link OnMPermissionNeverAskAgain}
 * whose value is the request code. When every permission is already granted, the granted method
 * runs at once. A denial where the system no longer asks goes to the never-ask-again method, or
 * to the denied method when the object has none.
 */
public class MPermission {
    private static final String TAG = "MPermission";

    // Activity or android.support.v4.app.Fragment
    private final Object object;
    private int requestCode;
    private String[] permissions = new String[0];

    private MPermission(Object object) {
        this.object = object;
    }

    public static MPermission with(Activity activity) {
        return new MPermission(activity);
    }

    public static MPermission with(Fragment fragment) {
        return new MPermission(fragment);
    }

    public MPermission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public void request() {
        Activity activity = getActivity(object);
        if (activity == null) {
            Log.w(TAG, "request without an activity: " + object);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // granted at install time
            invoke(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        List<String> denied = MPermissionUtil.findDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            invoke(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        String[] ask = denied.toArray(new String[denied.size()]);
        if (object instanceof Fragment) {
            ((Fragment) object).requestPermissions(ask, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, ask, requestCode);
        }
    }

    /**
     * Passes the system's answer on to the annotated method of the object (an Activity or a
     * support Fragment).
     */
    public static void onRequestPermissionsResult(Object object, int requestCode, String[] permissions, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults != null && i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    denied.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            invoke(object, OnMPermissionGranted.class, requestCode);
            return;
        }
        List<String> neverAsk = MPermissionUtil.findNeverAskAgainPermissions(getActivity(object), denied);
        if (!neverAsk.isEmpty() && invoke(object, OnMPermissionNeverAskAgain.class, requestCode)) {
            return;
        }
        invoke(object, OnMPermissionDenied.class, requestCode);
    }

    private static Activity getActivity(Object object) {
        if (object instanceof Activity) {
            return (Activity) object;
        }
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        return null;
    }

    /**
     * Calls the no-argument methods of the object's class (and its superclasses) that carry the
     * annotation with this request code. Returns whether one was found.
     */
    private static boolean invoke(Object object, Class<? extends Annotation> annotation, int requestCode) {
        if (object == null) {
            return false;
        }
        boolean found = false;
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Integer code = codeOf(method, annotation);
                if (method.getParameterTypes().length != 0 || code == null || code != requestCode) {
                    continue;
                }
                found = true;
                try {
                    method.setAccessible(true);
                    method.invoke(object);
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "cannot call " + method, e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
            if (found) {
                // an override in a subclass wins over the superclass method
                return true;
            }
        }
        return false;
    }

    private static Integer codeOf(Method method, Class<? extends Annotation> annotation) {
        if (annotation == OnMPermissionGranted.class) {
            OnMPermissionGranted a = method.getAnnotation(OnMPermissionGranted.class);
            return a == null ? null : Integer.valueOf(a.value());
        }
        if (annotation == OnMPermissionDenied.class) {
            OnMPermissionDenied a = method.getAnnotation(OnMPermissionDenied.class);
            return a == null ? null : Integer.valueOf(a.value());
        }
        OnMPermissionNeverAskAgain a = method.getAnnotation(OnMPermissionNeverAskAgain.class);
        return a == null ? null : Integer.valueOf(a.value());
    }
}
