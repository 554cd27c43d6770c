/*
 * Reports the result of a like request for LikeModel through a Callback. Transport errors pass the
 * exception message to failed().
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.gson.LikeResultGson;

class LikePutObserver extends ApiObserver<LikeResultGson> {
    public final LikeModel model;
    public final Callback callback;

    public LikePutObserver(LikeModel model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if(this.callback != null) {
            this.callback.failed(e.getMessage());
        }

    }

    @Override
    public void onNext(LikeResultGson gson) {
        super.onNext(gson);
        if(null != this.callback) {
            // Code 0 forwards only the times count from the response data to success(). Any other
            // code forwards the server's msg to failed().
            if(gson.getCode() == 0) {
                this.callback.success(gson.getData().getTimes());
            } else {
                this.callback.failed(gson.getMsg());
            }

        }
    }
}
