/*
 * Handles the raw response of a playback pre-data request and gives a result to
 * PreDataForPlaybackInitModel.Callback. The body is read as text, parsed as JSON, and accepted
 * only when its code field is 0. The result is the JSONObject itself, or whatever the optional
 * DataConverter builds from it. Every failure path reports 11000 with one fixed message, except
 * transport errors, which report 10006 with the exception message.
 */
package com.zalrerex.sdk.model;

import android.text.TextUtils;

import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.converter.DataConverter;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class PreDataForPlaybackInitObserver extends ApiObserver<ResponseBody> {

    public final PreDataForPlaybackInitModel model;
    public final PreDataForPlaybackInitModel.Callback callback;
    public final DataConverter converter;

    public PreDataForPlaybackInitObserver(PreDataForPlaybackInitModel model,
            PreDataForPlaybackInitModel.Callback callback, DataConverter converter) {
        this.model = model;
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public void onError(Throwable e) {
        if(this.callback != null) {
            this.callback.failed(10006, e.getMessage());
        }

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        if(responseBody == null) {
            if(this.callback != null) {
                this.callback.failed(11000, "初始化失败");
            }

            return;
        }

        try {
            // OkHttp's string() consumes the body, so the text can be read only once.
            String data = responseBody.string();
            if(TextUtils.isEmpty(data)) {
                if(this.callback != null) {
                    this.callback.failed(11000, "初始化失败");
                }

                return;
            }

            JSONObject jsonObject = new JSONObject(data);
            // A missing code field defaults to -1. So a body like {"data":{}} counts as failed,
            // the same as any nonzero code.
            boolean isFailed = jsonObject.optInt("code", -1) != 0;
            if(isFailed) {
                if(this.callback != null) {
                    this.callback.failed(11000, "初始化失败");
                }

                return;
            }

            // Without a converter the caller receives the JSONObject; with one, it receives the
            // converted value. An exception from convert() or success() falls to the catch below
            // and is reported as 11000.
            Object result = jsonObject;
            if(this.callback != null) {
                if(this.converter != null) {
                    result = this.converter.convert(jsonObject);
                }

                this.callback.success(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(this.callback != null) {
                this.callback.failed(11000, "初始化失败");
            }
        }

    }
}
