// Stand-in for the live-room SDK's Callback (not served by the registry): result callback of the SDK's requests.
package com.zalrerex.sdk.event;

public interface Callback<T> {
    void success(T result);

    void failed(String message);
}
