/*
 * Holds a model's current request observer so release() can dispose it and drop the reference.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.http.ApiObserver;

public class BaseModel {

    public ApiObserver observer;

    /**
     * 释放资源
     */
    public void release() {
        if (null != observer) {
            observer.dispose();
        }
        observer = null;
    }

}
