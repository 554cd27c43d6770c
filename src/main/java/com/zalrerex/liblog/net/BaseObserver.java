/*
 * Base RxJava observer that adds its subscription to the shared CompositeDisposable from
 * LogApiService and removes it when the stream completes or fails. This lets LogApiService.release
 * dispose any observer still running. Subclasses override onNext to use results; by default
 * results are ignored.
 */
package com.zalrerex.liblog.net;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * 默认TAG
     */
    private static final String TAG = "BaseObserver";

    /**
     * The subscription this observer added to the shared container; it is set to null after
     * completion or error.
     */
    private Disposable disposable;

    @Override
    public void onComplete() {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        CompositeDisposable compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            disposable = d;
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {

    }

}
