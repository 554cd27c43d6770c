/*
 * Reads the raw response of a promotional image click report and tells a Callback whether it
 * succeeded. Transport errors pass the exception message to failed().
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.gson.NormalRespondGson;

import okhttp3.ResponseBody;

class PromotionalImageClickObserver extends ApiObserver<ResponseBody> {
    public final PromotionalImageModel model;
    public final Callback callback;

    public PromotionalImageClickObserver(PromotionalImageModel model, Callback callback) {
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
    public void onNext(ResponseBody responseBody) {
        super.onNext(responseBody);
        if(null != this.callback) {
            try {
                // The body text is parsed into NormalRespondGson. A nonzero code sends its msg to
                // failed(), and a parse error sends the exception message.
                NormalRespondGson gson = NormalRespondGson.objectFromData(responseBody.string());
                if(gson.getCode() != 0) {
                    this.callback.failed(gson.getMsg());
                    return;
                }

                // The response carries no payload the caller needs, so success() receives the
                // constant string "success".
                this.callback.success("success");
            } catch (Exception e) {
                this.callback.failed(e.getMessage());
            }

        }
    }
}
