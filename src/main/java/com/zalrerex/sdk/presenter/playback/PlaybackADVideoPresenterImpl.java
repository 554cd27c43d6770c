/*
 * Plays a sequence of timed ad clips and drives a countdown over their total length. startADVideo
 * stores the clip list and total duration and starts a timer whose ticks run updateCountDown on
 * the UI thread. Each tick derives the elapsed time and ends the ad once it reaches the total;
 * otherwise it calls seekToTime, which picks the clip covering that time and starts, re-seeks or
 * tears down the MtVideoView. State callbacks from the view feed onStateChange, which moves a
 * failing clip to its next URL. Listeners receive status 2 (prepared while playing), 3 (finished),
 * 4 (error) and 5 (stopped).
 */
package com.zalrerex.sdk.presenter.playback;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalrerex.common.utils.CountTimeUitls;
import com.zalrerex.sdk.config.ADConfig;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.sdk.config.VideoViewConfig;
import com.zalrerex.sdk.event.OnADVideoListener;
import com.zalrerex.sdk.http.ElraNiaFragment;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.module.VideoInfo;
import com.zalrerex.sdk.presenter.IBaseVideoView;
import com.zalrerex.sdk.widget.MtVideoView;
import com.zalrerex.utils.HandlerUtil;

import java.util.List;

/**
 * 广告视频播放
 */

public class PlaybackADVideoPresenterImpl implements IBaseVideoView, MtVideoView.OnPreparedListener, MtVideoView.OnVideoStateChangeListener {
    public Context context;
    public ViewGroup container;
    public MtVideoView videoView;
    public List<VideoInfo> videoInfoList;
    /**
     * -1 means no colour was configured. The colour is applied only when a view is created, so
     * setADVideoContainerConfig must run before the view is built to take effect.
     */
    private int bgColor = -1;
    private int totalDuration;//广告的时间(毫秒)
    /**
     * Milliseconds into the ad, rewritten on every countdown tick.
     */
    private int elapsedTime;
    /**
     * The clip chosen by the latest seekToTime; onStateChange reads it to advance that clip to its
     * next URL after a failure.
     */
    private VideoInfo currentVideoInfo = null;
    /**
     * onStateChange sets and clears playing; stopped is set by stopADVideo and blocks play() until
     * release.
     */
    private boolean playing, stopped, prepared;

    private String adUrl;
    private CountTimeUitls countTimer;
    private OnADVideoStopListener stopListener;
    private OnADVideoListener adListener;

    public PlaybackADVideoPresenterImpl(Context context) {
        this.context = context;
    }

    private void startCountDown() {
        // Both callers run stopCountDown first, so only one timer ticks at a time.
        countTimer = new CountTimeUitls(0, 1000);
        countTimer.startTime(new Runnable() {
            @Override
            public void run() {
                // The tick is posted to the UI thread because updateCountDown adds, removes and
                // seeks views.
                HandlerUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateCountDown();
                    }
                });
            }
        });
    }

    public void setADVideoContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void initADVideoView() {
        // Without a context no view is built and videoView stays null.
        if (context == null) return;

        videoView = new MtVideoView(context);
        if (bgColor != -1) {
            videoView.setBackgroundColor(bgColor);
        }
        videoView.setOnVideoStateChangeListener(this);
        videoView.setOnPreparedListener(this);
    }

    @Override
    public void onPrepared(int duration) {
        prepared = true;
        // Status 2 is sent only if state 1 has already set playing; a prepare that arrives first
        // sends nothing.
        if (adListener != null && playing) {
            adListener.onADVideoStatusChange(2, "");
        }
    }

    @Override
    public void addADVideoViewToContainer() {
        if (videoView != null && container != null) {
            // The membership check keeps repeated ticks from adding the same view twice.
            if (container.indexOfChild(videoView) < 0) {
                container.addView(videoView);
            }
        }
    }

    public void setADVideoContainerConfig(VideoViewConfig videoViewConfig) {
        if (videoViewConfig == null) return;
        bgColor = videoViewConfig.getBgColor();
    }

    @Override
    public void onStateChange(int state, String msg) {
        String url = "";
        // Quality statistics go out for every state change only when not proxied; otherwise url
        // stays empty.
        if (!MtConfig.isProxy) {
            url = videoView == null ? "url is empty" : videoView.getVideoPath();
            QualityStatistical.getInstance().startSendStatistical(url, state);
        }

        if (state == 3) {
            playing = false;
            if (!MtConfig.isProxy) {
                // With playType 1 the failure is reported as resource type "4", any other value as
                // "5".
                String resourceType = MtConfig.playType == 1 ? "4" : "5";
                ElraNiaFragment.reportStatistic(url, msg, StatisticalConfig.cid, resourceType, StatisticalConfig.pid, StatisticalConfig.rid, StatisticalConfig.xid, MtConfig.hostGroup);
            }

            // 出错时切换到下一个地址，没有可用地址时通知错误
            if (currentVideoInfo != null
                    && currentVideoInfo.getUrlList() != null
                    && currentVideoInfo.getCurrentIndex() < currentVideoInfo.getUrlList().size() - 1) {
                // If addresses remain, the failed view is torn down and the index advanced. The next
                // tick finds no view and starts the clip from the new address. Only the last
                // address reports the error.
                destroyVideoView();
                currentVideoInfo.setCurrentIndex(currentVideoInfo.getCurrentIndex() + 1);
            } else {
                notifyError(msg);
            }
        } else if (state == 1) {
            playing = true;
        }
    }

    public void startVideo(String url, int startOffset) {
        if (TextUtils.isEmpty(url)) return;
        if (context == null) return;

        // The view is created lazily, so after destroyVideoView the next call builds a fresh one.
        if (videoView == null) {
            initADVideoView();
        }
        addADVideoViewToContainer();
        // The clip's start time becomes the offset that seekToTime later pairs with seekToByOffset
        // using absolute ad times.
        videoView.setStartOffset(startOffset);
        videoView.setVideoPath(url);
    }

    private void notifyError(String msg) {
        // Stopping the countdown means no further ticks run after an error.
        stopCountDown();
        if (adListener != null) {
            adListener.onADVideoStatusChange(4, msg);
        }
    }

    private boolean isVideoActive(MtVideoView videoView) {
        int status = 0;
        if (videoView != null) status = videoView.getCurrentState();
        // In states 1, 2 and 5 the view's own position is trusted over the tick clock.
        return (videoView != null && (status == 1 || status == 5 || status == 2));
    }

    private void stopCountDown() {
        if (countTimer != null) {
            countTimer.stopTime();
            countTimer = null;
        }
    }

    private void updateCountDown() {
        // While the view is active its position is used directly; otherwise the clock advances 500
        // ms per tick, e.g. totalDuration 15000 and elapsedTime 14600 on a stalled tick gives
        // 15100 and ends the ad.
        elapsedTime = isVideoActive(videoView) ? videoView.getCurrentPosition() : elapsedTime + 500;

        // A totalDuration of 0 or less never ends the ad here; only stopADVideo stops it.
        if (totalDuration > 0 && elapsedTime >= totalDuration) {
            destroyVideoView();
            stopCountDown();
            notifyStop();
            if (adListener != null) {
                adListener.onADVideoStatusChange(3, "");
            }
        } else {
            seekToTime(elapsedTime);
            if (adListener != null) {
                // Remaining seconds round down: 15000 - 7300 = 7700 ms is reported as 7.
                adListener.OnADCountDownTime((totalDuration - elapsedTime) / 1000);
            }
        }
    }

    private void seekToTime(int millis) {
        if (videoInfoList == null || videoInfoList.size() <= 0) return;

        VideoInfo currentVideo = null;
        // Linear scan for the first clip whose [startTime, endTime) contains millis; if none
        // matches, the last iteration clears currentVideo.
        int size = videoInfoList.size();
        for (int i = 0; i < size; i++) {
            currentVideo = videoInfoList.get(i);
            int startTime = currentVideo.getStartTime();
            int endTime = currentVideo.getEndTime();
            if (!(startTime <= millis && millis < endTime)) {
                if (i == size - 1) {
                    currentVideo = null;
                }
            } else {
                break;
            }
        }

        // With no covering clip, currentVideoInfo becomes null and the view is left as it is.
        currentVideoInfo = currentVideo;

        if (currentVideoInfo == null) return;
        try {
            if (currentVideoInfo.getUrlList() == null || currentVideoInfo.getUrlList().size() <= 0)
                return;
            String url = "";
            int urlSize = currentVideoInfo.getUrlList().size();
            int urlIndex = currentVideoInfo.getCurrentIndex();
            if (urlIndex < urlSize) {
                url = currentVideoInfo.getUrlList().get(urlIndex);
            }

            // Empty URLs are skipped forward and the stored index advanced, so later ticks start
            // from the first usable URL.
            while (TextUtils.isEmpty(url) && ++urlIndex < urlSize) {
                url = currentVideoInfo.getUrlList().get(urlIndex);
                currentVideoInfo.setCurrentIndex(urlIndex);
            }

            if (TextUtils.isEmpty(url)) {
                // When every remaining URL is empty, the view is torn down, but only if it is
                // active or still attached to the container.
                if (!isVideoActive(videoView) && (container == null || videoView == null || container.indexOfChild(videoView) <= -1))
                    return;
                destroyVideoView();
                return;
            }

            // The view already plays one of this clip's URLs and is in neither state 0 nor 4, so
            // it is kept and only resynced.
            if (videoView != null && currentVideoInfo.getUrlList().contains(videoView.getVideoPath())
                    && videoView.getCurrentState() != 0 && videoView.getCurrentState() != 4) {
                // Drift up to 2000 ms is tolerated; e.g. millis 9000 against position 6500 (2500
                // apart) seeks, while position 7500 does not.
                if (Math.abs(millis - videoView.getCurrentPosition()) > 2000) {
                    if (videoView.getCurrentState() == 0 || videoView.getCurrentState() == 4)
                        return;
                    videoView.setStartOffset(currentVideoInfo.getStartTime());
                    videoView.seekToByOffset(millis);
                } else {
                    return;
                }
            } else {
                // Otherwise the clip's URL is started, creating and attaching a view if needed.
                startVideo(url, currentVideoInfo.getStartTime());
                if (videoView == null) return;

                // A fresh clip seeks only when more than 2000 ms into it; e.g. start 10000 and
                // millis 13500 seeks to 13500, while millis 11000 plays from the clip start.
                if (millis - currentVideoInfo.getStartTime() > 2000) {
                    videoView.seekToByOffset(millis);
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while picking or seeking a clip is reported as an error with the
            // exception text.
            notifyError(e.toString());
        }
    }

    private void notifyStop() {
        // Called when the ad finishes, from stopADVideo, and when startADVideo lacks its inputs.
        if (stopListener != null) {
            stopListener.onADVideoStop();
        }
    }

    public void setAdVideoStatusChangeListener(OnADVideoListener listener) {
        this.adListener = listener;
    }

    public void setOnADVideoStopListener(OnADVideoStopListener listener) {
        this.stopListener = listener;
    }

    public void play() {
        if (stopped) return;
        // Only a view in state 2 is resumed, and the countdown restarts with it.
        if (videoView != null && videoView.getCurrentState() == 2) {
            videoView.play();
            stopCountDown();
            startCountDown();
        }
    }

    public void pause() {
        // The countdown stops even if the view is not in state 1, so the elapsed clock freezes
        // while paused.
        stopCountDown();
        if (videoView != null && videoView.getCurrentState() == 1) {
            videoView.pause();
        }
    }

    private void destroyVideoView() {
        if (videoView != null) {
            // Nulling the field afterwards makes the next tick create a new view through
            // startVideo.
            videoView.stop();
            if (container != null) {
                container.removeView(videoView);
            }
            videoView.destroy();
            videoView = null;
        }
    }

    @Override
    public void startADVideo(TipVideoDataTransfer dataTransfer) {
        // Without a context, container or data the ad is treated as finished at once.
        if (context == null || container == null || dataTransfer == null) {
            notifyStop();
            return;
        }

        videoInfoList = dataTransfer.getVideoInfoList();
        totalDuration = dataTransfer.getTotalDuration();
        elapsedTime = 0;

        ADConfig config = new ADConfig();
        // The listener gets whole seconds, e.g. 15500 ms becomes 15.
        config.setDuration(totalDuration / 1000);
        config.setSkipAD(dataTransfer.isSkipAd());
        if (adListener != null) {
            adListener.onADPrepare(config);
        }

        stopCountDown();
        // No view is created here; the first tick's seekToTime starts the clip covering the
        // elapsed time.
        startCountDown();
    }

    @Override
    public void stopADVideo() {
        stopped = true;
        stopCountDown();
        destroyVideoView();
        notifyStop();
        if (adListener != null) {
            adListener.onADVideoStatusChange(5, "");
        }
    }

    @Override
    public void release() {
        destroyVideoView();
        stopCountDown();
        // With context and container cleared, later startVideo and initADVideoView calls return
        // early and startADVideo reports a stop.
        context = null;
        container = null;
        stopListener = null;
        adListener = null;
        adUrl = null;
        playing = false;
        stopped = false;
    }

    public interface OnADVideoStopListener {
        void onADVideoStop();
    }

}
