/*
 * Drives a live or playback classroom session on top of LiveRoomFacade: initLive builds the
 * LiveManager, video and whiteboard presenters, status view and retry policy, then hands three
 * inner listeners to them so that events flow back into this controller. LiveOperatorsListener
 * reacts to init and start/stop events and switches between the warm-up clip and the live stream.
 * VideoOperatorsListener keeps the cameraOn and sharingDesktop flags current, and setNetwork reads
 * those flags. VideoStatusListener sits between the facade and the caller's listener and absorbs
 * load failures that the retry policy can still handle. Line listing and switching branch on
 * MtConfig.playType and MtConfig.modeType, and stopAll, reload, onPause and release tear state
 * down in a fixed order.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.VideoModeManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.VideoConnectListener;
import com.zalrerex.sdk.event.VideoOperatorsDispatcher;
import com.zalrerex.sdk.http.MediaUrlConfig;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.model.CdnSwitchModel;
import com.zalrerex.sdk.model.ScoreModel;
import com.zalrerex.sdk.model.bean.StreamBean;
import com.zalrerex.sdk.module.CDNItem;
import com.zalrerex.sdk.module.CourseInfo;
import com.zalrerex.sdk.module.ModuleConfigHelper;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.RoomInfo;
import com.zalrerex.sdk.presenter.VideoDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.presenter.live.IReportPresenter;
import com.zalrerex.sdk.presenter.live.LiveManager;
import com.zalrerex.sdk.presenter.live.LiveTimeHandler;
import com.zalrerex.sdk.presenter.live.LiveVideoViewPresenterImpl;
import com.zalrerex.sdk.presenter.live.ReportPresenterImpl;
import com.zalrerex.sdk.presenter.live.WarmUpVideoPresenterImpl;
import com.zalrerex.sdk.presenter.playback.PlaybackVideoViewPresenterImpl;
import com.zalrerex.sdk.retry.PlaybackRetryPolicy;
import com.zalrerex.sdk.retry.RetryPolicy;
import com.zalrerex.sdk.retry.VideoRetryPolicy;
import com.zalrerex.sdk.widget.LiveStatusViewController;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播相关操作实现类
 */

public class LiveRoomController extends LiveRoomFacade<LiveManager> {

    /**
     * Retry policy for failed video loads, built in initLive around the video presenter;
     * onInitSuccess swaps it for a PlaybackRetryPolicy when playType is 3, and release nulls it.
     */
    public RetryPolicy videoReconnector;
    /**
     * Single-shot timer that ends the warm-up clip at the course end time; it is cancelled and
     * replaced on each startWarmUp.
     */
    private CountDownTimer warmUpTimer;
    private ViewGroup warmUpContainer;
    /**
     * Created lazily by startWarmUp and dropped by releaseWarmUp, so a non-null value means a
     * warm-up clip is currently owned.
     */
    private WarmUpVideoPresenterImpl warmUpPresenter;

    //桌面分享
    public boolean sharingDesktop = false;
    /**
     * Together with sharingDesktop, tells setNetwork whether any stream is playing; both flags are
     * updated by VideoOperatorsListener and cleared by stopAll.
     */
    public boolean cameraOn = true;

    private ScoreModel scoreModel;

    public IReportPresenter reportPresenter;

    private VideoConnectListener videoConnectListener;

    /**
     * Registered with the facade in initLive; the caller's listener is stored separately in
     * videoStatusListener and only receives what this one forwards.
     */
    public OnVideoStatusChangeListener internalVideoStatusListener = new VideoStatusListener();
    private OnVideoStatusChangeListener videoStatusListener;
    public LiveOperatorsDispatcher liveOperatorsListener = new LiveOperatorsListener();
    public VideoOperatorsDispatcher videoOperatorsListener = new VideoOperatorsListener();

    /**
     * Stops all media and the warm-up clip before the facade handles the forced logout.
     */
    @Override
    public void OnMemberForceout() {
        stopAll();
        super.OnMemberForceout();
    }

    /**
     * Takes the Context from whichever container is non-null, through init2.
     */
    public LiveRoomController(ViewGroup mWhiteboardContainer, ViewGroup mVideoContainer, String mBaseUrl){
        init2(mWhiteboardContainer, mVideoContainer, mBaseUrl);
    }

    public LiveRoomController(Context context, ViewGroup mWhiteboardContainer, ViewGroup mVideoContainer, String mBaseUrl){
        initLive(context, mWhiteboardContainer, mVideoContainer, mBaseUrl);
    }

    /**
     * The whiteboard container's context wins; when both containers are null, initLive receives a
     * null context.
     */
    public void init2(ViewGroup mWhiteboardContainer, ViewGroup mVideoContainer, String mBaseUrl) {
        Context context = null;
        if (mWhiteboardContainer != null) {
            context = mWhiteboardContainer.getContext();
        } else if (mVideoContainer != null) {
            context = mVideoContainer.getContext();
        }
        initLive(context, mWhiteboardContainer, mVideoContainer, mBaseUrl);
    }

    public LiveManager initUserAgent(Context mContext) {
        return new LiveManager(mContext);
    }

    /**
     * Order matters: the facade's init runs first and the presenters are then built from the
     * context field rather than the parameter. The presenters must exist before initContainers,
     * VideoRetryPolicy and liveManager.init use them.
     */
    public void initLive(Context context, ViewGroup mWhiteboardContainer, ViewGroup mVideoContainer, String mBaseUrl) {
        ZalreRexLogger.i("直播初始化");
        super.init(context, mBaseUrl);
        liveManager = initUserAgent(this.context);
        videoPresenter = new LiveVideoViewPresenterImpl(this.context, videoOperatorsListener);
        whiteboardPresenter = new WhiteboardPresenterImpl(this.context);
        whiteboardPresenter.setPageCommandCallback(this);
        statusView = new LiveStatusViewController(this.context, mWhiteboardContainer);
        initContainers(mWhiteboardContainer, mVideoContainer);
        videoReconnector = new VideoRetryPolicy(videoPresenter);
        liveManager.init(whiteboardPresenter, (VideoDispatcher) videoPresenter, liveOperatorsListener);
        liveManager.setOnMemberKickListener(this);
        liveManager.setOnMemberForceoutListener(this);
        // Calls the super method directly because this class's override only stores the external
        // listener, so the internal listener stays the one the facade notifies.
        super.setOnVideoStatusChangeListener(internalVideoStatusListener);
        reportPresenter = new ReportPresenterImpl(mBaseUrl);
    }

    public void setWarmUpContainer(ViewGroup container) {
        warmUpContainer = container;
    }

    public void sendReport(String jsonData, Callback callback) {
        reportPresenter.sendReport(jsonData, callback);
    }

    /**
     * Local media and the shared MediaUrlConfig are reset before the facade's own stop runs.
     */
    @Override
    public void stopLive() {
        stopAll();
        MediaUrlConfig.getInstance().reset();
        super.stopLive();
    }

    @Override
    public void getNetworkList(OnGetNetworkChoicesCallback callback) {
        // When modeType is 7, no request is made: a single selected "rtc" source with one "auto"
        // line is returned straight away. Other modes ask LiveManager for operators using the
        // current pull URL.
        if (MtConfig.playType == 1) {
            if (liveManager == null) {
                callback.onGetChoicesError("直播未初始化");
                return;
            }
            if (MtConfig.modeType == 7) {
                ArrayList<CDNItem> list = new ArrayList<>();
                CDNItem mCDNItem = new CDNItem();
                mCDNItem.setSourceName("rtc");
                mCDNItem.setIsSelected(true);
                NetItem mNetItem = new NetItem();
                mNetItem.setKey("auto");
                mNetItem.setName("自动选择最佳线路");
                ArrayList<NetItem> mNetItemArrayList = new ArrayList<>();
                mNetItemArrayList.add(mNetItem);
                mCDNItem.setOperators(mNetItemArrayList);
                list.add(mCDNItem);
                NetWorkEntity mNetWorkEntity = new NetWorkEntity(list, null);
                if (callback != null) callback.onGetChoicesSuccess(mNetWorkEntity);
                return;
            }

            liveManager.getOperators(mToken, videoPresenter.getPullUrl(), new NetworkListCallback(callback));
        } else if (MtConfig.playType == 3) {
            if (callback == null) return;
            if (videoPresenter != null) {
                if (videoPresenter instanceof PlaybackVideoViewPresenterImpl) {
                    NetWorkEntity mNetWorkEntity = ((PlaybackVideoViewPresenterImpl) videoPresenter).getNetWork();
                    if (mNetWorkEntity != null) {
                        callback.onGetChoicesSuccess(mNetWorkEntity);
                        return;
                    }
                }
            }
            callback.onGetChoicesError("获取不到数据");
        }
    }

    /**
     * Clears cameraOn, which makes setNetwork refuse to switch lines unless desktop sharing is
     * active.
     */
    public void stopVideo() {
        if (videoPresenter != null) videoPresenter.stopVideo();
        cameraOn = false;
    }


    public void stopShareDesktop() {
        if (videoPresenter != null) videoPresenter.stopShareDesktop();
        sharingDesktop = false;
    }

    /**
     * 停止音视频直播，关闭已经打开的音视频直播流资源
     */
    public void stopAll() {
        releaseWarmUp();
        if (!living) return;
        if (videoPresenter != null) {
            videoPresenter.stop();
        }
        sharingDesktop = false;
        cameraOn = false;
        QualityStatistical.getInstance().stopSendStatistical();
        living = false;
    }

    public int getCurrentMode() {
        return VideoModeManager.getCurrentMode();
    }

    @Override
    public void onMemberKick() {
        stopAll();
        super.onMemberKick();
    }

    /**
     * Does nothing without a token or when pauseInBackground is off. Otherwise it resets the
     * manager, whiteboard and URL config, stops all media and resets the video presenter.
     */
    @Override
    public void onPause() {
        if (TextUtils.isEmpty(mToken)) {
            return;
        }
        if (!pauseInBackground) {
            return;
        }
        super.onPause();
        if (liveManager != null) {
            liveManager.reset();
        }
        if (whiteboardPresenter != null) {
            whiteboardPresenter.clear();
        }
        MediaUrlConfig.getInstance().reset();
        stopAll();
        if(videoPresenter != null){
            videoPresenter.reset();
        }
    }

    /**
     * 释放LiveRoomController所持有的所有资源
     *
     */
    @Override
    public void release() {
        // The facade releases first, then the reconnector is cancelled and nulled, followed by the
        // warm-up presenter, the timer and the report presenter; each is nulled so a second call
        // skips it.
        super.release();
        if (videoReconnector != null) {
            videoReconnector.cancel();
            videoReconnector = null;
        }

        //释放预热视频
        warmUpContainer = null;
        if (warmUpPresenter != null) {
            warmUpPresenter.release();
            warmUpPresenter = null;
        }

        if (warmUpTimer != null) warmUpTimer.cancel();
        warmUpTimer = null;
        if (reportPresenter != null) {
            reportPresenter.destroy();
            reportPresenter = null;
        }
    }

    /**
     * 重新载入
     */
    @Override
    public void reload() {
        // The pending retry is cancelled before the stream is stopped and reset, then the facade
        // reloads.
        if (videoReconnector != null) {
            videoReconnector.cancel();
        }
        MediaUrlConfig.getInstance().reset();
        stopAll();
        if (videoPresenter != null) videoPresenter.reset();
        super.reload();
    }

    @Override
    public void sendScore(int score, int minTime, int buttonId, String type, Callback listener) {
        // The score module is checked only when a ModuleConfigHelper exists; with no helper the
        // score is sent without the check.
        ModuleConfigHelper helper = getModuleConfigHelper();
        if (helper != null) {
            if (!helper.getModuleEnable(ModuleConfigHelper.KEY_MOD_SCORE_VISIBLE)) {
                if (null != listener) listener.failed("评分功能未开启");
                return;
            }
        }

        // One ScoreModel is created lazily and shared by both sendScore overloads.
        if (scoreModel == null) {
            scoreModel = new ScoreModel();
        }
        scoreModel.sendScore(mToken, score, minTime, buttonId, type, listener);
    }

    @Override
    public void sendScore(Map<String, Object> params, Callback listener) {
        ModuleConfigHelper helper = getModuleConfigHelper();
        if (helper != null) {
            if (!helper.getModuleEnable(ModuleConfigHelper.KEY_MOD_SCORE_VISIBLE)) {
                if (null != listener) listener.failed("评分功能未开启");
                return;
            }
        }

        if (scoreModel == null) {
            scoreModel = new ScoreModel();
        }
        // Unlike the other overload, this wraps the listener so that a success also triggers the
        // live-end popup.
        scoreModel.sendScore(mToken, params, new ScoreSendCallback(listener));
    }

    @Override
    public void setNetwork(int sourceIndex, NetItem item, OnSetNetworkCallback setNetworkCallback) {
        if (MtConfig.playType == 1) {
            // Line switching is rejected outright when modeType is 7, matching the single fixed
            // line that getNetworkList offers in that mode.
            if (MtConfig.modeType == 7) {
                if (setNetworkCallback != null) setNetworkCallback.onSwitchError("线路切换失败");
                return;
            }
            if (!cameraOn && !sharingDesktop) { //音视频没有播放
                if (null != setNetworkCallback) {
                    setNetworkCallback.onSwitchError("vedio is no play");
                }
                return;
            }
            if (item == null) {
                if (null != setNetworkCallback) {
                    setNetworkCallback.onSwitchError("NetItem is null ");
                }
                return;
            }
            // LiveTimeHandler is reset before the operator request; the request result arrives in
            // SetNetworkCallback, which then fetches a new pull URL.
            LiveTimeHandler.getInstance().reset();
            liveManager.setOperator(mToken, sourceIndex, item.getKey(), new SetNetworkCallback(setNetworkCallback));
        } else if (MtConfig.playType == 3){
            if (videoPresenter != null) {
                if(videoPresenter instanceof  PlaybackVideoViewPresenterImpl) {
                    ((PlaybackVideoViewPresenterImpl) videoPresenter).setNetWork(sourceIndex);
                    if(null != setNetworkCallback){
                        setNetworkCallback.onSwitchSuccess();
                    }
                }
            }
        }
    }

    @Override
    public void setOnVideoStatusChangeListener(OnVideoStatusChangeListener listener) {
        videoStatusListener = listener;
    }

    @Override
    public void setVideoConnectListener(VideoConnectListener videoConnectListener) {
        this.videoConnectListener = videoConnectListener;
    }

    /**
     * 启动预热视频
     */
    private void startWarmUp() {
        CourseInfo courseInfo = getCourseInfo();
        if (courseInfo == null) return;
        if (TextUtils.isEmpty(courseInfo.getWarmUpVideoUrl())) return;
        long currentTime = System.currentTimeMillis() / 1000;
        long endTime = courseInfo.getEndTime();
        String initLiveStatus = getInitLiveStatus();
        if (endTime <= currentTime || "start".equals(initLiveStatus)) {
            return;
        }

        // An existing presenter is reused with the new URL instead of being recreated.
        if (warmUpPresenter == null) {
            warmUpPresenter = new WarmUpVideoPresenterImpl(context, courseInfo.getWarmUpVideoUrl());
        } else {
            warmUpPresenter.setVideoUrl(courseInfo.getWarmUpVideoUrl());
        }
        warmUpPresenter.setVideoContainer(warmUpContainer);

        warmUpPresenter.startVideo(endTime - currentTime);

        long millsInFuture = (endTime - currentTime) * 1000;
        if (warmUpTimer != null) warmUpTimer.cancel();
        // Interval and duration are equal, so the timer serves only as a deadline for onFinish.
        warmUpTimer = new WarmUpCountDownTimer(millsInFuture, millsInFuture);
        warmUpTimer.start();
    }

    /**
     * 释放WarmUp视频相关资源
     */
    private void releaseWarmUp() {
        if (warmUpPresenter == null) {
            return;
        }
        warmUpPresenter.release();
        warmUpPresenter = null;
        if (warmUpTimer != null) warmUpTimer.cancel();
        warmUpTimer = null;
    }

    //================================================= 事件监听 ========================================================

    /**
     * 视频状态变更监听
     */
    private class VideoStatusListener implements OnVideoStatusChangeListener {
        /**
         * note : 状态值：3=视频播放结束，4=视频加载失败
         */
        @Override
        public void onVideoStatusChange(int note, String s) {
            // A load failure that the policy can still retry is absorbed: the retry starts and the
            // caller is not notified. Once retries are used up, or with no reconnector, the
            // failure is forwarded.
            if (note == 4) {  //视频加载失败
                if (videoReconnector != null) {
                    if (videoReconnector.canRetry()) {  //重试
                        ZalreRexLogger.i("直播视频加载失败,正在切换地址重新连接");
                        videoReconnector.retry(); //重新连接失败重试
                        return;
                    }
                }
            }
            // Playback end stops the live session through liveStop, which may start the warm-up
            // clip again, and the event is still forwarded afterwards.
            if (note == 3) {   //视频播放结束
                ZalreRexLogger.i("视频播放结束");
                if (liveOperatorsListener != null) {
                    liveOperatorsListener.liveStop();
                }
            }
            if (videoStatusListener != null) videoStatusListener.onVideoStatusChange(note, s);
        }
    }

    /**
     * 直播事件监听
     */
    private class LiveOperatorsListener implements LiveOperatorsDispatcher {
        /**
         * 针对回放，在直播拉取数据成功后 是否销毁掉 重新new操作
         */
        @Override
        public void onInitSuccess() {
            // The instanceof check makes the playback policy replace the live policy only once,
            // even if init succeeds repeatedly.
            if (MtConfig.playType == 3) {
                if (!(videoReconnector instanceof PlaybackRetryPolicy)) {//重新new一个
                    videoReconnector = new PlaybackRetryPolicy(videoPresenter);
                }
            }
            // The facade's launch runs before the warm-up attempt; startWarmUp itself skips when
            // the initial status is "start".
            launch();
            startWarmUp();
        }

        @Override
        public void onInitFail(String msg) {
            onInitFailed(msg);
        }

        @Override
        public void liveStart(JSONObject obj) {
            // The facade handles the start first; the warm-up clip is then dropped and the
            // whiteboard is shown when room info is missing or PPT display is enabled, and hidden
            // otherwise.
            LiveRoomController.super.onLiveStarted(obj);
            releaseWarmUp();
            RoomInfo roomInfo = getRoomInfo();
            if (null == roomInfo) {
                setWhiteboardViewVisible(View.VISIBLE);
            } else if (roomInfo.isPptDisplay())
                setWhiteboardViewVisible(View.VISIBLE);
            else setWhiteboardViewVisible(View.INVISIBLE);
        }

        /**
         * After stopping, a warm-up clip is attempted again, which plays only if the course end
         * time has not yet passed.
         */
        @Override
        public void liveStop() {
            stopLive();

            startWarmUp();
        }
    }

    /**
     * 直播间操作事件监听
     */
    private class VideoOperatorsListener implements VideoOperatorsDispatcher {
        /**
         * Only the speed-check mode changes here; cameraOn is cleared separately by
         * cameraVideoStop.
         */
        @Override
        public void closeCamera() {
            CheckNetSpeed.getInstance().setSpeedMode(2);
        }

        @Override
        public void openCamera() {
            if (videoPresenter == null) {
                return;
            }
            videoPresenter.setCameraShow(true);
            CheckNetSpeed.getInstance().setSpeedMode(0);
        }

        @Override
        public void startShareDesktop() {
            sharingDesktop = true;
            CheckNetSpeed.getInstance().setSpeedMode(1);
        }


        @Override
        public void cameraVideoStart() {
            cameraOn = true;
        }

        @Override
        public void cameraVideoStop() {
            cameraOn = false;
        }

        @Override
        public void stopShareDesktop() {
            sharingDesktop = false;
        }
    }

    /**
     * Bridges the operator-switch result into a URL lookup; MediaUrlCallback reads this object's
     * callback to report the final outcome.
     */
    private class SetNetworkCallback implements CdnSwitchModel.OnSetOperatorListener {
        private final OnSetNetworkCallback callback;

        public SetNetworkCallback(OnSetNetworkCallback setNetworkCallback) {
            this.callback = setNetworkCallback;
        }

        @Override
        public void onSetOperatorSuccess(CDNItem mCDNItem, List<String> hostList) {
            //取消重连
            if (videoReconnector != null) {
                // A pending reconnect is cancelled so it cannot replace the stream being switched
                // to.
                videoReconnector.cancel();
            }
            StreamBean stream = mCDNItem.getStream();
            MediaUrlConfig config = MediaUrlConfig.getInstance();
            // The shared config is reset before the new stream is set; a non-empty host list also
            // sets type 5 before getUrl is called.
            config.reset();
            config.setStream(stream);
            if (hostList != null && hostList.size() > 0) {
                config.setHostList(hostList);
                config.setType(5);
            }
            config.getUrl(new MediaUrlCallback(this));
        }

        @Override
        public void onSetOperatorError(int code, String msg) {
            if (callback != null) callback.onSwitchError(msg);
        }
    }


    private class MediaUrlCallback implements MediaUrlConfig.GetUrlCallback {
        private final SetNetworkCallback parent;

        public MediaUrlCallback(SetNetworkCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onGetUrl(String pullUrl) {
            // An empty or null URL fails the switch; otherwise the presenter reloads with the new
            // URL before success is reported.
            if (!TextUtils.isEmpty(pullUrl)) {
                videoPresenter.reloadNgbIpUrl(pullUrl);
                if (parent.callback != null) parent.callback.onSwitchSuccess();
            } else {
                if (parent.callback != null) parent.callback.onSwitchError("url is null");
            }
        }
    }

    private class NetworkListCallback implements CdnSwitchModel.OnGetOperatorsListener {
        private final OnGetNetworkChoicesCallback callback;

        public NetworkListCallback(OnGetNetworkChoicesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onGetOperationSuccess(NetWorkEntity entity) {
            if (callback != null) callback.onGetChoicesSuccess(entity);
        }

        @Override
        public void onGetOperationError(int code, String msg) {
            if (callback != null) callback.onGetChoicesError(msg);
        }
    }

    /**
     * Passes results through to the caller's callback and, on success only, asks LiveManager's
     * promotional image presenter for the live-end popup when one exists.
     */
    private class ScoreSendCallback implements Callback {
        private final Callback callback;

        public ScoreSendCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void failed(String msg) {
            if (callback != null) callback.failed(msg);
        }

        @Override
        public void success(Object object) {
            if (callback != null) callback.success(object);
            if (liveManager != null && liveManager.getPromotionalImagePresenter() != null) {
                liveManager.getPromotionalImagePresenter().dispatchLiveEndPopup();
            }
        }
    }

    /**
     * 预热视频倒计时，倒计结束后释放预热视频并停止直播
     */
    private class WarmUpCountDownTimer extends CountDownTimer {

        /**
         * A CountDownTimer set up by startWarmUp with interval equal to duration, so it gives no
         * useful progress ticks.
         */
        public WarmUpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The warm-up clip is released before stopLive; stopLive calls stopAll, which finds no
            // presenter left and only finishes the live teardown.
            releaseWarmUp();
            stopLive();
        }
    }
}
