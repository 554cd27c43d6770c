/*
 * Drives playback of a recorded session. It wires a video presenter, a whiteboard presenter and an
 * ad-video presenter to the shared PlaybackManager singleton, runs a local web server, and maps
 * lifecycle and user calls onto them. Initialization results come back through OperatorsCallback,
 * play time through PlayTimeForwarder and video status through VideoStatusForwarder, and each
 * reaches private state through the static accessors. Playback needs setupPlayback first, then
 * load (from the first onResume or from startPlayback), then a successful init callback. Pause and
 * resume calls are debounced by a 500 ms PauseToggleTimer held in pauseTimer.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.VideoViewConfig;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.OnADVideoListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnUpdatePlayTimeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.event.PlaybackOperatorsDispatcher;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.PlaybackInfo;
import com.zalrerex.sdk.module.PopupItem;
import com.zalrerex.sdk.offline.OfflineCommand;
import com.zalrerex.sdk.offline.server.LocalWebServer;
import com.zalrerex.sdk.presenter.PlaybackPresenter;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.presenter.playback.PlaybackADVideoPresenterImpl;
import com.zalrerex.sdk.presenter.playback.PlaybackManager;
import com.zalrerex.sdk.presenter.playback.PlaybackVideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.playback.TipVideoDataTransfer;
import com.zalrerex.sdk.retry.PlaybackRetryPolicy;
import com.zalrerex.sdk.retry.RetryPolicy;

import java.util.ArrayList;
import java.util.List;

public class PlaybackPresenterImpl extends BaseZalreRexView implements PlaybackPresenter, PlaybackADVideoPresenterImpl.OnADVideoStopListener, PlaybackManager.OnADStartExecuteListener {
    private PlaybackListener playbackListener = null;

    /**
     * Latest state asked for by playbackPauseVideo or playbackResumeVideo; while a pause timer
     * runs it may differ from pauseRequested, and PauseToggleTimer reconciles the two.
     */
    private boolean paused = false;//整体逻辑暂停
    private boolean videoPaused = false;//视频暂停
    /**
     * Set once onResume has called load; release clears it, so a later resume loads again.
     */
    private boolean loaded = false;
    /**
     * Tracks whether localServer is running, so that start and stop are not repeated.
     */
    private boolean serverStarted = false;
    private boolean isInitialized = false;//是否已经连接成功
    private boolean isDataReady = false;//是否已经加载完毕
    /**
     * Filled from the value videoPresenter.pause() returns and sought back to on a later onResume;
     * set to 0 when the timer applies a resume.
     */
    private int pausePosition = 0;//暂停时的播放位置
    /**
     * Pending seek target; cleared to 0 once applied, but kept when the duration is not yet
     * positive.
     */
    private int seekPosition = 0;
    /**
     * Resume point stored by savePosition before reload and sought by resumePlayback; 0 means play
     * from the beginning.
     */
    private int lastPosition = 0;
    /**
     * Gates both saving and restoring lastPosition.
     */
    private boolean resumeEnabled = true;
    private boolean firstResume = true;//是否第一次onResume
    /**
     * State that was applied when the current pause timer started; PauseToggleTimer compares it
     * with paused when the timer finishes.
     */
    private boolean pauseRequested;
    /**
     * 操作成功失败回调类
     */
    public PlaybackOperatorsDispatcher operatorsDispatcher = new OperatorsCallback(this);

    /**
     * 播放时间点更新回调
     */
    public OnUpdatePlayTimeListener playTimeListener = new PlayTimeForwarder(this);

    private PlaybackManager playbackManager;

    private LocalWebServer localServer;

    private int retryCount = 0;

    /**
     * Retry policy built over videoPresenter in setupPlayback; reload cancels it, and release
     * cancels it and drops it.
     */
    private RetryPolicy lineSwitcher;
    private boolean playbackStarted = false;
    /**
     * Registered with the base class, so that status events pass the retry check before they reach
     * videoStatusListener.
     */
    public OnVideoStatusChangeListener videoStatusChangeListener = new VideoStatusForwarder(this);
    private OnVideoStatusChangeListener videoStatusListener;
    private OnUpdatePlayTimeListener updatePlayTimeListener;
    private PlaybackADVideoPresenterImpl adPresenter;
    /**
     * Non-null only while its timer runs; the timer sets this back to null when it finishes.
     */
    private CountDownTimer seekTimer;
    /**
     * Non-null only while a pause window is open; PauseToggleTimer sets this back to null when it
     * finishes.
     */
    private CountDownTimer pauseTimer;


    /**
     * Takes the Context from videoContainer.
     */
    public PlaybackPresenterImpl(ViewGroup videoContainer, ViewGroup whiteboardContainer, String token) {
        setupPlaybackViews(videoContainer, whiteboardContainer, token);
    }

    public PlaybackPresenterImpl(Context context, ViewGroup videoContainer, ViewGroup whiteboardContainer, String token) {
        setupPlayback(context, videoContainer, whiteboardContainer, token);
    }

    /**
     * These static accessors let the helper classes in this package read and write private state;
     * each setter returns the value it stores.
     */
    public static int setPausePosition(PlaybackPresenterImpl presenter, int position) {
        presenter.pausePosition = position;
        return position;
    }

    public static CountDownTimer setSeekTimer(PlaybackPresenterImpl presenter, CountDownTimer timer) {
        presenter.seekTimer = timer;
        return timer;
    }

    public static void applySeekPosition(PlaybackPresenterImpl presenter) {
        presenter.seekToPendingPosition();
    }

    public static boolean setDataReady(PlaybackPresenterImpl presenter, boolean dataReady) {
        presenter.isDataReady = dataReady;
        return dataReady;
    }

    public static CountDownTimer setPauseTimer(PlaybackPresenterImpl presenter, CountDownTimer timer) {
        presenter.pauseTimer = timer;
        return timer;
    }

    public static boolean isPauseRequested(PlaybackPresenterImpl presenter) {
        return presenter.pauseRequested;
    }

    public static boolean setInitialized(PlaybackPresenterImpl presenter, boolean initialized) {
        presenter.isInitialized = initialized;
        return initialized;
    }

    public static boolean isPaused(PlaybackPresenterImpl presenter) {
        return presenter.paused;
    }

    public static void triggerPause(PlaybackPresenterImpl presenter) {
        presenter.pauseVideo();
    }

    public static void triggerResume(PlaybackPresenterImpl presenter) {
        presenter.resumeVideo();
    }

    public static PlaybackListener getPlaybackListener(PlaybackPresenterImpl presenter) {
        return presenter.playbackListener;
    }

    public static PlaybackManager getPlaybackManager(PlaybackPresenterImpl presenter) {
        return presenter.playbackManager;
    }

    public static OnUpdatePlayTimeListener getUpdatePlayTimeListener(PlaybackPresenterImpl presenter) {
        return presenter.updatePlayTimeListener;
    }

    public static RetryPolicy getLineSwitcher(PlaybackPresenterImpl presenter) {
        return presenter.lineSwitcher;
    }

    public static OnVideoStatusChangeListener getVideoStatusListener(PlaybackPresenterImpl presenter) {
        return presenter.videoStatusListener;
    }

    @Override
    public void OnADStartExecute(TipVideoDataTransfer tipVideoDataTransfer) {
        if (adPresenter != null) {
            adPresenter.startADVideo(tipVideoDataTransfer);
        }
    }

    /**
     * Starts initialization with the current token; the result arrives on operatorsDispatcher.
     */
    @Override
    public void loadData() {
        playbackManager.initPlayback(context, mToken);
    }

    public void setupPlaybackViews(ViewGroup videoContainer, ViewGroup whiteboardContainer, String token) {
        setupPlayback(videoContainer.getContext(), videoContainer, whiteboardContainer, token);
    }

    /**
     * init runs first, because the presenters below are built from this.context. playbackManager
     * gets operatorsDispatcher before any load can report back. The status forwarder is registered
     * last, through super.
     */
    public void setupPlayback(Context context, ViewGroup videoContainer, ViewGroup whiteboardContainer, String token) {
        init(context, token);

        playbackManager = PlaybackManager.getInstance();
        ZalreRexLogger.i("点播初始化");
        videoPresenter = new PlaybackVideoViewPresenterImpl(this.context);
        whiteboardPresenter = new WhiteboardPresenterImpl(this.context);
        adPresenter = new PlaybackADVideoPresenterImpl(context);
        adPresenter.setOnADVideoStopListener(this);

        lineSwitcher = new PlaybackRetryPolicy(videoPresenter);
        keepVideoVisible = true;

        playbackManager.init(whiteboardPresenter, operatorsDispatcher);
        playbackManager.setOnADStartExecuteListener(this);

        ((PlaybackVideoViewPresenterImpl) videoPresenter).setOnUpdatePlayTimeListener(playTimeListener);

        PlaybackDataManage.getInstance().setCacheDir(context.getExternalCacheDir()); //设置缓存文件路径

        initContainers(videoContainer, whiteboardContainer);

        // Goes through super because this class overrides setOnVideoStatusChangeListener to store
        // the caller's listener instead.
        super.setOnVideoStatusChangeListener(videoStatusChangeListener);
    }

    /**
     * 初始化sdk
     *
     * @param token 房间token
     */
    public void startPlayback(String token) {
        mToken = token;
        isDataReady = false;
        isInitialized = false;
        stopVideo();
        load();
    }

    @Override
    public void createPresenters() {
        // Only marks the shared config as playback mode; the presenters are built in
        // setupPlayback.
        MtConfig.playType = 2;
    }

    /**
     * Called by OperatorsCallback after a successful init and by playIfReady. It seeks only when
     * lastPosition is positive, so a fresh start plays from 0, and it reapplies the whiteboard URL
     * when one is configured.
     */
    public void resumePlayback() {
        if (resumeEnabled && lastPosition > 0) {
            videoPresenter.seekTo(lastPosition);
        }
        videoPresenter.play();
        if (whiteboardPresenter != null && !TextUtils.isEmpty(MtConfig.whiteBoradUrl))
            whiteboardPresenter.setWhiteBoardUrl(MtConfig.whiteBoradUrl);
    }

    public void stopVideo() {
        if (videoPresenter != null)
            videoPresenter.stop();
    }

    /**
     * The server is created once and started only when not running. Exceptions are logged, and
     * serverStarted stays false, so the next call tries again.
     */
    public void startLocalServer() {
        try {
            if (localServer == null) {
                localServer = new LocalWebServer(OfflineCommand.host, OfflineCommand.port, context);
                serverStarted = false;
            }
            if (!serverStarted) {
                localServer.start();
                serverStarted = true;
            }
        } catch (Exception e) {
            ZalreRexLogger.i("本地服务启动失败: " + e);
        }
    }

    /**
     * Keeps localServer, so that startLocalServer can restart the same instance on resume.
     */
    public void stopLocalServer() {
        if (localServer != null && serverStarted) {
            localServer.stop();
            serverStarted = false;
        }
    }

    /**
     * Returns null before setupPlayback has assigned playbackManager.
     */
    public ArrayList<PopupItem> getPopupItems() {
        if (playbackManager == null) {
            return null;
        }
        return playbackManager.getPlayBackPopupList();
    }

    @Override
    public ModuleConfigHelper getModuleConfigHelper() {
        return playbackManager != null ? playbackManager.getModuleConfigHelper() : null;
    }

    @Override
    public void getNetworkList(OnGetNetworkChoicesCallback cb) {
        // A null callback is ignored; when the video presenter has no network data, an error is
        // reported instead.
        if (cb == null) {
            return;
        }
        NetWorkEntity netWork = ((PlaybackVideoViewPresenterImpl) videoPresenter).getNetWork();
        if (netWork == null) {
            cb.onGetChoicesError("获取不到数据");
        } else {
            cb.onGetChoicesSuccess(netWork);
        }
    }

    /**
     * 获取点播的线路
     */
    @Override
    public List<String> getPlaybackNetworkLines() {
        return ((PlaybackVideoViewPresenterImpl) videoPresenter).getVideoSwitchLines();
    }

    /**
     * 获取点播的速度
     */
    @Override
    public float getPlaybackPlaySpeed() {
        return ((PlaybackVideoViewPresenterImpl) videoPresenter).getPlaySpeed();
    }

    /**
     * Once the ad video stops, the playback manager runs its playback commands again.
     */
    @Override
    public void onADVideoStop() {
        if (playbackManager != null) {
            playbackManager.executePlaybackCommands();
        }
    }

    @Override
    public void onPause() {
        // With background pausing off, nothing is paused: not the base class, the ad, the server
        // or the video.
        if (!pauseInBackground) {
            return;
        }
        super.onPause();

        if (adPresenter != null) {
            adPresenter.pause();
        }

        stopLocalServer();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only starts the server and then loads. Later resumes restart the ad,
        // and when background pausing is on they also restart the server and continue from
        // pausePosition.
        if (firstResume) {
            firstResume = false;
            startLocalServer();
        } else {
            if (adPresenter != null) {
                adPresenter.play();
            }

            // Returning here also skips the load check below on later resumes.
            if (!pauseInBackground) {
                return;
            }
            startLocalServer();
            videoPresenter.seekTo(pausePosition);
            videoPresenter.play();
        }

        // load runs once per presenter life; release resets loaded.
        if (!loaded) {
            load();
            loaded = true;
        }
    }

    @Override
    public void playbackImmediatelySeekTo(long ms) {
        // The argument is scaled by 1000 before seeking, e.g. 90 becomes 90000.
        this.seekPosition = (int) (ms * 1000);
        seekToPendingPosition();
    }

    /**
     * If a timer is already running, the call only records paused and restarts the 500 ms window;
     * the video is changed when the timer finishes. Otherwise the pause is applied at once and a
     * window opens. E.g. pause, resume, pause within 500 ms pauses once, and at finish both flags
     * are true, so nothing more happens.
     */
    @Override
    public void playbackPauseVideo() {
        paused = true;
        if (pauseTimer != null) {
            pauseTimer.cancel();
            pauseTimer.start();
            return;
        }
        pauseRequested = true;
        pauseVideo();
        startPauseTimer();
    }

    /**
     * Mirrors playbackPauseVideo. E.g. resume and then pause within the window leaves
     * pauseRequested false and paused true, so the timer calls pauseVideo when it finishes.
     */
    @Override
    public void playbackResumeVideo() {
        paused = false;
        if (pauseTimer != null) {
            pauseTimer.cancel();
            pauseTimer.start();
            return;
        }
        pauseRequested = false;
        resumeVideo();
        startPauseTimer();
    }

    /**
     * Same scaling and immediate seek as playbackImmediatelySeekTo.
     */
    @Override
    public void playbackSeekTo(long mills) {
        seekPosition = (int) (mills * 1000);
        seekToPendingPosition();
    }

    @Override
    public void playbackStop() {
        if (videoPresenter != null) {
            videoPresenter.stop();
        }
        PlaybackDataManage.getInstance().pauseAutoScroll();
    }

    @Override
    public void release() {
        // localServer is stopped and dropped after closing connections, and startLocalServer resets
        // serverStarted when it builds a new one.
        super.release();
        PlaybackInfo.getInstance().destroy();

        playbackManager.release();
        if (adPresenter != null) {
            adPresenter.release();
        }
        stopLocalServer();
        if (localServer != null) {
            localServer.closeAllConnections();
            localServer = null;
        }

        // Dropping these listeners means callbacks that arrive after release reach nobody;
        // videoStatusListener is not cleared here.
        playbackListener = null;

        // Resetting these lets a later onResume load again and start from the beginning.
        loaded = false;
        lastPosition = 0;

        // With lineSwitcher null, VideoStatusForwarder stops retrying and forwards every status
        // straight to the listener.
        if (lineSwitcher != null) {
            lineSwitcher.cancel();
            lineSwitcher = null;
        }
        updatePlayTimeListener = null;
    }

    /**
     * 重启视频播放
     */
    @Override
    public void reload() {
        if (lineSwitcher != null) {
            lineSwitcher.cancel();
        }

        clearWhiteboard();
        // Runs before the stop and reset below, so it reads the position of the video that is
        // still loaded.
        savePosition();

        if (playbackManager != null) {
            playbackManager.reset();
            playbackManager.refresh = true;
        }
        if (videoPresenter != null) {
            videoPresenter.stop();
            videoPresenter.reset();
        }

        load();
    }

    @Override
    public void replayVideo() {
        videoPresenter.play();
    }

    @Override
    public void setADVideoContainer(ViewGroup videoContainer) {
        if (adPresenter != null) {
            adPresenter.setADVideoContainer(videoContainer);
        }
    }

    @Override
    public void setADVideoContainerConfig(VideoViewConfig videoViewConfig) {
        if (adPresenter != null) {
            adPresenter.setADVideoContainerConfig(videoViewConfig);
        }
    }

    @Override
    public void setADVideoListener(OnADVideoListener listener) {
        if (adPresenter != null) {
            adPresenter.setAdVideoStatusChangeListener(listener);
        }
    }

    @Override
    public void setFilterQuestionFlag(boolean flag) {
        playbackManager.setFilterQuestionFlag(flag);
    }

    /**
     * Only id is used. Success is reported right after the call returns, without waiting for the
     * switch.
     */
    @Override
    public void setNetwork(int id, NetItem item, OnSetNetworkCallback cb) {
        ((PlaybackVideoViewPresenterImpl) videoPresenter).setNetWork(id);
        if (cb != null) {
            cb.onSwitchSuccess();
        }
    }

    @Override
    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        // Stored here instead of in the base class, so VideoStatusForwarder handles failures
        // first.
        videoStatusListener = listener;
    }

    @Override
    public void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    /**
     * 设置点播线路
     */
    @Override
    public void setPlaybackNetworkLine(String customName) {
        ((PlaybackVideoViewPresenterImpl) videoPresenter).switchVideoLine(customName);
    }

    /**
     * 设置点播速度
     */
    @Override
    public void setPlaybackPlaySpeed(float speed) {
        ((PlaybackVideoViewPresenterImpl) videoPresenter).setPlaySpeed(speed);
    }

    @Override
    public void setUpdatePlayTimeListener(OnUpdatePlayTimeListener updatePlayTimeListener) {
        this.updatePlayTimeListener = updatePlayTimeListener;
    }

    @Override
    public void skipAD() {
        if (adPresenter != null) {
            adPresenter.stopADVideo();
        }
    }

    /**
     * 重新加载，清除白板内容
     */
    private void clearWhiteboard() {
        if (whiteboardPresenter == null) return;
        whiteboardPresenter.clear();
    }

    /**
     * Plays only when both the connection and the data are ready.
     */
    private void playIfReady() {
        if (isInitialized) {
            if (isDataReady) {
                resumePlayback();
            }
        }
    }

    /**
     * 保存播放进度
     */
    private void savePosition() {
        if (videoPresenter != null && resumeEnabled) {
            int position = videoPresenter.getCurrentPosition();
            // Positions of 5000 or less are not saved, e.g. 4000 keeps the previous lastPosition
            // while 12000 replaces it.
            if (position > 5 * 1000) {
                lastPosition = position;
            }
        }
    }

    /**
     * 暂停视频
     */
    private void pauseVideo() {
        // The video presenter's pause returns the position, which onResume seeks back to.
        pausePosition = videoPresenter.pause();
        videoPaused = true;
    }

    private void resumeVideo() {
        videoPresenter.play();
        videoPaused = false;
    }

    private void seekToPendingPosition() {
        if (videoPresenter == null) return;
        // The duration is only checked for being positive; if it is not, seekPosition stays
        // pending until the next seek call.
        int duration = (int) PlaybackInfo.getInstance().getDurationLong() * 1000;
        if (duration <= 0) return;
        videoPresenter.seekTo(seekPosition);
        seekPosition = 0;
    }

    private void startSeekTimer() {
        seekTimer = new SeekDelayTimer(this, 500, 500);
        seekTimer.start();
    }

    /**
     * Duration and interval are equal, so onFinish arrives after about 500 ms and starts the
     * reconciliation.
     */
    private void startPauseTimer() {
        pauseTimer = new PauseToggleTimer(this, 500, 500);
        pauseTimer.start();
    }

}
