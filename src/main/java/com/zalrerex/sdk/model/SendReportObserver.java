/*
 * Reads the raw response of a report submission for ReportModel and tells a Callback the outcome.
 * Transport errors pass the exception message to failed(). A body whose parsed code is 0 calls
 * success(null), and any other code passes the server's msg to failed().
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.gson.NormalRespondGson;

import okhttp3.ResponseBody;

class SendReportObserver extends ApiObserver<ResponseBody> {
    public final ReportModel model;
    public final Callback callback;

    public SendReportObserver(ReportModel model, Callback callback) {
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
                NormalRespondGson gson = NormalRespondGson.objectFromData(responseBody.string());
                // No data is returned on success, so the callback receives null. An exception from
                // reading or parsing the body goes to failed().
                if(gson.getCode() == 0) {
                    this.callback.success(null);
                } else {
                    this.callback.failed(gson.getMsg());
                }
            } catch (Exception e) {
                this.callback.failed(e.getMessage());
            }

        }
    }
}
