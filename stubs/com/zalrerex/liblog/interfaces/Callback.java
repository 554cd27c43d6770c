// Stand-in for the live SDK log library's Callback (not served by the registry): result callback of the log-config load.
package com.zalrerex.liblog.interfaces;

public interface Callback<T> {
    void success(T result);

    void failed(String message);
}
