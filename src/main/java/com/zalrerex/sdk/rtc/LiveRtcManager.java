/*
 * Coordinates the interactive RTC side of a live room on top of BaseLiveManager. init builds the
 * award, interaction and mode-change helpers and registers a socket connect listener.
 * onLiveInitialized then reads the user camera info, builds or re-initialises an RtcPresenter
 * wired back to this object, and pushes page mode, speaker and interaction data to the helpers.
 * liveStart connects RTC and liveStop disconnects it. RTC and desktop callbacks are forwarded to
 * listeners looked up in ListenerManager by numeric key, with quality statistics reported on join,
 * reconnect and interruption. cameraInfo, initLiveStatus and rtcPresenter are shared state read by
 * the auto-apply check.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.VideoModeManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.LiveOperatorsDispatcher;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.presenter.BaseLiveManager;
import com.zalrerex.sdk.presenter.IMultiMediaViewDispatcher;
import com.zalrerex.sdk.presenter.InterActionDispatcher;
import com.zalrerex.sdk.presenter.InterActionEmitter;
import com.zalrerex.sdk.presenter.VideoDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.rtc.desktop.RtcDesktopManager;
import com.zalrerex.sdk.rtc.draw.InnerDrawPowerListener;
import com.zalrerex.sdk.rtc.entity.AwardEntity;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcSpeakerEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;
import com.zalrerex.sdk.rtc.impl.AwardEmitter;
import com.zalrerex.sdk.rtc.impl.LiveModeChangePresenterImpl;
import com.zalrerex.sdk.rtc.interfaces.OnAwardListener;
import com.zalrerex.sdk.rtc.interfaces.OnLiveModeChangeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcSpeakerInfoListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnWhiteboardPowerListener;
import com.zalrerex.sdk.socket.SocketManager;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;

import io.socket.emitter.Emitter;

/**
 * 直播总管理器
 */

public class LiveRtcManager extends BaseLiveManager implements RtcController.OnRtcJoinAndFirstFrameListener, RtcDesktopManager.DesktopModeListener, AwardEmitter.OnInnerAwardListener, OnRtcStatusListener, PlatformParser.RtcDesktopListener {
    /**
     * Created once by dispatchInitialState and kept across liveStop and reset. It stays null until
     * onLiveInitialized finds camera info, and the wrapper methods below return early or return
     * null while it is null.
     */
    public RtcPresenter rtcPresenter;
    /**
     * Both listeners are fetched from ListenerManager under keys 4101 and 4112 when the presenter
     * is first built, and release sets them to null. The status callbacks below drop events while
     * rtcStatusListener is null.
     */
    public OnWhiteboardPowerListener whiteboardPowerListener;
    public OnRtcStatusListener rtcStatusListener;


    /**
     * Built in init with this manager as its award listener, so awards arrive in receive.
     */
    public AwardEmitter awardEmitter;

    /**
     * Taken from the camera info in onLiveInitialized and handed to the mode-change presenter.
     * getRtcSpeakerEntity returns it as is.
     */
    public RtcSpeakerEntity speakerEntity;

    /**
     * Remembered so that a container set before the presenter exists is still applied when
     * dispatchInitialState builds the presenter.
     */
    private ViewGroup desktopContainer;
    private OnVideoChangeListener videoChangeListener;//视频模式改变监听
    /**
     * Set by onLiveInitialized and liveStart, cleared in liveStop and dropped by reset. While it
     * is null, applyStatisticalConfig never sends an apply.
     */
    private UserCameraInfo cameraInfo;

    /**
     * Both are created in init. Until then, setMultiMediaDispatcher and the interaction-list
     * dispatch in onLiveInitialized are skipped.
     */
    private InterActionDispatcher interActionDispatcher;
    private InterActionEmitter interActionEmitter;
    private LiveModeChangePresenterImpl liveModeChangePresenter;

    /**
     * Stays -1 until onLiveInitialized finds camera info, so getLivePageMode returns -1 before
     * that.
     */
    public int pageMode = -1;//当前的直播页模式

    public LiveRtcManager(Context context) {
        super(context);
    }

    private void notifyVideoModeChanging(int oldMode, int newMode) {
        if (getChatInterval() != null) {
            getChatInterval().onVideoModeChanging(oldMode, newMode);
        }
    }

    /**
     * Forwarded only when a listener is registered under key 4116; otherwise the event is dropped.
     */
    @Override
    public void videoModeSwitchSuccess() {
        if (getChatInterval() != null) {
            getChatInterval().onVideoModeChanged();
        }
    }

    public void setIsSupportRemoteBluetooth(boolean isSupportRemoteBluetooth) {

    }


    /**
     * 长连接连接成功后尝试自动申请上讲台
     */
    private void applyMtConfig() {
        // A listener is added on each init call. It runs the auto-apply check whenever the socket
        // reports a successful connection.
        SocketManager.getInstance().on("custom:connect:success", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                applyStatisticalConfig();
            }
        });
    }

    /**
     * 满足条件时自动申请上讲台
     */
    private synchronized void applyStatisticalConfig() {
        // All five conditions must hold: auto-up flag equal to 1, live status "start", socket
        // connected, current user not already up, and apply status other than 2. The method is
        // reached both from the socket listener and from onJoinChannelSuccess, and synchronized
        // keeps the two paths from checking and applying at the same time on one instance.
        if (cameraInfo != null && cameraInfo.getAutoUp() == 1
                && "start".equals(initLiveStatus)//未开播则不能申请上讲台
                && SocketManager.getInstance().connected()
                && !cameraInfo.isCurrentUserUp()//不在讲台上
                && RtcInfoRepository.getInstance().getUserApplyStatus() != 2
                ) {
            ZalreRexLogger.i("自动申请上讲台");
            RtcOperatorProxy operatorProxy = getRtcOperatorProxy();
            // The proxy is null while the presenter has not been built; in that case no apply is
            // sent.
            if (operatorProxy != null) {
                operatorProxy.apply(null);
            }
        }
    }

    /**
     * Returns null when nothing is registered under key 4116, and callers treat that as no one to
     * notify.
     */
    private OnVideoChangeListener getChatInterval() {
        if (ListenerManager.getInstance().isContainsListener(4116)) {
            return (OnVideoChangeListener) ListenerManager.getInstance().getListener(4116);
        }
        return null;
    }

    @Override
    public void onLiveInitialized() throws IllegalAccessException {
        // initLiveStatus has to be set here before the auto-apply check can pass its "start"
        // condition.
        if (roomInfo != null) {//设置直播状态
            initLiveStatus = roomInfo.getAction();
        }

        //开启命令拦截
        if (liveCmdDispatcher != null) {
            //关闭同步
            liveCmdDispatcher.setIsCmdSync(false);

            //开启命令拦截
            liveCmdDispatcher.setIsInterceptVideoCmd(true);

            //设置网络检测类型
            CheckNetSpeed.getInstance().setType(5);
        }

        // liveInitInfo is dereferenced here without a check, so it must already be set when this
        // runs.
        cameraInfo = liveInitInfo.getUserCameraInfo();

        if (cameraInfo != null) {
            // On first use this builds the presenter; on every call it re-runs the presenter's
            // init with the current camera info.
            dispatchInitialState();
            pageMode = cameraInfo.getPageMode();
            speakerEntity = cameraInfo.getRtcSpeakerEntity();
            if (liveModeChangePresenter != null) {
                liveModeChangePresenter.setLiveModeChange(cameraInfo.getPageMode());//设置直播页模式
            }
            if (liveModeChangePresenter != null) {
                liveModeChangePresenter.setSpeakerInfo(speakerEntity);
            }
        }

        if (liveOperatorsDispatcher != null)
            liveOperatorsDispatcher.onInitSuccess();

        sendStartLiveCommands();

        if (interActionDispatcher != null) {//设置直播互动的信息集合
            interActionDispatcher.dispatchInterActionList(liveInitInfo.getInterActionList());
        }
    }

    /**
     * The wiring block runs only once per manager. Later calls only re-run init, so the listeners
     * fetched from ListenerManager stay the ones present at first build.
     */
    private void dispatchInitialState() {
        if (rtcPresenter == null) {
            rtcPresenter = new RtcPresenter();

            rtcPresenter.setDesktopVideoContainer(desktopContainer);
            rtcPresenter.setOnDesktopModeChangeListener(this);
            rtcPresenter.setLiveCmdDispatcher(liveCmdDispatcher);
            rtcPresenter.setOnRtcJoinAndFirstFrameListener(this);
            rtcPresenter.setOnRtcStatusListener(this);
            rtcPresenter.setOnInnerRtcListener(this);
            rtcStatusListener = (OnRtcStatusListener) ListenerManager.getInstance().getListener(4112);

            whiteboardPowerListener = (OnWhiteboardPowerListener) ListenerManager.getInstance().getListener(4101);
            // whiteboardDispatcher is cast to WhiteboardPresenterImpl, so the dispatcher given to
            // init must be of that type or this throws ClassCastException.
            InnerDrawPowerListener innerDrawPowerListener = new InnerDrawPowerListener(rtcPresenter, (WhiteboardPresenterImpl) whiteboardDispatcher, whiteboardPowerListener);
            rtcPresenter.setOnInnerDrawPowerListener(innerDrawPowerListener);
        }
        // rtc初始化
        rtcPresenter.init(context, liveId, cameraInfo);
    }

    /**
     * 获取直播页模式
     */
    public int getLivePageMode() {
        return pageMode;
    }

    public RtcInfo getRtcInfo() {
        return RtcInfoRepository.getInstance().getRtcInfo();
    }

    /**
     * Returns null until the presenter exists; applyStatisticalConfig checks for this.
     */
    public RtcOperatorProxy getRtcOperatorProxy() {
        if (rtcPresenter == null) return null;
        return rtcPresenter.getRtcOperatorProxy();
    }

    public RtcSpeakerEntity getRtcSpeakerEntity() {
        return speakerEntity;
    }

    @Override
    public void init(WhiteboardDispatcher whiteboardDispatcher, VideoDispatcher videoDispatcher, LiveOperatorsDispatcher liveOperatorsDispatcher) {
        // Must run before onLiveInitialized, which skips the interaction and mode-change helpers
        // while they are null.
        super.init(whiteboardDispatcher, videoDispatcher, liveOperatorsDispatcher);
        applyMtConfig();

        //初始化中奖信息实例
        awardEmitter = new AwardEmitter();
        awardEmitter.setAwardListener(this);

        //初始化互动模式实例
        interActionDispatcher = new InterActionDispatcher();
        interActionEmitter = new InterActionEmitter(interActionDispatcher);

        liveModeChangePresenter = new LiveModeChangePresenterImpl();
    }

    @Override
    public void liveStart() {
        super.liveStart();

        // The whole block is skipped when there is no init info or no camera info, and RTC then
        // stays unconnected.
        if (liveInitInfo != null && liveInitInfo.getUserCameraInfo() != null) {
            cameraInfo = liveInitInfo.getUserCameraInfo();

            liveCmdDispatcher.setIsCmdSync(false);
            liveCmdDispatcher.setIsInterceptVideoCmd(true);

            //设置自动上讲台参数
            RtcInfoRepository.getInstance().setAutoUp(cameraInfo.getAutoUp());
            //设置允许申请标志
            RtcInfoRepository.getInstance().setAllowApply(cameraInfo.isAllowApply());

            // MtConfig.xid is parsed as an int user id; a non-numeric value throws
            // NumberFormatException. The entity found for that id, possibly null, is passed to
            // connectRtc.
            RtcUserEntity rtcUserEntity = cameraInfo == null ? null : cameraInfo.getUpUserEntity(Integer.parseInt(MtConfig.xid));

            VideoModeManager.orModeFeature(2);

            // Connects only when onLiveInitialized has already built the presenter.
            // handlerInitStatus runs before connectRtc.
            if (rtcPresenter != null) {
                rtcPresenter.handlerInitStatus();

                rtcPresenter.connectRtc(rtcUserEntity);
            }
        }
    }

    @Override
    public void liveStop() {
        super.liveStop();

        // Camera info is cleared and RTC is disconnected before the presenter clears its own
        // state. The presenter object is kept for reuse.
        if (cameraInfo != null) {
            cameraInfo.clear();
        }

        if (rtcPresenter != null) {
            rtcPresenter.disConnectRtc();
            rtcPresenter.clear();
        }
    }

    @Override
    public void onOpen() {
        if (rtcStatusListener == null) return;
        rtcStatusListener.onOpen();
    }

    @Override
    public void onClose() {
        if (rtcStatusListener == null) return;
        rtcStatusListener.onClose();
    }

    @Override
    public void onReConnectSuccess() {
        //上报统计
        QualityStatistical.getInstance().startSendStatistical("", 1);
        // Statistics are reported even when no status listener is registered; only the forwarding
        // is skipped.
        if (rtcStatusListener == null) return;
        rtcStatusListener.onReConnectSuccess();
    }

    @Override
    public void onDesktopSuccess() {
    }

    @Override
    public void startRtcDesktop() {
        // The tracker and the video mode feature are updated together. stopRtcDesktop passes the
        // same value 1 to xorModeFeature.
        RtcStateTracker.markDesktopStarted();
        VideoModeManager.orModeFeature(1);
    }

    @Override
    public void stopRtcDesktop(boolean isMySelf) {
        RtcStateTracker.markDesktopStopped();
        VideoModeManager.xorModeFeature(1);
    }

    @Override
    public void receive(AwardEntity data) {
        // An award is dropped when no listener is registered under key 4103.
        if (ListenerManager.getInstance().isContainsListener(4103)) {
            ((OnAwardListener) ListenerManager.getInstance().getListener(4103)).receiveAward(data);
        }
    }

    @Override
    public void onKicked(boolean isSelf, RtcUserEntity user) {
        // Only a kick of the current user changes the tracker; kicks of other users are ignored.
        if (!isSelf)
            return;
        RtcStateTracker.markDown();
    }

    @Override
    public void onRejectApply() {
    }

    @Override
    public void onConnectionInterrupted() {
        QualityStatistical.getInstance().startSendStatistical("", 5);
        if (rtcStatusListener == null) return;
        rtcStatusListener.onConnectionInterrupted();
    }

    @Override
    public void onJoinChannelSuccess() {
        //上报统计
        QualityStatistical.getInstance().startSendStatistical("", 1);
        // Reruns the auto-apply check on join, so an apply that was skipped at socket connect time
        // can still go out now.
        applyStatisticalConfig();
        // Desktop sharing starts after joining when the current mode is 3 or the presenter reports
        // a delayed desktop command.
        if (VideoModeManager.getCurrentMode() == 3 || rtcPresenter.hasDelayDesktopCmd()) {
            rtcPresenter.dispatchStartRtcDesktop();
        }
    }

    @Override
    public void onDown(boolean isSelf, RtcUserEntity user) {
        if (!isSelf)
            return;
        RtcStateTracker.markDown();
    }

    @Override
    public void onUp(boolean isSelf, RtcUserEntity user) {
        if (!isSelf)
            return;
        RtcStateTracker.markUp();
    }

    @Override
    public void release() {
        // Releases the base state first, then the presenter and both emitters. Listener and
        // container references are nulled, so status callbacks after release are dropped by the
        // null checks.
        super.release();
        if (rtcPresenter != null) {
            rtcPresenter.release();
        }

        if (awardEmitter != null) {
            awardEmitter.destroy();
        }

        if (interActionEmitter != null) {
            interActionEmitter.destroy();
        }

        whiteboardPowerListener = null;
        rtcStatusListener = null;
        desktopContainer = null;
    }

    @Override
    public void reset() {
        // Unlike release, this keeps the presenter and drops only the camera info, so auto-apply
        // stays off until camera info is set again.
        super.reset();
        if (rtcPresenter != null) {
            rtcPresenter.reset();
        }

        cameraInfo = null;
    }

    /**
     * 离开讲台
     */
    public void sendUpUserLeave(Callback callback) {
        // With no presenter, the callback gets success(0) at once instead of a leave request being
        // sent.
        if (rtcPresenter == null) {
            if (callback != null) {
                callback.success(0);
            }
            return;
        }
        rtcPresenter.sendUpUserLeave(callback);
    }

    public void setCameraDeviceStatus(boolean isOpened) {
        if (rtcPresenter == null)
            return;
        rtcPresenter.setCameraDeviceStatus(isOpened);
    }

    public void setDesktopViewContainer(ViewGroup container) {
        desktopContainer = container;
        if (rtcPresenter != null) {
            rtcPresenter.setDesktopVideoContainer(desktopContainer);
        }
    }

    public void setMicroPhoneDeviceStatus(boolean isOpened) {
        if (rtcPresenter == null)
            return;
        rtcPresenter.setMicroPhoneDeviceStatus(isOpened);
    }

    public void setMultiMediaDispatcher(IMultiMediaViewDispatcher dispatcher) {
        if (interActionDispatcher == null) return;

        interActionDispatcher.setMultiMediaDispatcher(dispatcher);
    }

    //设置模式改变监听
    public void setOnLiveModeChangeListener(OnLiveModeChangeListener onLiveModeChangeListener) {
        // A listener set before init is dropped because the mode-change presenter does not exist
        // yet.
        if (liveModeChangePresenter != null) {
            liveModeChangePresenter.setOnLiveModeChangeListener(onLiveModeChangeListener);
        }
    }

    public void setOnRtcSpeakerInfoListener(OnRtcSpeakerInfoListener onRtcUserEvent) {
        if (liveModeChangePresenter != null) {
            liveModeChangePresenter.setOnRtcSpeakerInfoListener(onRtcUserEvent);
        }
    }

}
