/*
 * Background thread that calls HttpClient.fetch with a request body and passes the result to the
 * callback, if one was given. Any exception, including one thrown by the callback, is caught and
 * printed, so the thread ends without propagating it.
 */
package com.zalrerex.media.player.net;

class FetchThread extends Thread {
    public final String url;
    public final String body;
    public final HttpClient.HttpCallback callback;

    public FetchThread(String url, String body, HttpClient.HttpCallback callback) {
        super();
        this.url = url;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String result = HttpClient.fetch(url, body);
            if (callback != null) {
                callback.onResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
