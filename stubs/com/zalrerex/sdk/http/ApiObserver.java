// Stand-in for the live-room SDK's ApiObserver (not served by the registry): the observer its requests report to.
package com.zalrerex.sdk.http;

public abstract class ApiObserver<T> {

    public void onNext(T t) {
    }

    public void onError(Throwable e) {
    }

    public void dispose() {
    }
}
