// Stand-in for the live-room SDK's OnMemberLeaveListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.User;

public interface OnMemberLeaveListener {
    void onMemberLeave(User data);
}
