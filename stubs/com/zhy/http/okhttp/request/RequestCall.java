// Stand-in for the zhy okhttputils call (com.zhy.http.okhttp.request.RequestCall), which is not served: it
// sends the request on the served OkHttp client and hands the outcome to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        call = OkHttpUtils.getOkHttpClient().newCall(request);
        // The id handed to every callback is fixed at 0 in this stub, whereas okhttputils passes
        // the id that was set on the request builder.
        final int id = 0;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                OkHttpUtils.runOnMain(() -> callback.onError(failedCall, e, id));
            }

            @Override
            public void onResponse(Call okCall, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        Exception e = new IOException("request failed, response's code is : " + r.code());
                        OkHttpUtils.runOnMain(() -> callback.onError(okCall, e, id));
                        return;
                    }
                    T result = callback.parseNetworkResponse(r, id);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    OkHttpUtils.runOnMain(() -> callback.onError(okCall, e, id));
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
