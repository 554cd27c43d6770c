/*
 * Fills the cache in the background without ever answering: buildResponse returns null in every
 * case, and for a non-empty URL lacking OfflineConstants.EXCLUDED_URL_KEYWORD whose cache file
 * CacheUtils returns as null, it starts a new thread running a FetchTask.
 */
package com.zalrerex.sdk.offline.command;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.sdk.offline.CacheUtils;
import com.zalrerex.sdk.offline.OfflineConstants;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

import java.io.File;

/**
 * 请求线上文件并缓存
 */
public class RemoteFetchCommand extends AbstractBasicCommand {

    private Context context;

    public RemoteFetchCommand(Context context) {
        this.context = context;
    }

    @Override
    public void prepare() {
    }

    @Override
    public OfflineResponse buildResponse() {
        if (request != null) {
            final String url = request.getUrl();
            if (!TextUtils.isEmpty(url)) {
                File f = CacheUtils.getCacheFile(context, url);
                // A non-null File that does not exist yet starts no fetch.
                if (f == null && !url.contains(OfflineConstants.EXCLUDED_URL_KEYWORD)) {
                    new Thread(new FetchTask(this, url)).start();
                }
            }
        }
        return null;
    }
}
