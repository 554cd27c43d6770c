package com.zalrerex.liblog.net;

import pm.r_2;

import rm.a_2;
import rm.b_2;

public abstract class BaseObserver<T> implements r_2<T> {
    /**
     * 默认TAG
     */
    private static final String TAG = "BaseObserver";

    /**
     * Stored only if a shared container existed at subscription, so completion or error can hand
     * it back and drop it.
     */
    private b_2 disposable;

    @Override
    public void onComplete() {
        a_2 compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.c(disposable);
            disposable = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        a_2 compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            compositeDisposable.c(disposable);
            disposable = null;
        }
    }

    @Override
    public void onSubscribe(b_2 d) {
        a_2 compositeDisposable = LogApiService.getCompositeDisposable();
        if (compositeDisposable != null) {
            disposable = d;
            compositeDisposable.b(d);
        }
    }

    /**
     * Items are ignored here; subclasses override to use them.
     */
    @Override
    public void onNext(T t) {

    }

}
