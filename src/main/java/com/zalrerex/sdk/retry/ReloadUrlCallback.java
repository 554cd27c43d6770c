/*
 * Receives the URL result of a request started by VideoRetryPolicy.RetryHandler. A null or empty
 * URL sends a fixed failure message to the connect listener if one is still reachable and stops
 * there. Otherwise the URL goes to the presenter through reloadNgbIpUrl. Both targets are weak
 * references, so either may already be gone.
 */
package com.zalrerex.sdk.retry;

import android.text.TextUtils;

import com.zalrerex.sdk.event.VideoConnectListener;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;

class ReloadUrlCallback implements MediaUrlConfig.GetUrlCallback{

    public final VideoRetryPolicy.RetryHandler handler;

    public ReloadUrlCallback(VideoRetryPolicy.RetryHandler handler){
        this.handler = handler;
    }
    @Override
    public void onGetUrl(String url) {
        if(TextUtils.isEmpty(url)){
            VideoConnectListener listener = null;
            if(VideoRetryPolicy.RetryHandler.getListenerRef(handler) != null){
                listener = VideoRetryPolicy.RetryHandler.getListenerRef(handler).get();
            }

            if(listener != null){
                listener.connectVideoError("视频加载失败");
            }

            return;
        }

        VideoViewPresenterImpl presenter = handler.presenterRef != null? handler.presenterRef.get():null;

        if(presenter != null){
            presenter.reloadNgbIpUrl(url);
        }
    }
}
