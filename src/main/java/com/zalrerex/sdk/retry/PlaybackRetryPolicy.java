/*
 * Schedules playback retries for a presenter on the main thread. Each retry replaces any pending
 * message with one delayed by retryDelay, and when it fires the handler asks a
 * PlaybackVideoViewPresenterImpl to load its next URL. The constructor registers the policy with
 * the presenter, so creating it is enough to attach it.
 */
package com.zalrerex.sdk.retry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.playback.PlaybackVideoViewPresenterImpl;

import java.lang.ref.WeakReference;

public class PlaybackRetryPolicy extends AbstractRetryPolicy {
    private static long retryDelay = 2000;
    /**
     * The handler holds the presenter weakly, so a pending delayed message does not keep a
     * discarded presenter alive.
     */
    private PlaybackRetryHandler handler;

    public PlaybackRetryPolicy(VideoViewPresenterImpl presenter) {
        handler = new PlaybackRetryHandler(presenter);
        presenter.setRetryPolicy(this);
    }

    @Override
    public void doRetry() {
        if(handler != null){
            // Clearing first keeps at most one retry pending, so repeated failures restart the
            // 2000 ms wait instead of stacking messages.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(PlaybackRetryHandler.MSG_RETRY, retryDelay);
        }
    }

    @Override
    public void cancel() {
        // Cancel also resets the count here, so canRetry is true again afterwards.
        retryCount = 0;
        handler.removeCallbacksAndMessages(null);
    }


    public static class PlaybackRetryHandler extends Handler {
        public WeakReference<VideoViewPresenterImpl> presenterRef;
        public static final int MSG_RETRY = 400;

        public PlaybackRetryHandler(VideoViewPresenterImpl presenter){
            super(Looper.getMainLooper());

            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MSG_RETRY){
                VideoViewPresenterImpl presenter = this.presenterRef != null? this.presenterRef.get():null;
                // instanceof also rejects null; any other presenter type lets the message fire
                // with no effect.
                if(presenter != null && presenter instanceof PlaybackVideoViewPresenterImpl){
                    ((PlaybackVideoViewPresenterImpl) presenter).loadNextUrl();
                }
            }
        }
    }
}
