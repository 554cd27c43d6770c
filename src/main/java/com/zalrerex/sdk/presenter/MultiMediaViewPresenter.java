/*
 * Drives one MtVideoView that plays a shared media document inside a host ViewGroup, and keeps a
 * MediaData record of the latest document and command so playback can be rebuilt after the view is
 * torn down or the container changes. Play, pause and seek requests that arrive before the player
 * reports preparation are buffered as one last command plus position, then replayed from
 * onPrepared. The rendering-start callbacks then settle the first frame into pause or play. Status
 * goes to a listener looked up under key 4118 each time it is needed, with times divided by 1000
 * before reporting, and a single-thread scheduler posts the current position every second while
 * the player is in state 1.
 */
package com.zalrerex.sdk.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnMultiMediaStatusChangeListener;
import com.zalrerex.sdk.module.MediaData;
import com.zalrerex.sdk.widget.MtVideoView;
import com.zalrerex.utils.HandlerUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MultiMediaViewPresenter implements IMultiMediaViewDispatcher, MtVideoView.OnPreparedListener,
        MtVideoView.OnRenderingStartListener, MtVideoView.OnVideoStateChangeListener {
    private Context context;
    private ViewGroup container;

    private MtVideoView videoView;

    private String url;
    private String title;
    private int docType;

    /**
     * Set true only in onPrepared, and only when a status listener exists; until then play and
     * pause are buffered instead of sent to the player. Volatile, so a write on one thread is
     * visible to others.
     */
    private volatile boolean ready;
    /**
     * Becomes true on the first rendering-start callback; a pause that arrives while ready is
     * applied to the player only after this.
     */
    private boolean renderingStarted = false;

    private boolean active = false;

    private int id;
    /**
     * -1 means unknown, which turns isNearDuration off; both values are divided by 1000 when
     * reported.
     */
    private int duration = -1;
    private int position = -1;
    private OnMultiMediaStatusChangeListener listener;
    /**
     * Buffered command code: 1 play, 2 pause, 3 seek, 4 stop, -1 none; mirrored into mediaData so
     * it outlives resetState.
     */
    private int lastCmdType;
    /**
     * Created once in the constructor and not touched by resetState, so it carries the document
     * and last command across view teardown.
     */
    private MediaData mediaData;
    private ScheduledExecutorService timerExecutor;
    private ScheduledFuture<?> timerFuture;

    public MultiMediaViewPresenter(Context context) {
        this.context = context;
        mediaData = new MediaData();
    }

    /**
     * Stops the position ticker and reports status 2 with the position in seconds, then pauses and
     * seeks; that seek also reports status 3, or reports finish instead when the target is near
     * the end.
     */
    private void pauseAt(int position) {
        stopTiming();
        if (getStatusListener() != null && videoView != null) {
            getStatusListener().onMultiMediaStatusChange(2, position / 1000, "");
        }
        pauseVideo();
        seekVideo(position);
    }

    private void setVideoPath(String url, boolean multiMedia) {
        if (videoView != null) {
            videoView.setVideoPath(url, multiMedia);
        }
    }
    /**
     * Re-reads ListenerManager on every call, so a listener registered or replaced later is picked
     * up without rewiring.
     */
    private OnMultiMediaStatusChangeListener getStatusListener() {
        listener = (OnMultiMediaStatusChangeListener) ListenerManager.getInstance().getListener(4118);
        return listener;
    }

    private void saveLastCmdType(int type) {
        this.lastCmdType = type;
        if (mediaData != null) {
            mediaData.setLastCmdType(lastCmdType);
        }
    }

    private void pauseVideo() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    private void seekVideo(int time) {
        // A target within 2000 of the end is treated as finished: the player is paused and status
        // 5 is sent instead of seeking.
        if (isNearDuration(time)) {
            pauseVideo();
            notifyFinished();
            return;
        }
        if (videoView != null) {
            if (getStatusListener() != null && videoView != null) {
                getStatusListener().onMultiMediaStatusChange(3, time / 1000, "");
            }
            // State 6 is the state onStateChange handles as completed; the cached position is
            // cleared and the player state reset before seeking out of it.
            if (videoView.getCurrentState() == 6) {
                this.position = -1;
                videoView.resetCurrentState();
            }
            videoView.seekTo(time);
        }
    }

    /**
     * Replays the buffered command after preparation; lastCmdType is read back from mediaData
     * because resetState clears the field when the view is rebuilt.
     */
    private void applyLastCommand() {
        if (mediaData != null) {
            this.lastCmdType = mediaData.getLastCmdType();
        }
        // Nothing is replayed when no command is buffered or the buffered position sits exactly at
        // the end.
        if (lastCmdType == -1 || (position != -1 && position == duration)) {
            return;
        }
        switch (lastCmdType) {
            case 1:
                playVideo(position);
                break;

            case 2:
                // A buffered pause is applied here only for docType 4 with rendering already
                // started; otherwise onRenderingReady pauses at the stored time once the first
                // frame renders.
                if (docType == 4 && renderingStarted) {
                    pauseAt(position);
                }
                break;

            case 3:
                onSeek(position);
                break;
        }
    }

    /**
     * Ignores targets near the end, records the target as the position, seeks there, then starts
     * playback unless the player already reports playing.
     */
    private void playVideo(int time) {
        ZalreRexLogger.i("getCurrentState：" + videoView.getCurrentState());
        if (videoView == null || isNearDuration(time)) {
            return;
        }
        position = time;
        videoView.getCurrentPosition();
        seekVideo(time);
        if (videoView.isVideoPlaying()) {
            return;
        }
        videoView.play();
    }

    /**
     * Runs on the first rendered frame. Near the end it finishes; with no buffered command it
     * holds the frame paused; for any command other than play it pauses at the time saved in
     * mediaData, so a replayed seek ends paused at its target.
     */
    private void onRenderingReady() {
        renderingStarted = true;
        if (isNearDuration(position)) {
            pauseVideo();
            notifyFinished();
            return;
        }

        if (lastCmdType == -1) {
            pauseVideo();
            return;
        }

        if (lastCmdType != 1) {
            pauseAt(mediaData.getTime());
        }
    }

    /**
     * Example: duration 60000 and time 58500 differ by 1500, under 2000, so true; either value
     * being -1 gives false.
     */
    private boolean isNearDuration(int time) {
        return time != -1 && duration != -1 && Math.abs(time - duration) < 2000;
    }

    private void notifyFinished() {
        stopTiming();
        if (getStatusListener() != null) {
            getStatusListener().onMultiMediaStatusChange(5, duration / 1000, "");
        }
    }

    /**
     * Called on the timer thread; hops to the UI thread before reading the player position and
     * reports status 1 in whole seconds.
     */
    private void reportPosition() {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getStatusListener() != null && videoView != null) {
                    int currentPosition = videoView.getCurrentPosition();
                    getStatusListener().onMultiMediaStatusChange(1, currentPosition / 1000, "");
                }
            }
        });
    }

    //重置所有信息
    private void resetState() {
        // Clears playback state but not mediaData, so addMultiMediaViewContainer can rebuild from
        // the saved record.
        ready = false;
        active = false;
        renderingStarted = false;
        position = -1;
        lastCmdType = -1;
        duration = -1;
        docType = -1;
        id = -1;
        title = "";
        url = "";
    }

    public void initVideoView() {
        // No-op when the view already exists or after release has cleared the context.
        if (context == null || videoView != null) {
            return;
        }
        videoView = new MtVideoView(context);
        videoView.setIsBuffer(true);
        videoView.setReconnectWhenOnCompletion(false);
        videoView.setOnVideoStateChangeListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnRenderingStartListener(this);
    }

    /**
     * 设置videoView容器
     */
    public void addMultiMediaViewContainer(ViewGroup container) {
        // The same container is a no-op; otherwise the view is detached from its old parent,
        // because a view can have only one parent.
        if (this.container == container) {
            return;
        }
        if (videoView != null && videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }

        this.container = container;

        if (mediaData != null) {
            // Operate type -1 (nothing recorded) or 4 (stopped) leaves the view unbuilt; otherwise
            // a saved URL fills an empty one.
            if (mediaData.getOperateType() == -1) {
                return;
            }
            if (mediaData.getOperateType() == 4) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                url = mediaData.getUrl();
                docType = mediaData.getDocType();
            }
        }
        initVideoView();
        addMultiMediaViewToContainer();
        ready = false;
        setVideoPath(url, docType == 4);
        // Reissues the recorded play, seek or pause with its saved time; with ready just cleared,
        // play and pause are buffered until onPrepared.
        if (mediaData.getOperateType() == 1) {
            onPlay(mediaData.getUrl(), mediaData.getTime());
        } else if (mediaData.getOperateType() == 3) {
            onSeek(mediaData.getTime());
        } else if (mediaData.getOperateType() == 2) {
            onPause(mediaData.getTime());
        }
    }

    public void addMultiMediaViewToContainer() {
        if (videoView != null && container != null && container.indexOfChild(videoView) < 0) {
            container.addView(videoView);
        }
    }

    @Override
    public void onApplicate(String url, int id, int docType, String title) {
        // Records the new document in mediaData with operate type 0. Without a container the view
        // is not built yet, and addMultiMediaViewContainer builds it later from this record.
        this.id = id;
        this.docType = docType;
        this.title = title;
        this.url = url;
        if (mediaData != null) {
            mediaData.setOperateType(0);
            mediaData.setId(id);
            mediaData.setUrl(url);
            mediaData.setDocType(docType);
            mediaData.setTitle(title);
        }
        if (container == null) {
            return;
        }

        initVideoView();
        addMultiMediaViewToContainer();
        ready = false;

        // ready was cleared just above so commands wait for this path to be prepared; docType 4 is
        // passed as the multimedia flag.
        setVideoPath(url, docType == 4);
    }

    @Override
    public void onAudioRederingStart() {
        // For docType 4 only the video-rendering callback runs onRenderingReady.
        if (4 == docType) {
            return;
        }
        onRenderingReady();
    }

    @Override
    public void onPause(int time) {
        if (mediaData != null) {
            mediaData.setOperateType(2);
            mediaData.setTime(time);
        }
        // Before ready the pause is only buffered. When ready but before the first frame, nothing
        // is sent here, and onRenderingReady pauses at the time just stored in mediaData.
        if (!ready) {
            //while play/seek/pause before multimedia applicate, we will apply last and only last displaying-in-buffer command when applicate success
            position = time;
            saveLastCmdType(2);
            return;
        }

        if (renderingStarted) {
            pauseAt(time);
        }
    }

    @Override
    public void onPlay(String url, int beginTime) {
        if (mediaData != null) {
            mediaData.setOperateType(1);
            mediaData.setUrl(url);
            mediaData.setTime(beginTime);
        }
        // Buffered the same way as pause until the player is ready.
        if (!ready) {
            position = beginTime;
            saveLastCmdType(1);
            return;
        }
        playVideo(beginTime);
    }

    @Override
    public void onPrepared(int time) {
        // The prepared time is taken as the duration.
        duration = time;
        mediaData.setDuration(time);
        // ready is set only when a listener exists; the buffered command is replayed either way.
        if (getStatusListener() != null) {
            getStatusListener().onMultiMediaApplicate(id, docType, title, duration / 1000);
            ready = true;
        }
        applyLastCommand();
    }

    @Override
    public void onSeek(int time) {
        if (mediaData != null) {
            mediaData.setOperateType(3);
            mediaData.setTime(time);
        }
        // The seek reaches the player even before ready (no-op without a view), and before ready
        // it is also buffered for replay.
        seekVideo(time);
        if (!ready) {
            position = time;
            saveLastCmdType(3);
        }
    }

    @Override
    public void onStateChange(int state, String info) {
        // State 1 starts the ticker, 2 and 4 stop it, 3 stops it and reports status 6 with the
        // info text, and 6 clears the position and reports finish.
        switch (state) {
            case 3:
                stopTiming();
                if (getStatusListener() != null) {
                    getStatusListener().onMultiMediaStatusChange(6, 0, info);
                }
                break;
            case 6:
                position = -1;
                notifyFinished();
                break;
            case 1:
                startTiming();
                break;
            case 2:
            case 4:
                stopTiming();
                break;
        }
    }

    @Override
    public void onStop() {
        // Operate type 4 makes a later container change leave the view unbuilt; the view is
        // destroyed and status 4 reported.
        if (mediaData != null) {
            mediaData.setOperateType(4);
            mediaData.setLastCmdType(4);
            mediaData.setTime(0);
        }
        position = -1;
        stopMultiMediaView();
        stopTiming();
        if (getStatusListener() != null) {
            getStatusListener().onMultiMediaStatusChange(4, 0, "");
        }
    }

    @Override
    public void onVideoRederingStart() {
        onRenderingReady();
    }

    public void release() {
        // After release initVideoView does nothing because the context is null; startTiming would
        // create a new executor.
        stopMultiMediaView();
        stopTiming();
        if (timerExecutor != null) {
            timerExecutor.shutdownNow();
            timerExecutor = null;
        }
        context = null;
        container = null;
        listener = null;
    }

    public void startTiming() {
        // Cancels any running tick first so only one schedule exists; the executor is made lazily
        // and reused. The first tick comes after one second, then one each second.
        if ((timerExecutor != null && !timerExecutor.isShutdown()))
            stopTiming();
        Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                reportPosition();
            }
        };

        if(timerExecutor == null)
            timerExecutor = Executors.newSingleThreadScheduledExecutor();
        timerFuture = timerExecutor.scheduleAtFixedRate(timerRunnable, 1, 1, TimeUnit.SECONDS);
    }

    public void stopMultiMediaView() {
        // Removes, destroys and forgets the view, then clears playback state; mediaData is kept.
        if (videoView == null)
            return;
        if (container != null) {
            container.removeView(videoView);
        }
        videoView.destroy();
        videoView = null;
        resetState();
    }

    public void stopTiming() {
        // cancel(true) may interrupt a running tick, but a position already posted to the UI
        // thread is still delivered.
        if(timerFuture != null) {
            timerFuture.cancel(true);
        }
        timerFuture = null;
    }
}
