// Stand-in for the live-room SDK's IInviteRespond (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.event.Callback;

public interface IInviteRespond {
    void respondInvite(String inviteId, Callback callback);
}
