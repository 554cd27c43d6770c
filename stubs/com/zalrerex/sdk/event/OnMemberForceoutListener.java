// Stand-in for the live-room SDK's OnMemberForceoutListener (not served by the registry): forced-logout event.
package com.zalrerex.sdk.event;

public interface OnMemberForceoutListener {
    void OnMemberForceout();
}
