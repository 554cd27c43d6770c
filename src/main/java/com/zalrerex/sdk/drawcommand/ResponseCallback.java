/*
 * Adapts an ApiObserver to a SendTask's SendCallback: a response body is read into a string and
 * passed to onSuccess, and read or request errors reach onFailure as text.
 */
package com.zalrerex.sdk.drawcommand;

import com.zalrerex.sdk.http.ApiObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

class ResponseCallback extends ApiObserver {
    public final SendTask task;

    public ResponseCallback(SendTask task) {
        this.task = task;
    }

    public void handleBody(ResponseBody bodyStream) {
        // A null body reports nothing, even when a callback is set.
        if (task.callback != null && bodyStream != null) {
            String response;
            try {
                response = bodyStream.string();
            } catch (IOException e) {
                task.callback.onFailure(e.toString());
                return;
            }
            task.callback.onSuccess(response);
        } else if (bodyStream != null) {
            bodyStream.close();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (task.callback != null)
            task.callback.onFailure(e.toString());
    }

    @Override
    public void onNext(Object o) {
        handleBody((ResponseBody) o);
    }
}
