/*
 * Wraps Android runtime permission requests for activities and fragments and routes each result to
 * a PermissionCallback. requestPermissions calls permissionGranted at once when everything is
 * already held; otherwise it stores a PermissionRequest in a static map under its request code and
 * asks the platform. The host must forward its own onRequestPermissionsResult to the static method
 * here, which removes the entry and calls permissionGranted or permissionRefused.
 */
package com.zalrerex.common.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class PermissionsManager {
    /**
     * Pending requests keyed by request code, shared by both requestPermissions overloads; an
     * entry lives until its result arrives or clear() empties the map.
     */
    private static SparseArray<PermissionRequest> permissionReqSa = new SparseArray<>();

    /**
     * Drops every pending request, so results arriving afterwards find no entry and fire no
     * callback.
     */
    public static void clear() {
        permissionReqSa.clear();
    }

    /**
     * Returns true below API 23 or when context or permissions is null, otherwise true only if
     * checkPermission gives PERMISSION_GRANTED (0) for each permission; an empty array also yields
     * true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest pr = permissionReqSa.get(requestCode);
        if (pr != null) {
            // Removed before the callback runs, so a second delivery with the same code is
            // ignored.
            permissionReqSa.delete(requestCode);
            // An empty result (e.g. an interrupted request) counts as refused
            boolean denied = grantResults.length == 0;

            for (int grantResult : grantResults) {
                // -1 is PERMISSION_DENIED; one denial among grants refuses the whole request, e.g.
                // results {0, -1} lead to permissionRefused.
                if (grantResult == -1) {
                    denied = true;
                    break;
                }
            }

            PermissionCallback callback = pr.getCallback();
            if (callback == null) {
                return;
            }

            if (!denied) {
                callback.permissionGranted();
            } else {
                callback.permissionRefused();
            }
        }

    }

    public static void requestPermissions(Activity context, String[] permissions, PermissionCallback callback) {
        if (hasPermissions(context, permissions)) {
            if (callback != null) {
                callback.permissionGranted();
            }

        } else if (Build.VERSION.SDK_INT < 23) {
            if (callback != null) {
                callback.permissionGranted();
            }

        } else {
            PermissionRequest pr = new PermissionRequest(permissions, callback);
            // Registered before the platform call so the result can be matched; SparseArray.put
            // replaces any entry already under the same code.
            permissionReqSa.put(pr.getReqeustCode(), pr);
            context.requestPermissions(permissions, pr.getReqeustCode());
        }
    }

    /**
     * True if any one permission needs a rationale; false below API 23 or on null input.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && activity != null && permissions != null) {
            for (String permission : permissions) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void requestPermissions(Fragment context, String[] permissions, PermissionCallback callback) {
        if (hasPermissions(context.getContext(), permissions)) {
            if (callback != null) {
                callback.permissionGranted();
            }

        } else if (Build.VERSION.SDK_INT < 23) {
            if (callback != null) {
                callback.permissionGranted();
            }

        } else {
            PermissionRequest pr = new PermissionRequest(permissions, callback);
            permissionReqSa.put(pr.getReqeustCode(), pr);
            context.requestPermissions(permissions, pr.getReqeustCode());
        }
    }
}
