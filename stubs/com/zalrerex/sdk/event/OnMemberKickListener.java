// Stand-in for the live-room SDK's OnMemberKickListener (not served by the registry): kicked-out event.
package com.zalrerex.sdk.event;

public interface OnMemberKickListener {
    void onMemberKick();
}
