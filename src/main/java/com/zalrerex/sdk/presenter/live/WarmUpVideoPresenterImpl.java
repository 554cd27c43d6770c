/*
 * Shows a looping warm-up video inside a container the caller supplies, optionally for a set
 * number of seconds. The Context is held weakly. startVideo lazily builds an MtVideoView, attaches
 * it, shows the container and arms a timer that calls stopVideo. stopVideo tears the player down
 * completely, so each start after a stop builds a new view. A container and a non-empty URL must
 * both be set before startVideo attaches anything.
 */
package com.zalrerex.sdk.presenter.live;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.sdk.widget.MtVideoView;

import java.lang.ref.WeakReference;

public class WarmUpVideoPresenterImpl {
    public MtVideoView videoView; // 暖场小房播放器

    public ViewGroup videoContainer; // 暖场小房容器

    private String videoUrl; // 暖场小房视频播放地址
    /**
     * A weak reference does not keep the Context alive; once the Context is collected,
     * initVideoView builds nothing and startVideo returns early.
     */
    private WeakReference<Context> contextRef;
    private android.os.CountDownTimer hideTimer; // 自动隐藏定时器

    public WarmUpVideoPresenterImpl(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public WarmUpVideoPresenterImpl(Context context, String videoUrl) {
        contextRef = new WeakReference<>(context);
        this.videoUrl = videoUrl;
    }


    private void initVideoView() {
        Context context = getContext();
        if (context == null) return;
        videoView = new MtVideoView(context);
        videoView.setBackgroundColor(Color.TRANSPARENT);
        videoView.setIsLooping(true);
        videoView.setOnVideoStateChangeListener(new MtVideoView.OnVideoStateChangeListener() {
            @Override
            public void onStateChange(int curState, String msg) {

            }
        });
        videoView.setOnPreparedListener(new MtVideoView.OnPreparedListener() {
            @Override
            public void onPrepared(int code) {
            }
        });
    }

    private Context getContext() {
        return contextRef != null ? contextRef.get() : null;
    }

    /**
     * After release, startVideo returns at once until setVideoContainer supplies a container
     * again.
     */
    public void release() {
        // 停止并释放播放器
        stopVideo();

        // 清理容器引用
        videoContainer = null;
    }

    public void setVideoContainer(ViewGroup container) {
        this.videoContainer = container;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * duration is in seconds, and each call restarts the countdown. With duration 5 the timer gets
     * 5000 ms in total, and onFinish stops the video after five seconds. A duration of zero or
     * less plays until stopVideo or release.
     */
    public void startVideo(long duration) {
        if (videoContainer == null) return;

        // 懒加载创建播放器
        if (videoView == null) {
            initVideoView();
        }
        if (videoView == null) return;
        if (TextUtils.isEmpty(videoUrl)) return;

        videoView.setVideoPath(videoUrl);
        // The view is added only when it is not already a child, so repeated starts do not add it
        // twice.
        int childIndex = videoContainer.indexOfChild(videoView);
        if (childIndex < 0) {
            videoContainer.addView(videoView);
        }

        if (videoContainer.getVisibility() != View.VISIBLE) {
            videoContainer.setVisibility(View.VISIBLE);
        }
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (duration > 0) {
            final long millis = duration * 1000L;
            hideTimer = new android.os.CountDownTimer(millis, millis) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // 到时间后停止视频
                    stopVideo();
                }
            };
            hideTimer.start();
        }
    }

    /**
     * The player is destroyed and set to null rather than paused, so the next startVideo builds a
     * fresh view. The container is hidden with GONE even when no player exists.
     */
    public void stopVideo() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        if (videoView != null) {
            videoView.stop();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView.destroy();
            videoView = null;
        }
        if (videoContainer != null) {
            // 同步隐藏容器
            videoContainer.setVisibility(View.GONE);
        }
    }
}
