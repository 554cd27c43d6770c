/*
 * Runs a video co-hosting session on top of an RtcEnginePresenter. connectRtc gets RTC settings
 * through RtcModel, builds the engine once, initialises it and joins the channel, while up, down
 * and kicked move users on and off the stage. A RtcUserCacher holds the stage users and their
 * audio and video codes (11 open, 10 closed). Both the public methods and the RtcEventListener
 * callbacks update those codes and report them to the member, media-status and error listeners.
 * Views asked for before the channel is joined are queued with an empty SurfaceView and built for
 * real by flushPendingUsers once engine init succeeds.
 */
package com.zalrerex.sdk.rtc;

import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;

import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.rtc.RtcEngineFactory;
import com.zalrerex.rtc.RtcEnginePresenter;
import com.zalrerex.rtc.openlive.config.RtcVideoType;
import com.zalrerex.rtc.openlive.event.RtcEventListener;
import com.zalrerex.rtc.openlive.interfaces.RtcInitCallback;
import com.zalrerex.rtc.openlive.model.RtcAudioVolumeInfo;
import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.model.RtcModel;
import com.zalrerex.sdk.rtc.consts.RtcConfig;
import com.zalrerex.sdk.rtc.entity.AudioVolumeEntity;
import com.zalrerex.sdk.rtc.entity.RtcEntity;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcUserCacher;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.entity.VideoProfile;
import com.zalrerex.sdk.rtc.interfaces.OnRtcAudioVolumeListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcErrorListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMediaStatusListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcMemberListener;
import com.zalrerex.sdk.rtc.interfaces.OnRtcStatusListener;
import com.zalrerex.utils.TypeTransferUtils;
import com.zalrerex.utils.checkNetUtil.CheckNetSpeed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 视频连麦控制类
 */
public class RtcController implements RtcEventListener {
    /**
     * The error, volume and member listeners come from ListenerManager in initListeners;
     * setRtcMemberListener can replace memberListener later, and release sets all of them to null.
     */
    private OnRtcErrorListener errorListener;
    private OnRtcAudioVolumeListener volumeListener;
    private OnRtcMemberListener memberListener;
    private OnRtcStatusListener statusListener;
    /**
     * Holds the video id from the last mute callback for the desktop uid; only the three-argument
     * onUserMuteVideo sets it.
     */
    private String mutedVideoId;

    private Context context;
    /**
     * Built by createEngine on the first successful RtcModel init and kept until release, so a
     * later connectRtc reuses it whatever rtc type the server sends.
     */
    private RtcEnginePresenter engine;
    /**
     * Passed to RtcModel.initRtcData; the engine itself is initialised with the app id found in
     * the returned RtcEntity.
     */
    private String appId;
    /**
     * Set through init before connecting; engine init success configures and joins the channel
     * only when this is non-null.
     */
    private VideoProfile videoProfile;

    private RtcModel rtcModel;
    /**
     * Holds stage users, the host xid and which uids are present in RTC; many methods below call
     * it without a null check.
     */
    private RtcUserCacher userCacher = new RtcUserCacher();

    /**
     * In mix mode, leaving the stage disconnects from the channel; otherwise the engine only
     * switches to the audience role.
     */
    private boolean isMix = false;
    /**
     * True from engine init success until disconnectRtc, and decides whether views are built on
     * the engine or deferred to pendingUsers; volatile makes a write from an engine callback
     * visible to other threads.
     */
    private volatile boolean channelJoined = false;

    private boolean supportRemoteBluetooth = false;
    /**
     * Mirrors the last muteAllRemoteAudio value, which changes which subscribe-state step counts
     * as audio starting in onAudioSubscribeStateChanged.
     */
    private boolean remoteAudioMuted = false;
    /**
     * Camera device state: -1 unknown, 0 open, 1 closed; only 1 has an effect, forcing video to 10
     * when a user goes up.
     */
    private int cameraStatus = -1;
    /**
     * Uses the same encoding as cameraStatus for the microphone, read by applyMicStatus.
     */
    private int micStatus = -1;

    private OnRtcJoinAndFirstFrameListener joinFirstFrameListener;
    private OnRtcInitListener initListener;
    private OnRtcMediaStatusListener mediaStatusListener;
    /**
     * Users whose view was asked for before the channel was joined; flushPendingUsers drains it
     * and disconnectRtc clears it.
     */
    private ConcurrentLinkedQueue<RtcUserEntity> pendingUsers;

    /**
     * Only resolves listeners and creates the queue; init and then connectRtc must follow before
     * any engine call has an effect.
     */
    public RtcController(Context context) {
        this.context = context;
        initListeners();
        pendingUsers = new ConcurrentLinkedQueue<>();
    }

    private void initListeners() {
        // The ids are ListenerManager keys; each cast throws ClassCastException if a different
        // type is registered under that key.
        errorListener = (OnRtcErrorListener) ListenerManager.getInstance().getListener(4099);
        memberListener = (OnRtcMemberListener) ListenerManager.getInstance().getListener(4114);
        volumeListener = (OnRtcAudioVolumeListener) ListenerManager.getInstance().getListener(4120);
    }

    /**
     * 设置初始化参数
     */
    public void init(String appId, VideoProfile videoProfile) {
        // Only stored here; nothing reaches the engine until connectRtc succeeds.
        this.appId = appId;
        this.videoProfile = videoProfile;
    }

    public void setOnRtcStatusListener(OnRtcStatusListener onRtcStatusListener) {
        this.statusListener = onRtcStatusListener;
    }

    public void setOnRtcJoinAndFirstFrameListener(OnRtcJoinAndFirstFrameListener onRtcJoinAndFirstFrameListener) {
        this.joinFirstFrameListener = onRtcJoinAndFirstFrameListener;
    }

    /**是否是混流模式 (音视频)*/
    public void setIsMix(boolean isMix){
        this.isMix = isMix;
    }

    /**获取是否混流 (音视频)*/
    public boolean getIsMix(){
        return isMix;
    }

    /**是否支持远程蓝牙*/
    @Deprecated
    public void setIsSupportRemoteBluebooth(boolean isSupportRemoteBluebooth) {
        this.supportRemoteBluetooth = isSupportRemoteBluebooth;
    }


    //连接rtc
    public void connectRtc(RtcUserEntity rtcUserEntity) {
        // Returns at once; joining happens later through the RtcModel and engine callbacks in
        // initRtc.
        initRtc(rtcUserEntity);
    }

    //断开rtc
    public void disconnectRtc() {
        // The flag and the queue are cleared before the engine check, so even without an engine
        // deferred users are dropped and later views wait for a new join.
        channelJoined = false;
        pendingUsers.clear();
        if (engine == null) return;
        engine.leaveChannel();
    }

    /**
     * 清空上讲台用户缓存并断开rtc
     */
    public void reset() {
        // Clears the stage cache first, then leaves the channel; the engine itself is kept for
        // reuse.
        clearRtcUpUserCache();
        disconnectRtc();
    }

    public void setOnRtcInitListener(OnRtcInitListener initListener){
        this.initListener = initListener;
    }


    public void setOnRtcMediaStatusListener(OnRtcMediaStatusListener mediaStatusListener){
        this.mediaStatusListener = mediaStatusListener;
    }

    public void release() {
        // The model is disposed, then reset leaves the channel while the engine still exists; only
        // after that is the engine released and dropped, so a later connectRtc builds a new one.
        if (rtcModel != null)
            rtcModel.dispose();
        reset();
        joinFirstFrameListener = null;
        initListener = null;
        errorListener = null;
        volumeListener = null;
        memberListener = null;
        statusListener = null;
        if (engine != null){
            engine.release();
            engine = null;
        }
        mediaStatusListener = null;
    }


    /**
     * 缓存上讲台用户实体
     *
     * @param userEntity
     */
    public void addUpUserEntity(RtcUserEntity userEntity) {
        // Null input is ignored without any report.
        if (userCacher == null || userEntity == null) return;
        userCacher.addUpUser(userEntity);
    }

    public void addUpUserMap(Map<Integer, RtcUserEntity> upUserMap) {
        if (userCacher == null || upUserMap == null) return;
        userCacher.addUpUserMap(upUserMap);
    }

    public void addZhuboEntity(RtcUserEntity zhuboEntity) {
        if (userCacher == null || zhuboEntity == null) return;
        userCacher.addZhuboEntity(zhuboEntity);
    }

    /**
     * Callers in this class treat a null result as the user not being on stage.
     */
    public RtcUserEntity getUpUserEntity(int xid) {
        return userCacher.getUpUserEntity(xid);
    }

    public RtcUserEntity removeUpUserEntity(int xid) {
        return userCacher.removeUpUser(xid);
    }

    public void clearRtcUpUserCache() {
        if (userCacher == null) return;
        userCacher.clearAll();
    }

    /**
     * 更新视频状态
     * @param xid
     * @param isMe
     * @param serverVideoStatus
     * @return
     */
    public RtcUserEntity openVideo(int xid, boolean isMe, int serverVideoStatus) {
        // For other users the change applies only if they are on stage, else null is returned; for
        // the local user the engine camera is toggled first, then the cached code is set to the
        // server status.
        if (!userCacher.isUserUp(xid) && !isMe) return null;
        if (isMe && engine != null) {
            engine.enableLocalVideo(true);
        }
        return userCacher != null ? userCacher.updateVideo(xid, serverVideoStatus) : null;
    }

    public RtcUserEntity closeVideo(int xid, boolean isMe, int serverVideoStatus) {
        if (!userCacher.isUserUp(xid) && !isMe) return null;
        if (isMe && engine != null) {
            engine.enableLocalVideo(false);
        }
        return userCacher != null ? userCacher.updateVideo(xid, serverVideoStatus) : null;
    }

    /**
     * 更新音频状态
     * @param xid
     * @param isMe
     * @param serverAudioStatus
     * @return
     */
    public RtcUserEntity openAudio(int xid, boolean isMe, int serverAudioStatus) {
        // Same gate as openVideo; for the local user the outgoing audio stream is unmuted rather
        // than the device being enabled.
        if (!userCacher.isUserUp(xid) && !isMe) return null;
        if (isMe && engine != null) {
            engine.muteLocalAudioStream(false);
        }
        return userCacher != null ? userCacher.updateAudio(xid, serverAudioStatus) : null;
    }

    public RtcUserEntity closeAudio(int xid, boolean isMe, int serverAudioStatus) {
        if (!userCacher.isUserUp(xid) && !isMe) return null;
        if (isMe && engine != null) {
            engine.muteLocalAudioStream(true);
        }
        return userCacher != null ? userCacher.updateAudio(xid, serverAudioStatus) : null;
    }

    public void updateScore(int xid, int score) {
        userCacher.updateScore(xid, score);
    }

    public RtcUserEntity updateDrawPower(int xid, int powerState) {
        return userCacher.updateDrawPower(xid, powerState);
    }

    /**
     * 切换摄像拍摄方向—前置/后置
     */
    public void switchCamera() {
        if (engine == null) return;
        engine.switchCamera();
    }

    /**
     * 切换音频状态，点击开关麦
     *
     * @param isOpen
     * @return
     */
    public RtcUserEntity switchAudio(boolean isOpen) {
        // Example: switchAudio(false) mutes the local stream and stores 10 for the xid parsed from
        // MtConfig.xid; Integer.parseInt throws NumberFormatException if that string is not a
        // number.
        if (engine != null) engine.muteLocalAudioStream(!isOpen);
        return userCacher != null ? userCacher.updateAudio(Integer.parseInt(MtConfig.xid), isOpen ? 11 : 10) : null;
    }

    /**
     * 切换视频状态，点击开关摄像头
     *
     * @param isOpen
     * @return
     */
    public RtcUserEntity switchVideo(boolean isOpen) {
        // Unlike switchAudio, this enables or disables local video capture itself, and stores 11
        // or 10 the same way.
        if (engine != null) engine.enableLocalVideo(isOpen);
        return userCacher != null ? userCacher.updateVideo(Integer.parseInt(MtConfig.xid), isOpen ? 11 : 10) : null;
    }

    /**
     * 上讲台
     *
     * @param isMe       是否是本人
     * @param userEntity 用户实体
     */
    public SurfaceView up(boolean isMe, RtcUserEntity userEntity) {
        // The user is cached before the engine check, so a call made before the engine exists
        // still records them on stage but returns null.
        if (userEntity == null) return null;
        ZalreRexLogger.i("上讲台");
        addUpUserEntity(userEntity);
        if (engine == null) return null;
        // Known closed devices are written into the entity first, so the view is created with the
        // right audio and video flags.
        applyCameraStatus(userEntity);
        applyMicStatus(userEntity);
        SurfaceView childAt = null;
        // The local user always gets a view; a remote user gets one only if the cacher reports
        // them up after the add. Either path returns an empty SurfaceView while the channel is not
        // joined.
        if (isMe)
            childAt = createLocalVideo(userEntity);
        else if (userCacher.isUserUp(userEntity.getXid())) {
            childAt = createVideoView(userEntity);
        }
        return childAt;
    }

    /**
     * 下讲台
     *
     * @param applyIsMixRtc 是否是本人
     * @param userEntity    用户实体
     */
    public void down(boolean applyIsMixRtc, RtcUserEntity userEntity) {
        if (userEntity == null) return;
        ZalreRexLogger.i("下讲台");
        // Removed from the cache whatever the flag says; apply status and engine role change only
        // when the flag is true.
        removeUpUserEntity(userEntity.getXid());
        if (applyIsMixRtc) { //本人申请下来才会清状态
            // Status 0 clears the value 2 set by createLocalVideo, so isUserApplied turns false.
            updateUserApplyStatus(0);
            // Mix mode leaves the channel entirely; otherwise the user stays joined as audience
            // (role 3).
            if (isMix)
                disconnectRtc();
            else
                switchAudience();
        }
    }

    /**
     * 被下讲台
     *
     * @param applyIsMixRTC 是否是本人
     * @param userEntity    用户实体
     */
    public void kicked(boolean applyIsMixRTC, RtcUserEntity userEntity) {
        // Same steps as down; the log line runs before the null check and differs in text.
        ZalreRexLogger.i("被下讲台");
        if (userEntity == null) return;
        removeUpUserEntity(userEntity.getXid());
        if (applyIsMixRTC) { //本人才清状态
            updateUserApplyStatus(0);
            if (isMix)
                disconnectRtc();
            else
                switchAudience();
        }
    }

    public View createDesktopVideo() {
        if (engine == null) return null;
        ZalreRexLogger.i("创建桌面视频");
        // Uses RtcConfig.DESKTOP_ID, which initRtc sets from the server's RtcEntity.
        return engine.startDesktop(RtcConfig.DESKTOP_ID);
    }

    public void stopDesktopVideo() {
        if (engine == null) return;
        engine.stopDesktop(RtcConfig.DESKTOP_ID);
    }

    public void setLocalVideoMirrorMode(int mirrorMode) {
        if (engine == null) return;
        // Works only while the local user is cached on stage; that entity's audio and video flags
        // go with the mode.
        RtcUserEntity localVideo = userCacher.getUpUserEntity(Integer.parseInt(MtConfig.xid));
        if (localVideo == null) return;
        engine.setLocalVideoMirrorMode(localVideo.getXid(), localVideo.isAudioOpen(), localVideo.isVideoOpen(), mirrorMode);
    }

    public void setMicroPhoneDeviceStatus(boolean micOpen) {
        // Remembered for later up calls; if the user has already applied (status 2), their cached
        // entity is closed at once, but reopening the device does not reopen it.
        micStatus = micOpen ? 0 : 1;
        //需要更新本人上讲台用户实体
        if (isUserApplied()) {
            RtcUserEntity userEntity = getUpUserEntity(Integer.parseInt(MtConfig.xid));
            if (userEntity == null) return;
            if (!micOpen) userEntity.setAudio(10);
        }
    }

    public void setCameraDeviceStatus(boolean cameraOpen) {
        // Same handling as the microphone, applied to the video code.
        cameraStatus = cameraOpen ? 0 : 1;
        //需要更新本人上讲台用户实体
        if (isUserApplied()) {
            RtcUserEntity userEntity = getUpUserEntity(Integer.parseInt(MtConfig.xid));
            if (userEntity == null) return;
            if (!cameraOpen) userEntity.setVideo(10);
        }
    }

    /**
     * 设置rtc本地美颜状态
     *
     * @param isOpen
     * @param beautyLevel
     */
    public void setBeauty(boolean isOpen, int beautyLevel) {
        if (engine == null) {
            return;
        }
        engine.setBeauty(isOpen, beautyLevel);
    }

    public void setRtcMemberListener(OnRtcMemberListener onMemberListener) {
        this.memberListener = onMemberListener;
    }

    /**
     * Calls clearRtcUpUser on the cacher, whereas clearRtcUpUserCache calls clearAll.
     */
    public void rtcUpUserListClear() {
        if (userCacher == null) return;
        userCacher.clearRtcUpUser();
    }

    /**
     * 获取rtc地址并加入频道
     */
    private void initRtc(RtcUserEntity upUserEntity) {
        // The model is kept across connects and disposed only in release.
        if (rtcModel == null)
            rtcModel = new RtcModel();
        rtcModel.initRtcData(appId, new RtcModel.OnRtcInitCallback() {

            @Override
            public void onInitSuccess(RtcEntity rtcEntity) {
                // A null entity is reported as error 10010, and no engine is created.
                if(rtcEntity == null) {
                    if (errorListener != null)
                        errorListener.onError(10010, "rtc:rtcEnginePresenter:值为空");
                    return;
                }

                // Desktop id and host xid are stored before the engine exists, since the engine
                // callbacks compare uids against them.
                RtcConfig.DESKTOP_ID = rtcEntity.getDesktopXid();
                if (userCacher != null)
                    userCacher.setZhuboXid(rtcEntity.getZhuboXid());
                //按rtc类型创建引擎
                createEngine(rtcEntity.getRtcType());
                // Init uses the app id from the server entity, not the appId field; createEngine
                // above leaves an existing engine as it is.
                engine.init(rtcEntity.getAppID(), new RtcInitCallback() {
                    @Override
                    public void onSuccess() {
                        ZalreRexLogger.i("rtc初始化成功");

                        // Set as soon as init succeeds, before the profile check and the join
                        // request below.
                        channelJoined = true;
                        if (engine != null && rtcEntity != null && videoProfile != null) {
                            // The SDK's VideoProfile is converted to the engine's type by
                            // TypeTransferUtils.
                            engine.setVideoProfile(TypeTransferUtils.transfer(videoProfile));

                            //未上讲台时初始化为观众模式
                            engine.configEngine(upUserEntity == null ? 3 : 2);

                            engine.enableWebSdkInteroperability(true);
                            // The entity's xid string is sent both as the numeric uid and as text;
                            // parseInt throws if it is not numeric.
                            engine.joinChannel(rtcEntity.getChannelKey(), rtcEntity.getChannel(), Integer.parseInt(rtcEntity.getXid()), rtcEntity.getXid());


                            // The init listener is told first, then deferred users are replayed.
                            if (initListener != null)
                                initListener.onRtcInitSuccess();

                            //初始化成功后再处理待上麦用户
                            flushPendingUsers();
                        }
                    }

                    @Override
                    public void onFail(int _code, String message) {
                        // Engine init failure notifies both the init listener and the error
                        // listener, with "rtc:" prefixed to the message.
                        ZalreRexLogger.e(message);
                        if (initListener != null)
                            initListener.onRtcInitFailed();

                        if (errorListener != null)
                            errorListener.onError(_code, "rtc:" + message);
                    }
                });
            }

            @Override
            public void onInitFail(int code, String desc) {
                // A failure at the RtcModel stage reaches errorListener only; initListener is not
                // called.
                ZalreRexLogger.i("rtc初始化失败,code=" + code + ",msg=" + desc);
                if (errorListener != null)
                    errorListener.onError(code, "rtc:" + desc);
            }
        });
    }

    /**
     * 切换为观众
     */
    public void switchAudience() {
        // Role 3 is the audience role that initRtc also uses when no stage user is given.
        if (engine != null)
            engine.configEngine(3);
    }

    private void flushPendingUsers() {
        // Leaves at once when the queue is null or empty.
        if (pendingUsers == null && pendingUsers.isEmpty()) return;
        // The size is read once, so only users queued at the start are replayed; each goes through
        // up again, which now builds a real engine view because channelJoined is true, and the
        // result goes to memberListener.onUp.
        int count = pendingUsers.size();
        for (int i = 0; i < count; i++) {
            RtcUserEntity userEntity = pendingUsers.poll();
            if (userEntity == null) continue;
            SurfaceView videoView = up(userEntity.isMe(), userEntity);
            if (memberListener != null)
                memberListener.onUp(userEntity, videoView);
        }
    }

    private boolean isDesktopId(int uid) {
        // Uid 0 never counts as the desktop, even while DESKTOP_ID is 0.
        return uid != 0 && uid == RtcConfig.DESKTOP_ID;
    }

    /**
     * 创建视频预览窗口
     */
    public SurfaceView createLocalVideo(RtcUserEntity userEntity) {
        if (userEntity == null) return null;
        // Marks the local user as applied (2) before the engine check, so this holds even when no
        // view is built.
        updateUserApplyStatus(2);
        if (engine == null) {
            return null;
        }
        SurfaceView childAt = null;
        // When joined, the engine switches to role 2 and creates the real preview; otherwise the
        // entity is queued and an empty SurfaceView built on the stored Context is returned.
        if (channelJoined) {
            engine.configEngine(2);
            childAt = engine.createLocalVideo(userEntity.getXid(), userEntity.isAudioOpen(), userEntity.isVideoOpen());
        } else {
            pendingUsers.add(userEntity);
            //尚未加入频道，先缓存用户并返回占位视图
            childAt = new SurfaceView(context);
        }
        return childAt;
    }

    //创建远端视频预览窗口
    private SurfaceView createVideoView(RtcUserEntity userEntity) {
        if (engine == null) {
            return null;
        }
        SurfaceView childAt = null;
        if (channelJoined) {
            // Binds a remote view to the user's xid.
            childAt = engine.setUpVideo(userEntity.getXid(), RtcVideoType.VIDEO_REMOTE);
        } else {
            pendingUsers.add(userEntity);
            //尚未加入频道，先缓存用户并返回占位视图
            childAt = new SurfaceView(context);
        }
        return childAt;
    }

    public void adjustPlaybackSignalVolume(int volume) {
    }

    /**
     * 是否静音所有远端用户语音，默认false
     *
     * @param mute
     */
    public void muteAllRemoteAudio(boolean mute) {
        // Without an engine nothing is recorded, so remoteAudioMuted keeps its old value.
        if (engine == null) return;
        remoteAudioMuted = mute;
        engine.muteAllRemoteAudio(mute);
    }

    private void updateUserApplyStatus(int status) {
        RtcInfoRepository.getInstance().setUserApplyStatus(status);
    }


    private boolean isUserApplied() {
        // Applied means status 2, set by createLocalVideo; down and kicked set it back to 0.
        return 2 == RtcInfoRepository.getInstance().getUserApplyStatus();
    }

    private void createEngine(String rtcType) {
        // Builds the engine only once and registers this class for its events, so the callbacks
        // below only start after that.
        if (engine == null) {
            engine = new RtcEnginePresenter(RtcEngineFactory.create(context, rtcType));
            engine.setRtcEventListener(this);
        }
    }

    /**
     * A closed camera (1) forces video to 10; open or unknown leaves the entity as it is.
     */
    private void applyCameraStatus(RtcUserEntity userEntity) {
        //摄像头不可用时将用户视频状态置为关闭
        if (cameraStatus == 1)
            userEntity.setVideo(10);
    }

    private void applyMicStatus(RtcUserEntity userEntity) {
        // A closed microphone (1) forces audio to 10.
        if (micStatus == 1)
            userEntity.setAudio(10);
    }

    @Override
    public void onError(int err) {
        // Forwards the code together with the text that ErrorEvent.contains gives for it.
        if (errorListener != null)
            errorListener.onError(err, ErrorEvent.contains(err));
    }

    @Override
    public void onWarning(int warn) {

    }

    @Override
    public void onConnectionInterrupted() {
        if (statusListener != null) statusListener.onConnectionInterrupted();
    }

    @Override
    public void onConnectionLost() {

    }

    @Override
    public void onNetworkQuality(int quality) {
        // The quality value is stored in the CheckNetSpeed singleton and goes to no listener.
        CheckNetSpeed.getInstance().setRtcNetWorkQuality(quality);
    }

    @Override
    public void onStreamPublish(int error) {

    }

    @Override
    public void onFirstLocalVideoFrame() {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Only the local user's own join triggers the callback; the empty check keeps parseInt
        // from running on an empty xid.
        if (joinFirstFrameListener != null && !TextUtils.isEmpty(MtConfig.xid)) {
            if (uid == Integer.parseInt(MtConfig.xid))
                joinFirstFrameListener.onJoinChannelSuccess();
        }
    }

    @Override
    public void onRejoinChannelSuccess() {
        if (statusListener != null) statusListener.onReConnectSuccess();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // The desktop stream is kept out of member handling.
        if (isDesktopId(uid)) return;
        // The join is recorded even for users not on stage; a view is built and onUp sent only
        // when the cacher already lists the uid as up.
        userCacher.rtcUserJoined(uid);
        if (userCacher.isUserUp(uid)) {
            RtcUserEntity upUser = userCacher.getUpUserEntity(uid);
            if (upUser == null) return;
            SurfaceView videoView = createVideoView(upUser);
            if (memberListener != null && videoView != null)
                memberListener.onUp(upUser, videoView);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        // Marked offline first; the listener is told only while MtConfig.isLiving is true and the
        // cacher still contains the uid.
        if (userCacher != null) userCacher.rtcUserOffline(uid);
        if (MtConfig.isLiving && memberListener != null && userCacher.contains(uid))
            memberListener.onOffline(userCacher.getUpUserEntity(uid), reason);
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        // Only stage users are handled; other uids are ignored.
        RtcUserEntity upUserEntity = userCacher.getUpUserEntity(uid);
        if (upUserEntity == null) return;
        if (muted) {
            upUserEntity.setAudio(10);
            if (mediaStatusListener != null) {
                mediaStatusListener.onAudioClose(upUserEntity);
            }
        } else {
            // A server code of 0 or 10 overrides a remote unmute: the entity takes the server code
            // and is reported closed; otherwise it becomes 11 and is reported open.
            if (upUserEntity.getServerAudio() == 0 || upUserEntity.getServerAudio() == 10) {
                if (mediaStatusListener != null) {
                    upUserEntity.setAudio(upUserEntity.getServerAudio());
                    mediaStatusListener.onAudioClose(upUserEntity);
                }
                return;
            }
            upUserEntity.setAudio(11);
            if (mediaStatusListener != null) {
                mediaStatusListener.onAudioOpen(upUserEntity);
            }
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean mute) {
        // Both branches rebuild the remote view through createVideoView and send onUpdate with it.
        RtcUserEntity userEntity = userCacher.getUpUserEntity(uid);
        if (userEntity == null) return;
        SurfaceView videoView = null;
        if (mute) {
            userEntity.setVideo(10);
            videoView = createVideoView(userEntity);
            if (memberListener != null && videoView != null)
                memberListener.onUpdate(userEntity, videoView);
        } else {
            // Same server override as for audio, reported through mediaStatusListener without
            // building a new view.
            if (userEntity.getServerVideo() == 0 || userEntity.getServerVideo() == 10) {
                if (mediaStatusListener != null) {
                    userEntity.setVideo(userEntity.getServerVideo());
                    mediaStatusListener.onVideoClose(userEntity);
                }
                return;
            }
            userEntity.setVideo(11);
            videoView = createVideoView(userEntity);
            if (memberListener != null && videoView != null)
                memberListener.onUpdate(userEntity, videoView);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, String videoId, boolean muted) {
        // Only the desktop uid is tracked here; other uids are ignored.
        if (isDesktopId(uid)) {
            mutedVideoId = videoId;
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason) {

    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason) {

    }

    @Override
    public void onAudioVolumeIndication(int totalVolume, RtcAudioVolumeInfo[] rtcVolumes) {
        // A new list is built for each callback, one entry per engine item.
        if (volumeListener == null || rtcVolumes == null) return;
        ArrayList<AudioVolumeEntity> audioVolumes = new ArrayList<>();
        for (RtcAudioVolumeInfo info : rtcVolumes) {
            AudioVolumeEntity entity = new AudioVolumeEntity();
            // Example: with MtConfig.xid "1024", an entry with uid 0 is reported as uid 1024;
            // other uids are kept as they are.
            entity.uid = info.uid == 0 ? Integer.parseInt(MtConfig.xid) : info.uid;
            entity.totalVolume = totalVolume;
            entity.volume = info.volume;
            audioVolumes.add(entity);
        }
        volumeListener.onVolumnIndication(audioVolumes);
    }


    /**
     * 回调桌面画面
     *
     * @param uid
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid) {
        // The first decoded desktop frame triggers onDesktopSuccess; frames from other uids are
        // ignored.
        if (isDesktopId(uid)) {
            if (joinFirstFrameListener != null)
                joinFirstFrameListener.onDesktopSuccess();
        }
    }

    @Override
    public void onAudioSubscribeStateChanged(int uid, int oldState, int newState) {
        RtcUserEntity upUserEntity = userCacher.getUpUserEntity(uid);
        if (upUserEntity == null) return;
        // Example: a step from 2 to 3 counts as audio starting, but after muteAllRemoteAudio(true)
        // only a step from 0 to 2 counts. A step from 2 to 1 counts as stopping, and any other
        // step changes nothing.
        boolean drawStatus = oldState == 2 && newState == 3;
        if (remoteAudioMuted)
            drawStatus = oldState == 0 && newState == 2;
        boolean undrawStatus = oldState == 2 && newState == 1;
        if (drawStatus) {
            // A server code of 0 or 10 wins over a started subscription, as in onUserMuteAudio.
            if (upUserEntity.getServerAudio() == 0 || upUserEntity.getServerAudio() == 10) {
                if (mediaStatusListener != null) {
                    upUserEntity.setAudio(upUserEntity.getServerAudio());
                    mediaStatusListener.onAudioClose(upUserEntity);
                }
                return;
            }
            upUserEntity.setAudio(11);
            if (mediaStatusListener != null)
                mediaStatusListener.onAudioOpen(upUserEntity);
        } else if (undrawStatus) {
            upUserEntity.setAudio(10);
            if (mediaStatusListener != null)
                mediaStatusListener.onAudioClose(upUserEntity);
        }
    }

    @Override
    public void onVideoSubscribeStateChanged(int uid, int oldState, int newState) {
        RtcUserEntity upUserEntity = userCacher.getUpUserEntity(uid);
        if (upUserEntity == null) return;
        // For video, a step from 2 to 3 counts as starting, while steps from 0 to 2 and from 2 to
        // 1 both count as stopping. Each outcome rebuilds the view, so a stopped user still gets
        // an onUpdate with video 10.
        boolean drawStatus = oldState == 2 && newState == 3;
        boolean undrawStatus = (oldState == 0 && newState == 2) || (oldState == 2 && newState == 1);
        SurfaceView videoView = null;
        if (drawStatus) {
            if (upUserEntity.getServerVideo() == 0 || upUserEntity.getServerVideo() == 10) {
                if (mediaStatusListener != null) {
                    upUserEntity.setVideo(upUserEntity.getServerVideo());
                    mediaStatusListener.onVideoClose(upUserEntity);
                }
                return;
            }
            upUserEntity.setVideo(11);
            videoView = createVideoView(upUserEntity);
            if (memberListener != null && videoView != null)
                memberListener.onUpdate(upUserEntity, videoView);
        } else if (undrawStatus) {
            upUserEntity.setVideo(10);
            videoView = createVideoView(upUserEntity);
            if (memberListener != null && videoView != null)
                memberListener.onUpdate(upUserEntity, videoView);
        }
    }

    /**
     * Set through setOnRtcJoinAndFirstFrameListener; fires for the local user's join and for the
     * first desktop frame.
     */
    public interface OnRtcJoinAndFirstFrameListener {
        void onJoinChannelSuccess();

        void onDesktopSuccess();
    }

    /**
     * onRtcInitFailed comes only from engine init failure, never from a failure at the RtcModel
     * stage.
     */
    public interface OnRtcInitListener {
        void onRtcInitSuccess();
        void onRtcInitFailed();
    }
}
