// Stand-in for the live-room SDK's IRtcOperator (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.rtc.interfaces;

import com.zalrerex.sdk.event.Callback;

public interface IRtcOperator<T> {
    void apply(Callback<T> callback);

    void cancel(Callback<T> callback);
}
