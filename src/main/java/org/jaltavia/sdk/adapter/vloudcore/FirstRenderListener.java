/*
 * Video sink that reports the first frame's rotated size once per instance. onFrame posts the
 * report to the main thread, and the report logs the view's visible rect, warning when it is
 * empty, before calling the callback with the size and canvas.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;

public class FirstRenderListener implements VideoSink {
    private static final String TAG = "FirstRenderListener";
    private final RenderCallback callback;
    private BRTCAdaptCanvas canvas;
    private boolean isCalled;
    private Handler mainHandler;

    public FirstRenderListener(RenderCallback callback, BRTCAdaptCanvas canvas) {
        this.callback = callback;
        this.canvas = canvas;
        this.isCalled = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs on the main thread. The canvas is set to null after the callback, so the listener no
     * longer holds the view.
     */
    private void reportFrameSize(int width, int height) {
        if (canvas != null) {
            // The canvas must wrap a BRTCVloudCanvas; any other type throws ClassCastException.
            BRTCVideoView videoView = (BRTCVloudCanvas) canvas.getCanvas();
            Rect visibleSize = new Rect();
            videoView.getView().getGlobalVisibleRect(visibleSize);
            LogUtil.i(TAG, videoView.getAttachedName() +  " first frame decoded, surface view(" + videoView.getView().hashCode() + ") visible rect: " + visibleSize);
            if (visibleSize.isEmpty() || visibleSize.width() == 0 || visibleSize.height() == 0) {
                LogUtil.w(TAG, "!!! Video frame may be looks black since visible rect is empty");
            }
        }
        callback.onFrameSize(width, height, canvas);
        canvas = null;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        int width = videoFrame.getRotatedWidth();
        int height = videoFrame.getRotatedHeight();
        // isCalled is set after the first frame, so at most one post happens. The size is taken
        // after rotation: a 640x480 frame rotated 90 degrees reports 480x640.
        if (!isCalled && mainHandler != null) {
            mainHandler.post(() -> notifyFirstFrame(this, width, height));
        }
        isCalled = true;
    }

    public static void notifyFirstFrame(FirstRenderListener listener, int width, int height) {
        listener.reportFrameSize(width, height);
    }


    @Override
    public boolean isPreview() {
        return false;
    }
}
