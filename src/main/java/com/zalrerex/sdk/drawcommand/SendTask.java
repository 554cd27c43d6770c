/*
 * Runnable that issues one GET for url through ApiClient, with a ResponseCallback reporting to
 * this task's callback; WhiteboardSender passes the command string itself as url.
 */
package com.zalrerex.sdk.drawcommand;

import com.zalrerex.sdk.http.ApiClient;

class SendTask implements Runnable {
    public final WhiteboardSender owner;
    public final String url;
    public final WhiteboardSender.SendCallback callback;

    public SendTask(WhiteboardSender sender, String url, WhiteboardSender.SendCallback callback) {
        this.owner = sender;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApiClient.get(url, new ResponseCallback(this));
    }
}
