/*
 * Adapts HttpClient's callback to UrlValidator.ValidateCallback, passing each response string
 * through unchanged and doing nothing when no callback was supplied.
 */
package com.zalrerex.media.player.validation;

import com.zalrerex.media.player.net.HttpClient;

class ValidateCallbackForwarder implements HttpClient.HttpCallback {
    public final UrlValidator.ValidateCallback callback;

    public ValidateCallbackForwarder(UrlValidator.ValidateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(String response) {
        if (callback != null) {
            callback.onResult(response);
        }
    }
}
