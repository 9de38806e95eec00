package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

/**
 * Asks for runtime permissions and reports the answer to a listener. Permissions already granted
 * are reported at once; otherwise the activity asks the user and must pass its
 * onRequestPermissionsResult on to this class.
 */
public final class PermissionsHelper {

    public interface PermissionListener {
        void onPermissionsGranted();
        void onPermissionsRejected();
    }

    private static final int REQUEST_CODE_BASE = 0x4200;
    private static final SparseArray<PermissionListener> pendingListeners = new SparseArray<>();
    private static int nextRequest;

    private PermissionsHelper() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        if (allGranted(activity, permissions)) {
            listener.onPermissionsGranted();
            return;
        }
        final int requestCode = REQUEST_CODE_BASE + (nextRequest++ % 0xff);
        pendingListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Returns true when the result belonged to a request made here.
     */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final PermissionListener listener = pendingListeners.get(requestCode);
        if (listener == null) {
            return false;
        }
        pendingListeners.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionsGranted();
        } else {
            listener.onPermissionsRejected();
        }
        return true;
    }

    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
