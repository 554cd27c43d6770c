/*
 * Runnable that fetches a URL on whichever thread runs it and hands the result to the optional
 * callback. Unlike FetchThread, it catches no exceptions.
 */
package com.zalrerex.media.player.net;

class SyncFetchTask implements Runnable {
    public final String url;
    public final HttpClient.HttpCallback callback;

    public SyncFetchTask(String url, HttpClient.HttpCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        String result = HttpClient.fetch(url);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
