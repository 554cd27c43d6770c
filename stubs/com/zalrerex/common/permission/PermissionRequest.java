// Stand-in for the live-room SDK's PermissionRequest (not in the tree, not served by the registry): a pending runtime-permission request and its request code.
package com.zalrerex.common.permission;

class PermissionRequest {
    private static int nextRequestCode = 1;
    private final String[] permissions;
    private final PermissionCallback callback;
    private final int requestCode;

    PermissionRequest(String[] permissions, PermissionCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
        synchronized (PermissionRequest.class) {
            this.requestCode = nextRequestCode++ & 0xFF;
        }
    }

    String[] getPermissions() {
        return permissions;
    }

    PermissionCallback getCallback() {
        return callback;
    }

    int getReqeustCode() {
        return requestCode;
    }
}
