/*
 * Coordinates the real-time co-hosting session: it turns server signals into calls on
 * RtcController and the desktop-sharing manager, then forwards the results to listeners set by the
 * host app. The constructor builds the status manager, the inner event dispatcher and the desktop
 * manager. init(...) must run afterwards to create the controller and store the session snapshot.
 * Shared state lives in the RtcInfoRepository singleton, mainly the user's apply status, where 2
 * means the user has applied. Behaviour branches on mixMode: in mix mode, going on stage connects
 * to RTC and leaving disconnects, while in the other mode the controller only switches the user's
 * role.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.common.utils.StringUtil;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.module.GlobalEntity;
import com.zalrerex.sdk.presenter.live.LiveCmdDispatcher;
import com.zalrerex.sdk.rtc.desktop.RtcDesktopDispatcher;
import com.zalrerex.sdk.rtc.desktop.RtcDesktopManager;
import com.zalrerex.sdk.rtc.entity.RtcInfo;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcInviteEntity;
import com.zalrerex.sdk.rtc.entity.RtcRespondInviteEntity;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;
import com.zalrerex.sdk.rtc.impl.RtcEmitter;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.whiteboard.util.DrawableIDGenerateTool;

import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RtcPresenter implements RtcController.OnRtcJoinAndFirstFrameListener, RtcDesktopManager.DesktopModeListener,
        RtcOperatorImpl.RtcOperatorHost, OnRtcStatusListener, PlatformParser.DrawPowerListener, PlatformParser.RtcControlListener, PlatformParser.RtcSignalListener, PlatformParser.RtcRespondListener {
    /**
     * Snapshot given to init. handlerInitStatus and onJoinChannelSuccess read it, and reset()
     * drops it.
     */
    private UserCameraInfo cameraInfo;//用户的房间信息，上台下台初始化信息
    /**
     * Local device switch, set by setCameraDeviceStatus. When it is false, a server open/close
     * video signal for this user sends a video media request instead of changing the stream.
     */
    private boolean cameraEnabled = true;//摄像头设备开启状态
    /**
     * Microphone counterpart of cameraEnabled, set by setMicroPhoneDeviceStatus and checked the
     * same way by the audio signal handlers.
     */
    private boolean microphoneEnabled = true;//麦克风设备开启状态
    /**
     * Set by init. It chooses the mix-mode branches in onUp, onDown, onKicked, removeSelfUp and
     * onClose.
     */
    private boolean mixMode;//混合还是直播模式
    private final int videoMediaType;
    private final int audioMediaType;

    /**
     * Created lazily by initController, so it stays null until init runs. Nearly every forwarding
     * method checks for null first and quietly does nothing when it is missing.
     */
    public RtcController controller;//连麦控制器
    public RtcEmitter emitter;//开启连麦事件监听
    public PlatformParser eventDispatcher;//连麦内部事件分发器

    public RtcDesktopManager desktopManager;//桌面共享管理器
    public RtcDesktopDispatcher desktopDispatcher;//连麦桌面共享事件分发器
    /**
     * Built in the constructor together with operatorProxy, which wraps it. onGlobalStatus uses it
     * to apply the new media state to the local devices.
     */
    public RtcOperatorImpl statusManager;//连麦状态管理器
    public RtcOperatorProxy operatorProxy;
    public OnRtcMemberListener memberListener;//连麦上台下台监听器
    public OnRtcMediaStatusListener mediaStatusListener;//连麦设备状态监听器
    public OnRtcStatusListener statusListener;//连麦状态监听

    public PlatformParser.RtcDesktopListener memberEventListener;//内部上下台监听器
    public PlatformParser.DrawPowerListener drawPowerListener;//列表绘画白板权限监听
    public RtcController.OnRtcJoinAndFirstFrameListener joinListener;//连麦成功监听
    public RtcDesktopManager.DesktopModeListener desktopModeListener;//桌面分享模式控制监听

    public LiveCmdDispatcher cmdDispatcher;

    @Override
    public void setLocalVideoMirrorMode(int value) {
        if (null == controller) return;
        controller.setLocalVideoMirrorMode(value);
    }

    @Override
    public void setBeauty(boolean isBeauty, int value) {
        if (null == controller) return;
        controller.setBeauty(isBeauty, value);
    }

    @Override
    public void videoModeSwitchSuccess() {
        if (null == desktopModeListener) return;
        desktopModeListener.videoModeSwitchSuccess();
    }

    @Override
    public void startRtcDesktop() {
        if (null == desktopModeListener) return;
        desktopModeListener.startRtcDesktop();
    }

    @Override
    public void stopRtcDesktop(boolean isClearScreen) {
        if (null == desktopModeListener) return;
        desktopModeListener.stopRtcDesktop(isClearScreen);
    }

    @Override
    public void muteAllRemoteAudio(boolean isMute) {
        if (null == controller) return;
        controller.muteAllRemoteAudio(isMute);
    }

    @Override
    public void adjustPlaybackSignalVolume(int volume) {
        if (null == controller) return;
        controller.adjustPlaybackSignalVolume(volume);
    }

    @Override
    public void onSwapVideo() {
        if (null == controller) return;
        controller.switchCamera();
    }

    @Override
    public void onOpenAudio(int xid, boolean isSelf, int userMediaStatus) {
        if (null == controller) return;
        if (isSelf && !microphoneEnabled) {
            requestAudioOpen();
            return;
        }
        RtcUserEntity entity = controller.openAudio(xid, isSelf, userMediaStatus);
        if (null == entity) return;
        entity.setServerAudio(userMediaStatus);
        if (null != mediaStatusListener) mediaStatusListener.onAudioOpen(entity);
    }

    @Override
    public void onOpenVideo(int xid, boolean isSelf, int userMediaStatus) {
        if (null == controller) return;
        if (isSelf && !cameraEnabled) {
            requestVideoOpen();
            return;
        }
        RtcUserEntity entity = controller.openVideo(xid, isSelf, userMediaStatus);
        if (null == entity) return;
        entity.setServerVideo(userMediaStatus);
        if (null != mediaStatusListener) mediaStatusListener.onVideoOpen(entity);
    }

    @Override
    public void onInviteCancel() {
        if (null != memberListener) memberListener.onInviteCancel();
    }

    @Override
    public void onReConnectSuccess() {
        if (null != statusListener) statusListener.onReConnectSuccess();
    }

    /**
     * Resets the apply status to 0, which takes the user out of the applying state (2), and then
     * tells the app the application was rejected.
     */
    @Override
    public void onRejectApply() {
        RtcInfoRepository.getInstance().setUserApplyStatus(0);
        if (null != memberListener) memberListener.rejectApply();
    }

    @Override
    public void onRespondInvite(boolean isSelf, RtcRespondInviteEntity entity) {

    }

    @Override
    public void onUp(boolean isSelf, RtcUserEntity entity) {
        if (null == controller) return;
        SurfaceView view;
        if (!mixMode) {
            view = controller.up(isSelf, entity);
            if (view != null && null != memberListener) memberListener.onUp(entity, view);
        } else {
            if (isSelf) {
                //上台
                controller.addUpUserEntity(entity);
                controller.connectRtc(entity);
            } else {
                //如果没有申请成功不允许别人连麦上台
                if (RtcInfoRepository.getInstance().getUserApplyStatus() != 2) {
                    controller.addUpUserEntity(entity);
                    if (null != memberListener) memberListener.onUp(entity, null);
                } else {
                    view = controller.up(isSelf, entity);
                    if (view != null && null != memberListener) memberListener.onUp(entity, view);
                }
            }
        }
        if (null != memberEventListener) memberEventListener.onUp(isSelf, entity);
    }

    @Override
    public void onDown(boolean isSelf, RtcUserEntity entity) {
        if (null == controller) return;
        controller.down(isSelf, entity);
        if (isSelf && mixMode) stopDesktopIfStarted(true);
        if (null != memberListener) memberListener.onDown(entity);
        if (null != memberEventListener) memberEventListener.onDown(isSelf, entity);
    }

    @Override
    public void onKicked(boolean isSelf, RtcUserEntity entity) {
        if (null == controller) return;
        controller.kicked(isSelf, entity);
        if (mixMode && isSelf) stopDesktopIfStarted(true);
        if (null != memberListener) memberListener.onKick(entity);
        if (null != memberEventListener) memberEventListener.onKicked(isSelf, entity);
    }

    @Override
    public void onCloseVideo(int xid, boolean isSelf, int userMediaStatus) {
        if (null == controller) return;
        if (isSelf && !cameraEnabled) {
            requestVideoOpen();
            return;
        }
        RtcUserEntity entity = controller.closeVideo(xid, isSelf, userMediaStatus);
        if (null == entity) return;
        entity.setServerVideo(userMediaStatus);
        if (null != mediaStatusListener) mediaStatusListener.onVideoClose(entity);
    }

    @Override
    public void onCloseAudio(int xid, boolean isSelf, int userMediaStatus) {
        if (null == controller) return;
        if (isSelf && !microphoneEnabled) {
            requestAudioOpen();
            return;
        }
        RtcUserEntity entity = controller.closeAudio(xid, isSelf, userMediaStatus);
        if (null == entity) return;
        entity.setServerAudio(userMediaStatus);
        if (null != mediaStatusListener) mediaStatusListener.onAudioClose(entity);
    }

    @Override
    public void onDesktopSuccess() {
        desktopManager.updateDesktopStatus(3, 0L);
        if (null != joinListener) joinListener.onDesktopSuccess();
    }

    @Override
    public RtcUserEntity onDown() {
        return removeSelfUp();
    }

    @Override
    public RtcUserEntity onSwitchAudio(boolean isOpen) {
        if (null == controller) return null;
        return controller.switchAudio(isOpen);
    }

    @Override
    public RtcUserEntity onSwitchVideo(boolean isOpen) {
        if (null == controller) return null;
        return controller.switchVideo(isOpen);
    }

    public RtcUserEntity updateDrawPower(int xid, int drawPower) {
        if (null == controller) return null;
        return controller.updateDrawPower(xid, drawPower);
    }

    @Override
    public RtcUserEntity getRtcUserInfo() {
        if (null == controller) return null;
        // Integer.parseInt throws NumberFormatException if MtConfig.xid is not numeric.
        // getSelfXidInt instead goes through StringUtil.toInt.
        return controller.getUpUserEntity(Integer.parseInt(MtConfig.xid));
    }

    public void addUpUserEntity(RtcUserEntity entity, boolean notifyUp) {
        // Needs the controller created by init; unlike the passthroughs above, there is no null
        // check. notifyUp=false records the entity without calling the member listener.
        controller.addUpUserEntity(entity);
        if (notifyUp && null != memberListener) memberListener.onUp(entity, null);
    }

    private RtcUserEntity removeSelfUp() {
        // Takes this user out of the controller's up-user map. Outside mix mode the user is only
        // switched back to the audience role and the channel stays joined. In mix mode any desktop
        // share is stopped, RTC is disconnected and the repository, cache and desktop state are
        // cleared through clear(). The inner listener hears about the down only if an entity was
        // actually removed.
        if (null == controller) return null;
        RtcUserEntity entity = controller.removeUpUserEntity(Integer.parseInt(MtConfig.xid));
        if (!mixMode) {//非混合模式下切换回观众角色
            controller.switchAudience();
        } else {
            stopDesktopIfStarted(true);
            controller.disconnectRtc();
            clear();
        }
        if (null != memberEventListener && entity != null)
            memberEventListener.onDown(entity.isMe(), entity);
        return entity;
    }

    @Override
    public void receiveDrawPower(int operatorId, int oldMode, boolean isOnState) {
        if (this.drawPowerListener != null) {
            this.drawPowerListener.receiveDrawPower(operatorId, oldMode, isOnState);
        }
    }

    private void requestVideoOpen() {
        // Media request type 1, the same value as videoMediaType. The observer only delegates to
        // ApiObserver, so the outcome is not fed back into this class.
        ApiClient.sendMediaRequest(1, new ApiObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
            }
        });
    }

    private void requestAudioOpen() {
        // Media request type 2, the same value as audioMediaType. The response is handled only by
        // ApiObserver's defaults.
        ApiClient.sendMediaRequest(2, new ApiObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                super.onNext(responseBody);
            }
        });
    }

    private int getSelfXidInt() {
        // Converts the xid with StringUtil.toInt, not Integer.parseInt as used elsewhere in this
        // class.
        return StringUtil.toInt(MtConfig.xid);
    }

    /**
     * 判断用户是否已经申请上台
     */
    private boolean isUserApplying() {
        return 2 == RtcInfoRepository.getInstance().getUserApplyStatus();
    }

    /**
     * 连麦事件分发器
     */
    private void initInnerListeners() {
        // Created only once. It registers this presenter for signal, draw-power, desktop and
        // respond events, and initEmitter later attaches it to each new emitter.
        if (null == eventDispatcher) {
            eventDispatcher = new PlatformParser();
            eventDispatcher.setRtcSignalListener((PlatformParser.RtcSignalListener) this);
            eventDispatcher.setDrawPowerListener((PlatformParser.DrawPowerListener) this);
            eventDispatcher.setRtcDesktopListener((PlatformParser.RtcDesktopListener) this);
            eventDispatcher.setRtcRespondListener((PlatformParser.RtcRespondListener) this);
        }
    }

    private void initEmitter() {
        // Runs on every init call, so each init replaces the emitter. Every emitter is fed into
        // the same eventDispatcher, which the constructor must already have created.
        emitter = new RtcEmitter();
        emitter.setPlatformParser(eventDispatcher);
    }

    private void initStatusManager() {
        if (null == statusManager) {
            statusManager = new RtcOperatorImpl();
            operatorProxy = new RtcOperatorProxy(statusManager);
            statusManager.setRtcManager(this);
        }
    }

    public RtcOperatorProxy getRtcOperatorProxy() {
        return operatorProxy;
    }

    private void initMemberListeners() {
        // Looks up default member and media listeners registered in ListenerManager under ids 4114
        // and 4100. The setters below can replace them later.
        memberListener = (OnRtcMemberListener) ListenerManager.getInstance().getListener(4114);
        mediaStatusListener = (OnRtcMediaStatusListener) ListenerManager.getInstance().getListener(4100);
    }

    /**
     * Order matters: the status manager and the inner dispatcher must exist before init, because
     * initEmitter and onGlobalStatus depend on them. The controller is not created here.
     */
    public RtcPresenter() {
        videoMediaType = 1;
        audioMediaType = 2;
        initStatusManager();
        DrawableIDGenerateTool.setIDGenerator(new DrawableIDGenerator());
        initMemberListeners();
        initInnerListeners();
        initDesktop();
    }

    private void initDesktop() {
        if (desktopManager == null) {
            desktopManager = new RtcDesktopManager();
            // Puts the new manager into the stopped state without clearing the screen. Its view
            // creator asks the controller for a desktop view lazily and returns null until init
            // has created a controller.
            desktopManager.stopRtcDesktop(false);
            desktopManager.setDesktopModeListener(this);
            desktopDispatcher = new RtcDesktopDispatcher(desktopManager, true);
            desktopManager.setDesktopViewCreator(new RtcDesktopManager.DesktopViewCreator() {
                @Override
                public View onCreateDesktop() {
                    return controller == null ? null : controller.createDesktopVideo();
                }
            });
        }
    }

    private void initController(Context context, String avatar, UserCameraInfo info, boolean mixMode, boolean isFullMode) {
        // The controller and its listeners are wired only the first time. Later calls still add
        // the host and up-user entities from info, re-run controller.init with the avatar and
        // video profile, and re-attach the member listener.
        if (null == controller) {
            controller = new RtcController(context);
            controller.setIsMix(mixMode);
            controller.setOnRtcJoinAndFirstFrameListener(this);
            controller.setOnRtcStatusListener(this);
            controller.setOnRtcMediaStatusListener(this.mediaStatusListener);
        }
        if (info != null) {
            controller.addZhuboEntity(info.getZhuboEntity());
            controller.addUpUserMap(info.getUpUserEntityHashMap());
        }
        controller.init(avatar, info == null ? null : info.getVideoProfile());
        controller.setRtcMemberListener(this.memberListener);
    }

    /**
     * 初始化连麦控制器
     *
     * @param context 上下文
     * @param info    用户的连麦信息
     */
    public void init(Context context, String avatarPath, UserCameraInfo info) {
        init(context, avatarPath, info, false, false);
    }

    public void init(Context context, String avatarPath, UserCameraInfo info, boolean mixMode) {
        init(context, avatarPath, info, mixMode, false);
    }

    /**
     * 初始化连麦控制器
     *
     * @param context 上下文
     * @param info    用户的连麦信息
     * @param mixMode 是否是混合模式
     */
    public void init(Context context, String avatarPath, UserCameraInfo info, boolean mixMode, boolean isFullMode) {
        // The snapshot goes to both this presenter and the shared repository before the controller
        // is built. isFullMode is passed on to initController, which does not use it.
        cameraInfo = info;
        this.mixMode = mixMode;
        initEmitter();
        RtcInfoRepository.getInstance().setValue(info);
        initController(context, avatarPath, info, mixMode, isFullMode);
    }

    /**
     * 处理初始状态同步
     */
    public void handlerInitStatus() {
        // Replays the snapshot's state. A status of "start" or "up" runs onOpen and "stop" runs
        // onClose. A non-zero draw power is granted to this user. The first invite whose xid
        // matches this user goes through onInvite, which notifies only when its status is "await".
        if (null == cameraInfo) return;
        String status = cameraInfo.getStatus();
        if (!TextUtils.isEmpty(status) && ("start".equals(status) || "up".equals(status))) {
            onOpen();
        } else if ("stop".equals(status)) {
            onClose();
        }
        if (cameraInfo.getDrawPower() != 0) {//用户有画笔权限时才初始化画笔
            receiveDrawPower(Integer.parseInt(MtConfig.xid), cameraInfo.getDrawPower(), true);
        }
        List<RtcInviteEntity> invites = null == cameraInfo ? null : cameraInfo.getInviteList();
        if (null == invites || invites.isEmpty()) return;
        Iterator<RtcInviteEntity> iterator = invites.iterator();
        RtcInviteEntity entity;
        while (iterator.hasNext()) {
            entity = iterator.next();
            if (!TextUtils.equals(MtConfig.xid, entity.getXid())) continue;
            onInvite(true, entity);
            break;
        }
    }

    public boolean hasDelayDesktopCmd() {
        // True only when the desktop dispatcher exists and is holding a command that was delayed
        // until the channel join completes.
        return null != desktopDispatcher && desktopDispatcher.hasDelayCmd();
    }

    public RtcInfo getRtcInfo() {
        return RtcInfoRepository.getInstance().getRtcInfo();
    }

    /**
     * 该操作才会将所有bean对象清空,重新开始情况下调用该方法
     */
    public void reset() {
        // Clears the shared repository, cached users and desktop state, drops the snapshot, resets
        // the controller and destroys the emitter. Listeners and the controller instance are kept,
        // so init can be called again.
        clear();
        cameraInfo = null;

        if (null != controller) controller.reset();
        if (emitter != null) emitter.destroy();
        if (null != desktopManager) desktopManager.reset();
    }

    /**
     * 请求下台
     */
    public void sendUpUserLeave(Callback callback) {
        // On a successful response, if this user is not applying (status other than 2), the
        // callback receives 0 without the body being read. Otherwise the "code" field of the JSON
        // body is passed on, with -1 if it is absent. A null body, or one that cannot be parsed,
        // goes to failed with a message.
        ApiClient.upUserLeave(getSelfXidInt(), new ApiObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (null == callback) return;
                callback.failed(e.getMessage());
            }

            @Override
            public void onNext(ResponseBody body) {
                super.onNext(body);
                if (!isPresenterApplying(RtcPresenter.this)) {
                    if (null != callback) callback.success(0);
                    return;
                }
                if (null == callback) return;
                try {
                    if (null != body) {
                        // body.string() reads the response stream to its end, so the body can be
                        // parsed only once.
                        JSONObject json = new JSONObject(body.string());
                        int code = json.optInt("code", -1);
                        callback.success(code);
                    } else {
                        callback.failed("response is null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.failed(e.getMessage());
                }
            }
        });
    }

    public void connectRtc(RtcUserEntity userEntity) {
        controller.connectRtc(userEntity);
    }

    public void disConnectRtc() {
        if (null == controller) return;
        controller.disconnectRtc();
    }

    @Override
    public void onInvite(boolean isSelf, RtcInviteEntity entity) {
        if (null == memberListener) return;
        if (isSelf && null != entity && TextUtils.equals("await", entity.getInviteStatus()))
            memberListener.onInvite();
    }

    @Override
    public void onOpen() {
        if (null != statusListener) statusListener.onOpen();
    }

    @Override
    public void onClose() {
        if (RtcInfoRepository.getInstance().getUserApplyStatus() == 2)
            removeSelfUp();
        if (mixMode) {
            controller.rtcUpUserListClear();
            clear();
        }
        setUserApplyStatus(0);
        if (null != statusListener) statusListener.onClose();
    }

    @Override
    public void onJoinChannelSuccess() {
        if (null != joinListener) joinListener.onJoinChannelSuccess();
        if (null != controller && !TextUtils.isEmpty(MtConfig.xid)) {
            RtcUserEntity userEntity = controller.getUpUserEntity(Integer.parseInt(MtConfig.xid));
            if (userEntity != null) {
                SurfaceView view = controller.up(true, userEntity);
                if (view != null && null != memberListener) memberListener.onUp(userEntity, view);

                if (null != cameraInfo && null != mediaStatusListener) {
                    GlobalEntity globalEntity = cameraInfo.getGlobalEntity();
                    if (null != globalEntity && globalEntity.getTime() > userEntity.getTime()) {
                        mediaStatusListener.onGlobalStatus(globalEntity.getGlobalstatus());
                    }
                }
            }
        }
        // Ends the delay window, so desktop commands from now on are dispatched directly and no
        // longer held for later.
        if (null != desktopDispatcher) desktopDispatcher.setDelay(false);
    }

    @Override
    public void onGlobalStatus(int globalstatus) {
        // Runs only while the user is applying. The status is remapped according to this user's
        // open streams. For example, status 1 becomes 4 if audio is open, and 2 becomes 5 if video
        // is open. Status 3 becomes 2 when only audio is open, 1 when only video is open, and
        // otherwise stays 3. Other values pass through unchanged.
        int result = globalstatus;
        boolean isUpdate = false;
        if (!isUserApplying()) return;
        if (null != statusManager) {
            RtcUserEntity userEntity = controller.getUpUserEntity(getSelfXidInt());
            // 按本地音视频开启状态换算要分发的全局状态
            switch (globalstatus) {
                case 1:
                    result = null != userEntity && userEntity.isAudioOpen() ? 4 : 1;
                    break;
                case 2:
                    result = null != userEntity && userEntity.isVideoOpen() ? 5 : 2;
                    break;
                case 3:
                    if (null != userEntity && userEntity.isAudioOpen() && !userEntity.isVideoOpen())
                        result = 2;
                    else if (null != userEntity && !userEntity.isAudioOpen() && userEntity.isVideoOpen())
                        result = 1;
                    else
                        result = globalstatus;
                    break;
            }
            // With an on-stage entry, media requests are sent for any device that is switched off.
            // The original status is then applied through the status manager, and listeners hear
            // the remapped result only if the manager reports a change.
            if (null != userEntity) {
                //打开上下台采集设备
                if (!cameraEnabled) requestVideoOpen();
                if (!microphoneEnabled) requestAudioOpen();
                isUpdate = statusManager.updateMediaState(globalstatus, cameraEnabled, microphoneEnabled);
            }
        }
        if (isUpdate && null != mediaStatusListener) mediaStatusListener.onGlobalStatus(result);
    }

    @Override
    public void onConnectionInterrupted() {
        if (null != statusListener) statusListener.onConnectionInterrupted();
    }

    public void setDesktopVideoContainer(ViewGroup container) {
        if (null != desktopManager) desktopManager.setVideoContainer(container);
    }

    private void stopDesktopIfStarted(boolean isClearScreen) {
        // Stops the share only if one is running, so it is safe to call from every down, kick and
        // leave path.
        if (desktopManager != null && desktopManager.isStartedRtcDesktop()) {
            desktopManager.stopRtcDesktop(isClearScreen);
        }
    }

    public void dispatchStartRtcDesktop() {
        // A command held back during the join delay is replayed first. Otherwise the dispatcher
        // sends its current command.
        if (null == desktopDispatcher) return;
        if (hasDelayDesktopCmd()) {
            desktopDispatcher.dispatchDelayCmd();
        } else {
            desktopDispatcher.dispatchCmd();
        }
    }

    public void dispatchStopRtcDesktop() {
        if (null == desktopDispatcher) return;
        desktopDispatcher.dispatchCmd();
    }

    public void setLiveCmdDispatcher(LiveCmdDispatcher dispatcher) {
        // Gives the live command dispatcher direct access to the desktop dispatcher, but only when
        // both exist.
        this.cmdDispatcher = dispatcher;
        if (null != cmdDispatcher && null != desktopDispatcher)
            cmdDispatcher.setRtcDestopDispatcher(desktopDispatcher);
    }

    public void clear() {
        // Clears session data (the repository, up-user cache and desktop state) while keeping the
        // controller and listeners. removeSelfUp and onClose use it in mix mode.
        RtcInfoRepository.getInstance().reset();
        clearRtcUpUserCache();
        if (null != desktopManager) desktopManager.clear();
        if (null != desktopDispatcher) desktopDispatcher.clear();
    }

    public void clearRtcUpUserCache() {
        if (null != controller) controller.clearRtcUpUserCache();
    }

    public void release() {
        // Does everything reset() does, then releases the controller, desktop manager and
        // repository, and drops every app and inner listener. After this, callbacks no longer
        // reach the host app.
        reset();
        if (null != controller) controller.release();
        if (null != desktopManager) desktopManager.release();
        RtcInfoRepository.getInstance().release();
        mediaStatusListener = null;
        memberListener = null;
        statusListener = null;
        memberEventListener = null;
        drawPowerListener = null;
        joinListener = null;
        cmdDispatcher = null;
    }

    public void setOnDesktopModeChangeListener(RtcDesktopManager.DesktopModeListener listener) {
        desktopModeListener = listener;
    }

    public void setOnRtcJoinAndFirstFrameListener(RtcController.OnRtcJoinAndFirstFrameListener listener) {
        joinListener = listener;
    }

    public void setOnRtcMemberListener(OnRtcMemberListener listener) {
        // Unlike the other setters, this one also passes the listener to an existing controller so
        // that controller callbacks use it.
        memberListener = listener;
        if (null != controller) controller.setRtcMemberListener(memberListener);
    }

    public void setOnRtcMediaStatusListener(OnRtcMediaStatusListener listener) {
        mediaStatusListener = listener;
    }

    public void setOnRtcStatusListener(OnRtcStatusListener listener) {
        statusListener = listener;
    }


    public void setOnInnerRtcListener(PlatformParser.RtcDesktopListener listener) {
        memberEventListener = listener;
    }

    public void setOnInnerDrawPowerListener(PlatformParser.DrawPowerListener listener) {
        drawPowerListener = listener;
    }

    public void setMicroPhoneDeviceStatus(boolean isOpen) {
        // The flag is stored even before init, so later signal handlers can check it. The
        // controller is updated only if it exists.
        microphoneEnabled = isOpen;
        ZalreRexLogger.d("setMicroPhoneDeviceStatus:" + isOpen);
        if (null == controller) return;
        controller.setMicroPhoneDeviceStatus(isOpen);
    }

    public void setCameraDeviceStatus(boolean isOpen) {
        cameraEnabled = isOpen;
        ZalreRexLogger.d("setCameraDeviceStatus:" + isOpen);
        if (null == controller) return;
        controller.setCameraDeviceStatus(isOpen);
    }

    public void setUserApplyStatus(int status) {
        // Writes to the shared repository, where 2 marks the user as applying and 0 clears that
        // state.
        RtcInfoRepository.getInstance().setUserApplyStatus(status);
    }

    public static boolean isPresenterApplying(RtcPresenter presenter) {
        // Static form of isUserApplying that callbacks use to check a given presenter. The
        // presenter must not be null.
        return presenter.isUserApplying();
    }
}
