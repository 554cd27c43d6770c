/*
 * Retries a video connection by fetching a fresh URL. Each retry drops pending messages and posts
 * one delayed by retryDelay to a main-looper handler, which asks MediaUrlConfig for a URL and
 * passes the answer to ReloadUrlCallback. The presenter and the optional connect listener are held
 * weakly, and the constructor registers the policy with the presenter.
 */
package com.zalrerex.sdk.retry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrerex.sdk.event.VideoConnectListener;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;

import java.lang.ref.WeakReference;

public class VideoRetryPolicy extends AbstractRetryPolicy {
    private static long retryDelay = 2000;
    private RetryHandler handler;

    public VideoRetryPolicy(VideoViewPresenterImpl presenter){
        handler = new RetryHandler(presenter);
        presenter.setRetryPolicy(this);
    }

    public void setListener(VideoConnectListener listener){
        handler.setListener(listener);
    }


    @Override
    public void doRetry(){
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(RetryHandler.MSG_RETRY, retryDelay);
        }
    }


    @Override
    public void cancel(){
        // Only pending messages are dropped; retryCount keeps its value, so the cap still counts
        // earlier attempts.
        handler.removeCallbacksAndMessages(null);
    }


    public static class RetryHandler extends Handler{
        public WeakReference<VideoViewPresenterImpl> presenterRef;
        private WeakReference<VideoConnectListener> listenerRef;
        public static final int MSG_RETRY = 400;

        public RetryHandler(VideoViewPresenterImpl presenter){
            super(Looper.getMainLooper());
            this.presenterRef = new WeakReference<>(presenter);
        }

        /**
         * Of the two constructors, only this one can set a listener at construction; a null
         * listener leaves listenerRef null.
         */
        public RetryHandler(VideoViewPresenterImpl presenter, VideoConnectListener listener){
            super(Looper.getMainLooper());

            this.presenterRef = new WeakReference<>(presenter);

            if(listener != null){
                this.listenerRef = new WeakReference<>(listener);
            }
        }

        /**
         * Static accessor used by ReloadUrlCallback in the same package; returns null until a
         * listener has been set.
         */
        public static WeakReference<VideoConnectListener> getListenerRef(RetryHandler handler) {
            return handler.listenerRef;
        }

        public void setListener(VideoConnectListener listener) {
            // The old reference is cleared before replacement, so passing null leaves a cleared
            // reference rather than null; its get then returns null and no error is reported.
            if(this.listenerRef != null){
                this.listenerRef.clear();
            }

            if(listener != null){
                this.listenerRef = new WeakReference<>(listener);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_RETRY){
                // A new callback per message, holding this handler; the fetch may finish after the
                // presenter or listener is collected, which the callback checks for.
                MediaUrlConfig.getInstance().getUrl(new ReloadUrlCallback(this));
            }
        }
    }

}
