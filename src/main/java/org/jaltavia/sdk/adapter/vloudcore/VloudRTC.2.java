package org.jaltavia.sdk.adapter.vloudcore;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudDevice;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.util.Utils;

public class VloudRTC extends ABRTC{

    VloudClient client;
    LocalStreamWrapper localStreams;
    final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();

    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    boolean isAudioAllMute;
    boolean isCameraPreview;

    MainThreadProxyEventHandler eventHandler;
    private HandlerThread screenShareThread;
    private Handler screenShareHandler;
    private String comments;
    private DisplayOrientationDetector orientationEventListener;


    /******internal fields******/
    boolean inRoom;
    private boolean isPublished;
    long roomEnterTime;
    /**************************/
    int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    boolean silence = false;

    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private JoinConfig config;

    private boolean enableNativeLog;
    private boolean printStatsReport;
    private BRTCSendVideoConfig smallVideoConfig;
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    private HandlerThread statisticsThread;
    private Handler statisticsHandler;
    private int configuredAudioAttribute = 1;
    CameraCaptureWrapper cameraCaptureWrapper;

    private VloudClientObserver clientObserver = new VloudClientObserverImpl(this);
    BRTCScreenCapture screenCapture;
    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener = new CameraDeviceEventHandler(this);
    // native 日志中以这些 tag 开头的信息不输出
    private final String[] nativeTagBlacklist = {"turn_port", "p2p_transport", "dtls_srtp_transport", "channel",
            "basic_port_allocator", "acm_receiver", "remote_ntp_time_estimator", "audio_device_buffer",
            "video_render_frames", "render_delay_buffer"};
    /**
     * Rounds odd values up to the next even number, e.g. 5 becomes 6 and 6 stays 6. A negative odd
     * input such as -3 gives -1 for the remainder, so it is returned unchanged.
     */
    private static int filterOddValue(int input) {
        return input % 2 == 1 ? input + 1 : input;
    }

    private String getErrorReportUrl(BRTCInternalParams params) {
        return params.apiUrl.contains("apitest") || params.apiUrl.contains("apibeta") ?
                 "https://test-qs.sdk-report.example/brtcsdkreport" : "https://qs.sdk-report.example/brtcsdkreport";
    }
    /**
     * 保险起见，如果 eventHandler 为空，则生成一个假的 callback 实例（确保外层一定不为空）
     * @return listener
     */
    final BRTCListener getEventHandler() {
        // The field is read once into a local, so a concurrent reset to null between the check and
        // the return cannot yield null to callers.
        BRTCListener listener = eventHandler;
        return listener == null ? new NullBRTCListener() : listener;
    }

    /**
     * This returns the existing stream for the user and type, or creates a preset one. Like the
     * lookup, it must run on the Java work thread.
     */
    private BRTCVloudStream getOrPrecreateBRTCVloudStream(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, streamType);
        if (vloudStream == null) {
            vloudStream = createPresetBRTCVloudStream(userId, streamType);
        }
        return vloudStream;
    }

    final BRTCVloudStream getStreamInfoByStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        // ConcurrentHashMap rejects null keys, so a null userId must return before the lookup.
        if (userId == null) return null;
        BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
        if (streamWrapper != null) {
            // Any type other than Sub, including null, resolves to the big stream.
            if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
                return streamWrapper.getStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub);
            } else {
                return streamWrapper.getStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            }
        }
        return null;
    }

    /*** Common methods ***/
    private void init() {
        orientationEventListener = new DisplayOrientationDetector(context);
        orientationEventListener.setListener(rotation -> {
            // Rotation changes are ignored while the gravity sensor mode is disabled.
            if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
                checkEncRotation(rotation);
            }
        });

        cameraCaptureWrapper = new CameraCaptureWrapper(context);
        cameraCaptureWrapper.setCameraDeviceListener(cameraDeviceEventListener);

        // These are process-wide settings, applied before initGlobals and before the client is
        // created.
        VloudClient.addFieldTrails("WebRTC-FlexFEC-03/Enabled/");
        VloudClient.addFieldTrails("WebRTC-FlexFEC-03-Advertised/Enabled/");
        VloudClient.addFieldTrails("WebRTC-SendNackDelayMs/10/");
        VloudClient.setOpusEncodeRedundancy(10);
        VloudClient.setVideoAdapter(VloudClient.VideoLowQualityType.BALANCED);
        //初始化native log setting
        initNativeLogSink();
        //初始化音频回调
        initAudioEventSink();
        //初始化SDK
        VloudClient.initGlobals(context);

        VloudClient.setAudioRouteStateCallback(new JavaAudioDeviceModule.AudioRouteStateCallback() {
            @Override
            public void onAudioRouteChanged(AudioRoutingController.AudioRoute audioRoute) {
                BRTCDef.BRTCAudioRoute route = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
                // 按 AudioRoute 的序号映射
                switch (audioRoute.ordinal()) {
                    case 0:
                        route = BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
                        break;
                    case 1:
                        route = BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
                        break;
                    case 5:
                        route = BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
                        break;
                    default:
                        break;
                }
                getEventHandler().onAudioRouteChange(route);
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack route change to " + route);
            }
        });

        client = VloudClient.create(proxyInfoReqUri,clientObserver);
        // This version string is also sent in the join config and should be kept in step.
        client.AddDevice(new VloudDevice(context, "2.9.9"));
        // reportInterval is multiplied by 1000, e.g. 2 becomes 2000.
        client.statisticsStatus(true, reportInterval * 1000, 1);

        remoteUsers.clear();

        initScreenCapturer();

        Utils.getActivityLifecycle().addOnAppStatusChangedListener(VloudRTC.class, new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground() {
                LogUtil.i("BRTC-Impl", "AppToggleBackground: false");
                client.appToggleBackground(false);
            }

            @Override
            public void onBackground() {
                LogUtil.i("BRTC-Impl", "AppToggleBackground: true");
                client.appToggleBackground(true);
            }
        });
    }

    private void initAudioEventSink() {
        VloudClient.setRecordErrorCallback(new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord init error: " + s);
                // Only init failures report an error code; start and runtime failures are just
                // logged.
                reportError(-1302);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode audioRecordStartErrorCode, String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord start error: " + audioRecordStartErrorCode + ", " + s);
            }

            @Override
            public void onWebRtcAudioRecordError(String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord error: " + s);
            }
        });

        VloudClient.setTrackErrorCallback(new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackInitError(String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack init error: " + s);
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode audioTrackStartErrorCode, String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack start error: " + audioTrackStartErrorCode + ", " + s);
            }

            @Override
            public void onWebRtcAudioTrackError(String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack error: " + s);
            }

            @Override
            public void onWebRtcAudioTrackRun() {}
        });

        VloudClient.setRecordStateCallback(new JavaAudioDeviceModule.AudioRecordStateCallback() {
            @Override
            public void onWebRtcAudioRecordStart() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord start");
            }

            @Override
            public void onWebRtcAudioRecordStop() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord stop");
            }

            @Override
            public void onAudioRecordSilenced() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_WARNING, "BRTC-AudioEvent", "### Our application has been set to silenced by system");
                getEventHandler().onAudioRecordSilencedNotify(true);
            }

            @Override
            public void onAudioRecordSilenceCancelled() {
                LogUtil.i("BRTC-AudioEvent", "Our application's audio record silence has been cancelled");
                getEventHandler().onAudioRecordSilencedNotify(false);
            }

            @Override
            public void onAudioRecordDeviceCreated() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord device created");
                getEventHandler().onMicDidReady();
            }

            @Override
            public void onAudioRecordConflict(int audioSource) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_WARNING, "BRTC-AudioEvent", "AudioRecord conflict, source type:" + audioSource);
                // A conflict on the given audio source is reported as -1319 with that source in
                // the message.
                reportError(-1319, "AudioRecord conflict when initialize AudioRecord with source " + audioSource);
            }
        });

        VloudClient.setTrackStateCallback(new JavaAudioDeviceModule.AudioTrackStateCallback() {
            @Override
            public void onWebRtcAudioTrackStart() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack start");
            }

            @Override
            public void onWebRtcAudioTrackStop() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack stop");
            }

            @Override
            public void onWebRtcAudioTrackResumed() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack resumed");
            }

            @Override
            public void onWebRtcAudioTrackPaused() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack paused");
            }

            @Override
            public void onWebRtcAudioTrackCreated(int audioAttributeUsage, String audioMode) {
                // This keeps the usage the track was actually created with; the default of 1
                // applies until then.
                configuredAudioAttribute = audioAttributeUsage;
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", audioMode);
            }
        });
    }

    private void initNativeLogSink() {
        // Nothing is registered unless enableNativeLog is already true when init runs.
        if (!enableNativeLog) return;
        VloudClient.setLoggable(new Loggable() {
            @Override
            public void onLogMessage(String msg, Logging.Severity severity, String tag) {
                //打印sdk高频数据
                if (printStatsReport && severity == Logging.Severity.LS_VERBOSE && tag.startsWith("vld_client") && msg.contains("UploadReportStats")) {
                   // Stats lines go straight to Android Log and skip the level filter and tag
                   // blacklist.
                   Log.v("BRTC-stats","[" + tag + "]" + msg);
                   return;
                }
                // 按 nativeLogLevel 过滤日志
                if (!LogConverter.compareLogLevel(nativeLogLevel, severity)) return;
                // 过滤音视频 tag 的slog，这些都是高频信息。
                for (String forbiddenTag : nativeTagBlacklist) {
                    // This is a prefix match, so "channel" also drops every tag that starts with
                    // "channel".
                    if (tag.startsWith(forbiddenTag)) {
                        return;
                    }
                }

                final String extendedMessage = "[" + tag + "]" + msg;
                // Severities other than these four are dropped.
                switch (severity) {
                    case LS_VERBOSE:
                        LogUtil.v("BRTC-native", extendedMessage);
                        break;
                    case LS_INFO:
                        LogUtil.i("BRTC-native", extendedMessage);
                        break;
                    case LS_WARNING:
                        LogUtil.w("BRTC-native", extendedMessage);
                        break;
                    case LS_ERROR:
                        LogUtil.e("BRTC-native", extendedMessage);
                        break;
                }
            }
        }, Logging.Severity.LS_VERBOSE);
    }

    private void initScreenCapturer() {
        // The capturer and its thread are created only once. Later calls just attach the handler
        // again.
        if (screenCapture == null) {
            screenCapture = new BRTCScreenCapture(context);
            screenShareThread = new HandlerThread("screen_setup_thread", Thread.NORM_PRIORITY);
            screenShareThread.start();
            screenShareHandler = new ScreenShareHandler(this, screenShareThread.getLooper());
        }
        screenCapture.setHandler(screenShareHandler);
    }


    final void initStatisticsReporter() {
        // This runs inline on the work thread and is posted there otherwise.
        if (Thread.currentThread() == handlerThread) {
            initStatisticsReporterInternal();
        } else {
            postTask(new PostTaskRunnable(this, 3));
        }
    }

    private void initStatisticsReporterInternal() {
        // Any previous reporter thread is stopped first, so repeated calls do not leave extra
        // threads running.
        unInitStatisticsReporter();
        statisticsThread = new HandlerThread("VloudStatisticsThread");
        statisticsThread.start();
        statisticsHandler = new Handler(statisticsThread.getLooper());
        timerStatistics();
    }

    private boolean isBigNoneSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && !silence;
    }

    private boolean isBigSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && silence;
    }

    private void setupLocalPreview(BRTCVideoView view) {
        if (localStreams != null) {
            // Local render ids carry a "local_" prefix, while remote ones use the bare userId, so
            // the two never collide.
            String renderId = "local_";
            renderId = renderId + localStreams.getMainBRTCVloudStream().getUserId();
            //native执行
            setupCanvas(view, renderId, true);
            // The encoder task is posted only while the work thread is alive.
            if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                handler.post(new VideoEncoderParamTask(this, view, 2));
            }
        }
    }

    // native执行
    private void setupRemoteView(BRTCVideoView view, String userId, int streamType) {
        setupCanvas(view, userId, false);
        // The remote view task is posted only while the work thread is alive. The canvas above is
        // set up regardless.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new RemoteViewStartTask(this, userId, streamType, view));
        }
    }


    private Integer applyEncSmallVideoStream(boolean enabled, BRTCSendVideoConfig config ) throws Exception{
        if (enabled) {
            //启用双路流，小流的分辨率必须低于大流
            if (videoConfig.resolution.width <= config.resolution.width || videoConfig.resolution.height <= config.resolution.height) {
                return -1;
            }
            // The small config is stored before the local stream check below, so it changes even
            // when the call then returns -1.
            this.smallVideoConfig = config;
        } else {
            this.smallVideoConfig = null;
        }
        if (localStreams == null || !localStreams.isMainStreamExist()) return -1;

        //noinspection ResultOfMethodCallIgnored
        releaseLocalStream(isPublished, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        try {
            if ( prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
                VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                if (isPublished) {
                    client.addStream(stream);
                    stream.publish();
                } else if (isCameraPreview){
                    stream.preview();
                }
            } else {
                LogUtil.e("BRTC-Impl", "Failed to create local video stream");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // This returns 0 even when the stream could not be prepared or an IllegalStateException
        // was caught.
        return 0;
    }


    private Integer queryAudioCaptureVolume() throws Exception {
        int vol = 0;
        if (localStreams != null) {
            BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
            VloudStream vloudStream = stream.getVloudStream();
            if (null != vloudStream) {
                try {
                    // The main stream is used first. The sub stream is tried only when the main
                    // one has no VloudStream, and 0 is returned when neither gives a volume.
                    return vloudStream.getRecordVolume();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                stream = localStreams.getSubBRTCVloudStream();
                vloudStream = stream.getVloudStream();
                if (null != vloudStream) {
                    try {
                        return vloudStream.getRecordVolume();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return vol;
    }

    private void applyJoinRoomParams(BRTCDef.BRTCParams BRTCParams) {
        BRTCInternalParams params = (BRTCInternalParams) BRTCParams;
        // userId is checked before token, and each failure reports its own code. On either failure
        // no join state is touched.
        if (params.userId == null) {
            reportError(-3319);
            return;
        }
        if (params.token == null) {
            reportError(-2001);
            return;
        }
        localUserId = params.userId;
        roomId = params.roomId;
        roleType = params.role;
        roomType = params.roomType.ordinal();
        silence = params.silecne;

        // Each join starts with a fresh local stream wrapper and an empty remote user map.
        localStreams = new LocalStreamWrapper(localUserId, client);

        clearRemoteUserMap();

        config = new JoinConfig();
        config.roomId = params.roomId;
        config.userId = params.userId;
        config.roomType = params.roomType.ordinal();
        config.isSilence = params.silecne;
        config.platform = "Android";
        config.version = "2.9.9";
        config.customInfo = getJoinCustomConfig(comments);
        config.videoLoss = params.videoLoss;
        config.audioLoss = params.audioLoss;

        config.downVideoLoss = params.downVideoLoss;
        config.downAudioLoss = params.downAudioLoss;
        config.videoFrameRate = params.videoFrameRate;
        config.videoInterval = params.videoInterval;
        config.audioInterval = params.audioInterval;

        config.retryInterval = params.retryInterval;
        config.retryTimes = params.retryTimes;
        config.proxiesInfo = params.services;
        config.timestampDiff = params.timestampDiff;
        config.isSpeedConnect = params.isSpeedConnect;
        config.enableLogReport = params.enableLogReport;
        config.uSig = params.sign;
        config.errorReportUrl = getErrorReportUrl(params);
        config.clientIp = params.clientIp;
        // A value of 0 keeps the redundancy already set, which is 10 from init unless changed
        // before.
        if (params.audioRedundancy != 0) {
            VloudClient.setOpusEncodeRedundancy(params.audioRedundancy);
        }
        client.joinRoom(config, params.token);
        // inRoom and the enter time are set once joinRoom has been called, not when the join is
        // confirmed.
        roomEnterTime = System.currentTimeMillis();
        inRoom = true;
        // The big local stream gets a random id for every join.
        localStreams.addStream(UUID.randomUUID().toString(), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    }


    private void performLeaveRoom() {
        // Local stream bookkeeping is cleared and inRoom dropped before the native leave.
        clearBRTCVloudStream();
        inRoom = false;
        client.leaveRoom();
        LogUtil.i("BRTC-Impl", "Native leave room finished");
    }

    private void applyMuteAllRemoteAudio(boolean mute) {
        isAudioAllMute = mute;
        // Iterating a ConcurrentHashMap never throws on concurrent change, but users added during
        // the loop may be missed. isAudioAllMute keeps the requested state.
        for (Map.Entry<String, BRTCVloudStreamWrapper> entryUser : remoteUsers.entrySet()) {
            BRTCVloudStreamWrapper streams = entryUser.getValue();
            if (streams != null) {
                for (BRTCVloudStream stream : streams.getAllStreams()) {
                    muteRemoteAudioStreamInternal(stream, mute);
                }
            }
        }
    }
}
