// Stand-in for the live-room SDK's HtDispatchSignListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.SignEntity;

public interface HtDispatchSignListener {
    void signStart(SignEntity signEntity);
    void signEnd();
}
