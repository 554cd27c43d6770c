/*
 * Turns the raw response of an RTC init request into an RtcEntity for RtcModel.OnRtcInitCallback.
 * The body text is parsed as JSON. Code 0 leads to onInitSuccess with the data field parsed by
 * RtcEntity, and any other code leads to onInitFail with that code and the msg field. Transport
 * errors, an empty body and exceptions thrown during handling report 10006.
 */
package com.zalrerex.sdk.model;

import android.text.TextUtils;

import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.rtc.entity.RtcEntity;

import okhttp3.ResponseBody;

import org.json.JSONObject;

class RtcInitObserver extends ApiObserver<ResponseBody> {

    public final RtcModel model;
    public final RtcModel.OnRtcInitCallback callback;

    public RtcInitObserver(RtcModel model, RtcModel.OnRtcInitCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if(this.callback != null) {
            // toString() includes the exception class name as well as its message.
            this.callback.onInitFail(10006, e.toString());
        }

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        super.onNext(responseBody);
        if(null != this.callback) {
            try {
                if(responseBody != null) {
                    String info = responseBody.string();
                    if(TextUtils.isEmpty(info)) {
                        this.callback.onInitFail(10006, "\u8bf7\u6c42\u5931\u8d25");
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(info);
                    // A missing code field gives -1, so onInitFail receives -1 together with msg,
                    // or the default text when msg is absent.
                    int code = jsonObject.optInt("code", -1);
                    if(code != 0) {
                        String errorMsg = jsonObject.optString("msg", "请求失败");
                        this.callback.onInitFail(code, errorMsg);
                        return;
                    }

                    // optString returns an object value as its JSON text and a missing field as an
                    // empty string, and RtcEntity then parses that text.
                    this.callback.onInitSuccess(RtcEntity.objectFromData(jsonObject.optString("data", "")));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(this.callback != null) {
                    this.callback.onInitFail(10006, e.toString());
                }
            }

        }
    }
}
