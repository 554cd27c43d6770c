/*
 * Extends the live manager with interactive (RTC) stage handling for mode type 6. During init it
 * loads the user camera info and builds one RtcPresenter wired back to this object. On live start
 * it either connects the current user or registers users already on stage, and it then reacts to
 * presenter callbacks. Those callbacks toggle command sync and video interception on
 * liveCmdDispatcher, record stage state in RtcStateTracker and VideoModeManager, and switch the
 * local view between camera video and desktop share. Status events are relayed to the listener
 * registered under id 4112.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.VideoModeManager;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.http.QualityStatistical;
import com.zalrerex.sdk.presenter.IMultiMediaViewDispatcher;
import com.zalrerex.sdk.presenter.InterActionDispatcher;
import com.zalrerex.sdk.presenter.InterActionEmitter;
import com.zalrerex.sdk.presenter.VideoDispatcher;
import com.zalrerex.sdk.presenter.WhiteboardPresenterImpl;
import com.zalrerex.sdk.presenter.live.LiveManager;
import com.zalrerex.sdk.presenter.live.LiveVideoViewPresenterImpl;
import com.zalrerex.sdk.rtc.desktop.RtcDesktopManager;
import com.zalrerex.sdk.rtc.whiteboard.InnerDrawPowerListener;
import com.zalrerex.sdk.rtc.entity.AwardEntity;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;
import com.zalrerex.sdk.rtc.impl.AwardEmitter;
import com.zalrerex.sdk.rtc.interfaces.OnAwardListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnWhiteboardPowerListener;
import com.zalrerex.utils.HandlerUtil;

import java.util.Map;

/**
 * 互动直播管理
 */
public class RtcLiveManager extends LiveManager implements RtcController.OnRtcJoinAndFirstFrameListener, RtcDesktopManager.DesktopModeListener, AwardEmitter.OnInnerAwardListener, OnRtcStatusListener, PlatformParser.RtcDesktopListener {
    /**
     * Created in onInit with this manager as its award listener, so awards come back through
     * receive.
     */
    public AwardEmitter awardEmitter;
    /**
     * Looked up once while the presenter is first built; while null, status events are dropped
     * after any statistics are sent.
     */
    private OnRtcStatusListener rtcStatusListener;
    /**
     * Set in onLiveInit from the init info, cleared on stop and release, and set to null on reset.
     */
    private UserCameraInfo userCameraInfo;
    /**
     * Stays null unless onLiveInit ran in mode type 6 with camera info present, so most methods
     * check it first.
     */
    public RtcPresenter rtcPresenter;
    /**
     * Written by setInRtcMode; nothing in this class reads it.
     */
    private boolean inRtcMode = false;
    private InterActionDispatcher interActionDispatcher;
    private InterActionEmitter interActionEmitter;

    public RtcLiveManager(Context context) {
        super(context);
    }

    /**
     * Static accessor that exposes the inherited videoDispatcher to CameraOpenTask.
     */
    public static VideoDispatcher getVideoDispatcher(RtcLiveManager manager) {
        return manager.videoDispatcher;
    }

    @Override
    public void onInit() {
        // The parent's init runs first; the interaction emitter is then built on the new
        // dispatcher, so setMultiMediaDispatcher does nothing until this has run.
        super.onInit();
        awardEmitter = new AwardEmitter();
        awardEmitter.setAwardListener(this);
        interActionDispatcher = new InterActionDispatcher();
        interActionEmitter = new InterActionEmitter(interActionDispatcher);
    }

    public void sendUserLeave(Callback callback) {
        // With no presenter there is no stage to leave, so the callback succeeds at once with 0.
        if (null == rtcPresenter) {
            if (null != callback) {
                callback.success(0);
            }
            return;
        }

        rtcPresenter.sendUpUserLeave(callback);
    }

    public void setMultiMediaDispatcher(IMultiMediaViewDispatcher multiMediaViewInter) {
        // Ignored before onInit has created the dispatcher.
        if (null == interActionDispatcher) {
            return;
        }

        interActionDispatcher.setMultiMediaDispatcher(multiMediaViewInter);
    }

    public void setInRtcMode(boolean inRtcMode) {
        this.inRtcMode = inRtcMode;
    }

    public void setCameraStatus(boolean availableStatus) {
        if (null == rtcPresenter) {
            return;
        }
        rtcPresenter.setCameraDeviceStatus(availableStatus);
    }

    public void setMicrophoneStatus(boolean availableStatus) {
        if (null == rtcPresenter) {
            return;
        }
        rtcPresenter.setMicroPhoneDeviceStatus(availableStatus);
    }

    @Override
    public void onLiveInit() throws IllegalAccessException {
        super.onLiveInit();
        // Only mode type 6 enables RTC handling; in any other mode no presenter is created and the
        // RTC methods stay inert.
        if (MtConfig.modeType == 6) {
            if (null != liveInitInfo) {
                userCameraInfo = liveInitInfo.getUserCameraInfo();
            }
            if (liveCmdDispatcher != null) {
                liveCmdDispatcher.setModeType(6);
            }
            // Missing camera info stops the setup here, so no presenter exists and liveStart
            // returns early too.
            if (null == userCameraInfo) {
                ZalreRexLogger.e("UserCameraInfo is null");
                return;
            }
            // The interaction list is dispatched before the presenter is created.
            if (null != interActionDispatcher) {
                interActionDispatcher.dispatchInterActionList(liveInitInfo.getInterActionList());
            }
            initRtcPresenter();
        }
    }

    private void initRtcPresenter() {
        // Wiring happens only the first time; a repeated onLiveInit reuses the presenter and only
        // calls init again with the current context, liveId and camera info.
        if (rtcPresenter == null) {
            rtcPresenter = new RtcPresenter();

            // Requires videoDispatcher to be a LiveVideoViewPresenterImpl; any other type throws
            // ClassCastException here.
            rtcPresenter.setDesktopVideoContainer(((LiveVideoViewPresenterImpl) videoDispatcher).getDesktopVideoContainer());
            rtcPresenter.setLiveCmdDispatcher(liveCmdDispatcher);
            rtcPresenter.setOnRtcJoinAndFirstFrameListener(this);
            rtcStatusListener = (OnRtcStatusListener) ListenerManager.getInstance().getListener(4112);
            OnWhiteboardPowerListener whiteboardPowerListener = (OnWhiteboardPowerListener) ListenerManager.getInstance().getListener(4101);
            // Draw-power changes go through InnerDrawPowerListener, which receives the presenter,
            // the whiteboard presenter and the listener registered under id 4101.
            rtcPresenter.setOnInnerDrawPowerListener(new InnerDrawPowerListener(rtcPresenter, (WhiteboardPresenterImpl) whiteboardDispatcher, whiteboardPowerListener));
            rtcPresenter.setOnInnerRtcListener(this);
            rtcPresenter.setOnDesktopModeChangeListener(this);
            rtcPresenter.setOnRtcStatusListener(this);
        }
        rtcPresenter.init(context, liveId, userCameraInfo, true);
    }

    public RtcOperatorProxy getRtcOperatorProxy() {
        // Returns null until a presenter exists, so callers must handle null.
        return null != rtcPresenter ? rtcPresenter.getRtcOperatorProxy() : null;
    }

    public RtcInfo getRtcInfo() {
        return null != rtcPresenter ? rtcPresenter.getRtcInfo() : null;
    }

    @Override
    public void liveStart() {
        super.liveStart();
        // Does nothing beyond the parent's start unless mode type 6 is active and camera info was
        // loaded.
        if (MtConfig.modeType == 6) {
            if (userCameraInfo == null) {
                return;
            }
            if (userCameraInfo.isCurrentUserUp()) {
                if (null != liveCmdDispatcher) {
                    // While the current user is on stage, commands stop syncing and video commands
                    // are intercepted, so the RTC stream replaces the normal live video.
                    liveCmdDispatcher.setIsCmdSync(false);

                    liveCmdDispatcher.setIsInterceptVideoCmd(true);
                }
                VideoModeManager.orModeFeature(2);
                // MtConfig.xid must hold a decimal integer, or parseInt throws
                // NumberFormatException.
                RtcUserEntity rtcUserEntity = userCameraInfo.getUpUserEntity(Integer.parseInt(MtConfig.xid));
                if (rtcPresenter != null) {
                    rtcPresenter.connectRtc(rtcUserEntity);
                }
                if (videoDispatcher != null) {
                    videoDispatcher.cameraVideoStop();
                }
            } else if (userCameraInfo.getUpUserEntityHashMap() != null && !userCameraInfo.getUpUserEntityHashMap().isEmpty()) {

                for (Map.Entry<Integer, RtcUserEntity> entry : userCameraInfo.getUpUserEntityHashMap().entrySet()) {
                    RtcUserEntity rtcUserEntity = entry.getValue();
                    if (rtcPresenter != null && rtcUserEntity != null) {
                        rtcPresenter.addUpUserEntity(rtcUserEntity, true);
                    }
                }
            }
            if (rtcPresenter != null) {
                // Runs after either branch, so the presenter applies its initial status once the
                // users are known.
                rtcPresenter.handlerInitStatus();
            }
        }
    }

    @Override
    public void liveStop() {
        super.liveStop();
        // Camera info is cleared before the RTC link is dropped; the presenter is disconnected and
        // then cleared but kept for reuse.
        if (userCameraInfo != null) {
            userCameraInfo.clear();
        }
        if (rtcPresenter != null) {
            rtcPresenter.disConnectRtc();
            rtcPresenter.clear();
        }
    }

    @Override
    public void onOpen() {
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onOpen();
    }

    @Override
    public void onDown(boolean isCurrentUser, RtcUserEntity rtcUserEntity) {
        handleRtcUserStatus(isCurrentUser, rtcUserEntity);
    }

    @Override
    public void onKicked(boolean isCurrentUser, RtcUserEntity rtcUserEntity) {
        handleRtcUserStatus(isCurrentUser, rtcUserEntity);
    }

    /**
     * A rejected application needs no work here.
     */
    @Override
    public void onRejectApply() {

    }

    private void handleRtcUserStatus(boolean isCurrentUser, RtcUserEntity rtcUserEntity) {
        // Only the local user leaving the stage changes local video; another user's removal is
        // ignored.
        if (!isCurrentUser) {
            return;
        }
        if (liveCmdDispatcher != null) {
            liveCmdDispatcher.setIsCmdSync(true);
            liveCmdDispatcher.setIsInterceptVideoCmd(false);
        }
        // Reverses what onUp set: command sync resumes, video commands pass again, and the tracker
        // records the user as down.
        RtcStateTracker.markDown();
        // When xorModeFeature(2) returns 1, desktop sharing restarts; any other result restarts
        // camera video, and the camera opens 1000 ms later on the main handler.
        if (VideoModeManager.xorModeFeature(2) == 1) {
            if (videoDispatcher != null) {
                videoDispatcher.startShareDesktopVideo(MtConfig.videoCmd);
            }
        } else {
            if (videoDispatcher != null) {
                videoDispatcher.cameraVideoStart(MtConfig.videoCmd);
                HandlerUtil.getMainHandler().postDelayed(new CameraOpenTask(this), 1000);
            }
        }
    }

    @Override
    public void onReConnectSuccess() {
        QualityStatistical.getInstance().startSendStatistical("", 1);
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onReConnectSuccess();
    }

    @Override
    public void onJoinChannelSuccess() {
        // Expects videoDispatcher and rtcPresenter to be set. In mode 3 the live desktop share
        // stops and RTC desktop starts between lock and unLock; otherwise RTC desktop starts only
        // if a delayed desktop command is waiting.
        if (VideoModeManager.getCurrentMode() == 3) {
            VideoModeManager.lock();
            videoDispatcher.stopShareDesktopVideo();
            rtcPresenter.dispatchStartRtcDesktop();
            VideoModeManager.unLock();
        } else {
            if (rtcPresenter.hasDelayDesktopCmd()) {
                rtcPresenter.dispatchStartRtcDesktop();
            }
        }
        QualityStatistical.getInstance().startSendStatistical("", 1);
        // Statistics restart with code 1 and listener 4116 is told about the mode change on every
        // join.
        videoModeSwitchSuccess();
    }

    @Override
    public void onDesktopSuccess() {

    }

    @Override
    public void onUp(boolean isCurrentUser, RtcUserEntity rtcUserEntity) {
        // Only the local user's promotion matters; others are handled elsewhere.
        if (isCurrentUser) {
            RtcStateTracker.markUp();
            // The return value of orModeFeature(2) picks the branch: 2 stops camera video, while a
            // current mode of 3 moves desktop sharing to RTC under the mode lock.
            int videoMode = VideoModeManager.orModeFeature(2);
            if (null != liveCmdDispatcher) {
                liveCmdDispatcher.setIsCmdSync(false);
                liveCmdDispatcher.setIsInterceptVideoCmd(true);
            }
            if (videoMode == 2) {
                if (videoDispatcher != null) {
                    videoDispatcher.cameraVideoStop();
                }
            } else if (VideoModeManager.getCurrentMode() == 3) {
                VideoModeManager.lock();
                videoDispatcher.stopShareDesktopVideo();
                rtcPresenter.dispatchStartRtcDesktop();
                VideoModeManager.unLock();
            }
        }
    }

    @Override
    public void startRtcDesktop() {
        RtcStateTracker.markDesktopStarted();
        // The tracker is marked before feature 1 is added to the video mode.
        VideoModeManager.orModeFeature(1);
    }

    @Override
    public void stopRtcDesktop(boolean isNextDestory) {
        RtcStateTracker.markDesktopStopped();
        // When the stop comes just before teardown, the tracker is updated but the mode feature is
        // left as it is.
        if (isNextDestory) {
            return;
        }
        VideoModeManager.xorModeFeature(1);
    }

    @Override
    public void videoModeSwitchSuccess() {
        OnVideoChangeListener listener = (OnVideoChangeListener) ListenerManager.getInstance().getListener(4116);
        if (listener != null) {
            listener.onVideoModeChanged();
        }
    }

    @Override
    public void receive(AwardEntity awardEntity) {
        // Awards are dropped unless a listener is registered under id 4103.
        if (ListenerManager.getInstance().isContainsListener(4103)) {
            ((OnAwardListener) ListenerManager.getInstance().getListener(4103)).receiveAward(awardEntity);
        }
    }

    @Override
    public void onConnectionInterrupted() {
        // Statistics are sent with code 5 even when no status listener exists.
        QualityStatistical.getInstance().startSendStatistical("", 5);
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onConnectionInterrupted();
    }

    @Override
    public void onClose() {
        if (rtcStatusListener == null) {
            return;
        }
        rtcStatusListener.onClose();
    }

    @Override
    public void release() {
        // Releases the parent first and then destroys the inherited presenters; those four are
        // dereferenced without checks, so they must already exist.
        super.release();
        announcePresenter.destroy();
        broadcastPresenter.destroy();
        lotteryPresenter.destroy();
        questionPresenter.destroy();

        if (null != interActionEmitter) {
            interActionEmitter.destroy();
        }
        if (null != userCameraInfo) {
            userCameraInfo.clear();
        }

        if (null != rtcPresenter) {
            rtcPresenter.release();
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Camera info is set to null, not only cleared, so onLiveInit must load it again before
        // the next start.
        if (null != rtcPresenter) {
            rtcPresenter.reset();
        }

        userCameraInfo = null;
    }
}
