/*
 * Runnable that calls HttpDownloader.getInstance and then passes its one URL to
 * HttpDownloader.download on whichever thread runs it.
 */
package com.zalrerex.sdk.offline.command;

import com.zalrerex.sdk.offline.http.HttpDownloader;

class FetchTask implements Runnable {

    public final RemoteFetchCommand owner;
    public final String url;

    public FetchTask(RemoteFetchCommand owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        HttpDownloader.getInstance();
        HttpDownloader.download(url);
    }
}
