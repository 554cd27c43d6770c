// Stand-in for the live-room SDK's PermissionCallback (not in the tree, not served by the registry): result of a runtime-permission request.
package com.zalrerex.common.permission;

public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
