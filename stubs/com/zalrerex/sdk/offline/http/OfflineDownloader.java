// Stand-in for the live-room SDK's OfflineDownloader (not served by the registry): the offline downloader; only its message handler type is named by callers.
package com.zalrerex.sdk.offline.http;

import android.os.Handler;
import android.os.Looper;

public class OfflineDownloader {

    public static class DownloadHandler extends Handler {

        public DownloadHandler(Looper looper) {
            super(looper);
        }
    }
}
