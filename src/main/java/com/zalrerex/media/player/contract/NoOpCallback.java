/*
 * HTTP callback that ignores the response, for requests whose result is not needed.
 */
package com.zalrerex.media.player.contract;

import com.zalrerex.media.player.net.HttpClient;

class NoOpCallback implements HttpClient.HttpCallback {
    public NoOpCallback() {
    }

    @Override
    public void onResult(String result) {
    }
}
