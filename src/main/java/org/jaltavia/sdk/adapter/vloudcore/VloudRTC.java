package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.stats.VldStatsNewTransport;
import org.jaltavia.webrtc.sdk.stats.VldStatsResolution;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;
import org.jaltavia.webrtc.sdk.util.Utils;

public class VloudRTC extends ABRTC {
    private static final String TAG = "BRTC-Impl";

    private static final String CLIENT_OBSERVER_TAG = "BRTC-ClientObserver";
    private static final String STREAM_OBSERVER_TAG = "BRTC-StreamObserver";
    private static final String NATIVE_TAG = "BRTC-native";
    private static final String AUDIO_EVENT_SINK_TAG = "BRTC-AudioEvent";
    private static final String NATIVE_TAG_STATS_REPORT = "BRTC-stats";

    private static final String LOG_REPORT_TAG = "VloudRTC";

    private static final String TRIAL_CONFIG_SEND_NACKDELAY = "WebRTC-SendNackDelayMs/10/";

    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC = "WebRTC-FlexFEC-03/Enabled/";

    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC_ADVERTISED = "WebRTC-FlexFEC-03-Advertised/Enabled/";

    private static final int CAMERA_EXCEPTION_RETRY_COUNT = 15;
    private static final int CAMERA_EXCEPTION_RETRY_TIME_INTERVAL = 2000;

    private static final int AUDIO_LEVEL_INTERVAL_MS = 100;
    private static final int STATISTICS_DELAY = 2 * 1000;


    private static final String SDK_ERROR_REPORT_URL_TEST = "https://test-qs.sdkreport.example/report";
    private static final String SDK_ERROR_REPORT_URL_ONLINE = "https://qs.sdkreport.example/report";


    /**
     * The list is a mutable ArrayList copy. Models listed here get the AGC2 override in
     * createConfig.
     */
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList(new String[] {
            "M2004J7AC"
    }));


    CameraCaptureWrapper cameraCaptureWrapper;
    BRTCScreenCapture screenCapture;
    private HandlerThread statisticsThread;
    private Handler statisticsHandler;

    boolean isCameraPreview;


    private boolean printStatsReport;
    ScreenCapturerAndroid screenCapturerAndroid;

    private boolean useLegacyAudioTrack = false;

    private final Object statisticsLock = new Object();
    // 统计任务，在统计线程上执行
    private final Runnable statisticsProcess = () -> statisticsProcessTimestamp = System.currentTimeMillis();
    private long statisticsProcessTimestamp;

    int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    boolean silence = false;
    boolean inRoom;
    long roomEnterTime;

    BRTCStream oldBRTCStream;

    /* ============== VloudFacade  ============== */
    VloudClient client;         // Vloud SDK核心对象
    MainThreadProxyEventHandler eventHandler;
    private HandlerThread screenShareThread;

    private JoinConfig config;                        // 房间name与token信息
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private BRTCSendVideoConfig.VideoCodec chooseCodec =  BRTCSendVideoConfig.VideoCodec.H264; // 默认H264

    boolean isRoomErroring = false;
    private boolean isSetWatermarked = false;
    LocalStreamWrapper localStreams;
    final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();           // 远端流
    private Bitmap mVideoBitmap;
    private int mVideoBitmapFps = 5;

    boolean isAudioAllMute = false;
    boolean isVideoAllMute = false;
    private int configuredAudioAttribute = 1;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;

    private boolean audioSetSmallStreamRatio = false;
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;

    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth, 1);

    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;

    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    boolean isPaging;
    private boolean enableNativeLog;

    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    boolean isCameraPublish;
    long reportVolumeTs;

    private DisplayOrientationDetector orientationEventListener;

    BRTCVideoStreamType ScreenType = BRTCVideoStreamType.BRTCVideoStreamTypeSub;

    int cameraExceptionRecoveryRetryCount;

    boolean isFrontCamera = true;
    private String cameraEnumType;
    private String preferredCameraId = "";

    BRTCVideoView cameraView;                    // 本地渲染View
    BRTCVideoView screenView;
    List<BRTCVideoView> oldCanvasList;

    private boolean cameraToTexture;

    private Handler screenShareHandler;

    private BRTCSendVideoConfig smallVideoConfig;
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    private String comments;
    int audioVolumeIntervalMs;
    boolean enableAudioVolume;
    private boolean enableVideoColored;
    private boolean isSpeakerOn;
    private boolean isStartLocalAudio;
    private boolean isVolumeSeted;
    ConcurrentHashMap<String,Integer> pendingSwitchStreamIndexList = new ConcurrentHashMap<>();
    private boolean isPublished = false;

    private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();

    private VloudClientObserver clientObserver = new VloudClientObserver() {
    };
    VloudStreamObserver streamObserver = new VloudStreamObserver() {
    };
    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener = new CameraCaptureWrapper.CameraDeviceEventListener() {
    };


    /**
     * Sets the encoder rotation of the local big stream from the requested rotation, the system
     * auto-rotate setting, the current display rotation and which camera is active. It does
     * nothing while there is no local big stream.
     */
    private void checkEncRotation(BRTCDef.BRTCVideoRotation videoRotation) {
        // 大流编码旋转
        if (null != localStreams && null != localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig)) {
            boolean isAutoRotateOn = Utils.isAutoRotateOn(context);
            int displayRotation = Utils.getDisplayRotation(context);
            VloudStream.EncRotationMode finalRotation = VloudStream.EncRotationMode.KVIDEOROTATION_0;
            int encode_rotation = 0;    // 默认方向处理为0度
            switch (videoRotation) {
                case BRTCVideoRotation_90:
                    // 开启了自动旋转时保持0度
                    if (!isAutoRotateOn) {
                        encode_rotation = 90;
                    }
                    break;
                case BRTCVideoRotation_180:
                    if (isAutoRotateOn) {
                        // 开启了自动旋转时，按屏幕方向与前后摄像头选择90或270度
                        if (isFrontCamera() ? displayRotation == Surface.ROTATION_0 : displayRotation != Surface.ROTATION_0) {
                            encode_rotation = 270;
                        } else {
                            encode_rotation = 90;
                        }
                    } else {
                        // 没开启自动旋转时，横屏按前后摄像头选择90或270度，其余为180度
                        if (displayRotation == Surface.ROTATION_90) {
                            encode_rotation = isFrontCamera() ? 90 : 270;
                        } else {
                            encode_rotation = 180;
                        }
                    }
                    break;
                case BRTCVideoRotation_270:
                    // 开启了自动旋转时保持0度
                    if (!isAutoRotateOn) {
                        encode_rotation = 270;
                    }
                    break;
                default:
                    break;
            }
            // 翻译为云端的参数
            switch (encode_rotation) {
                case 0:
                    default:
                        finalRotation = VloudStream.EncRotationMode.KVIDEOROTATION_0;
                        break;
                    case 90:
                        finalRotation = VloudStream.EncRotationMode.KVIDEOROTATION_90;
                        break;
                    case 180:
                        finalRotation = VloudStream.EncRotationMode.KVIDEOROTATION_180;
                        break;
                    case 270:
                        finalRotation = VloudStream.EncRotationMode.KVIDEOROTATION_270;
                        break;
            }
            VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (null != stream) {
                stream.setVideoEncoderRotation(finalRotation);
            }

        }
    }

    private boolean checkVideoViewType(BRTCVideoView renderer) {
        if (!(renderer instanceof BRTCAdaptCanvas)) {
            LogUtil.e(TAG, "Wrong video view type, use BRTCAdaptCanvas");
            return false;
        }
        return true;
    }

    private final BRTCStatistics statistics = new BRTCStatistics();

    private final String[] nativeTagBlacklist = {
            "turn_port", "p2p_transport", "dtls_srtp_transport", "channel", "basic_port_allocator",
            "acm_receiver", "remote_ntp_time_estimator", "audio_device_buffer", "video_render_frames",
            "render_delay_buffer"
    };
    final ConcurrentHashMap<String, Integer> uidToVolumeState = new ConcurrentHashMap<>();

    private VloudRTC(BRTCInternalParams params) {
        super(params, "VloudJavaThread");
        setExtraParameters(params.extraParams);
    }

    /**
     * Adds one stream's report to the shared statistics. Local streams append to localArray and
     * remote streams append to remoteArray. Reports with no stream, no user id or a null report
     * are dropped.
     */
    final void calculateStatistics(StreamPropertyCollection collection, VloudStatsReport report) {
        if (collection.getStream() == null || report == null) return;
        String uid = collection.getUserId();
        if (uid == null || uid.isEmpty()) return;
        boolean isScreenShare = collection.isScreenShare();

        // 上传的
        if (collection.isLocal()) {
            BRTCStatistics.BRTCLocalStatistics brtcLocalStatistics = new BRTCStatistics.BRTCLocalStatistics();
            // 音频上行
            brtcLocalStatistics.audioBitrate = collection.isAudioEnable() ? (int) report.bitrate.audioUpload : 0;
            // 视频上行
            brtcLocalStatistics.videoBitrate = collection.isVideoEnable() ? (int) report.bitrate.videoUpload : 0;
            // The sample rate is fixed at 48000 and is not read from the report.
            brtcLocalStatistics.audioSampleRate = 48000;
            brtcLocalStatistics.frameRate = report.framerate;

            VldStatsResolution d = report.resolution;
            brtcLocalStatistics.height = d.height;
            brtcLocalStatistics.width = d.width;
            brtcLocalStatistics.streamType = (isScreenShare ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig).getValue();

            // The statistics object is shared across calls, so every write to it goes through
            // statisticsLock.
            synchronized (statisticsLock) {
                // This is assigned, not accumulated, so it holds the byte count of the last local
                // report processed.
                statistics.sendBytes =
                        report.statsStatistics.getAudioBytesSent()
                                +
                                report.statsStatistics.getVideoBytesSent();

                VldStatsNewTransport[] arr = report.transport_new;
                if (arr != null) {
                    // RTT is taken from the first transport entry only.
                    statistics.rtt = (int) arr[0].rtt;
                }

                // Audio and video loss are summed, e.g. 2 audio plus 3 video gives upLoss 5.
                statistics.upLoss = (int) (report.packetLoss.audioUpload + report.packetLoss.videoUpload);
                statistics.localArray.add(brtcLocalStatistics);
            }
            if (orientationEventListener != null && !screenCapture.isEnabled()) {
                orientationEventListener.checkDisplayRotation();
            }
        } else {
            BRTCStatistics.BRTCRemoteStatistics brtcRemoteStatistics = new BRTCStatistics.BRTCRemoteStatistics();
            brtcRemoteStatistics.userId = uid;
            brtcRemoteStatistics.finalLoss = (int) report.packetLoss.total;
            // 音频下行
            brtcRemoteStatistics.audioBitrate = (int) (report.bitrate.audioDownload);
            // 视频下行
            brtcRemoteStatistics.videoBitrate = (int) report.bitrate.videoDownload;
            brtcRemoteStatistics.audioSampleRate = 48000;
            brtcRemoteStatistics.frameRate = report.framerate;

            VldStatsResolution d = report.resolution;
            brtcRemoteStatistics.height = d.height;
            brtcRemoteStatistics.width = d.width;

            brtcRemoteStatistics.jitterBufferDelay = (int) report.statsStatistics.getAudioJitterBufferMs();

            // The lookup uses only Sub or Big. If no stream is found, streamType keeps its default
            // value.
            BRTCVloudStream stream = getStreamInfoByStreamType(uid, isScreenShare ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig);

            if (stream != null) {
                brtcRemoteStatistics.streamType = stream.getStreamType().getValue();
            }
            synchronized (statisticsLock) {
                statistics.receiveBytes =
                        report.statsStatistics.getAudioBytesReceived()
                                +
                                report.statsStatistics.getVideoBytesReceived();
                // Like sendBytes, receiveBytes and downLoss are overwritten by each remote report.
                statistics.downLoss = (int) (report.packetLoss.audioDownload + report.packetLoss.videoDownload);
                statistics.remoteArray.add(brtcRemoteStatistics);
            }
        }
    }

    /**
     * Tears down all remote streams and the local streams. It is synchronized so two teardowns
     * cannot interleave.
     */
    private synchronized void clearBRTCVloudStream() {
        cameraView = null;
        screenView = null;

        if (remoteUsers != null || !remoteUsers.isEmpty()) {
            for (Map.Entry<String, BRTCVloudStreamWrapper> streamWrapper : remoteUsers.entrySet()) {

                BRTCVloudStreamWrapper bigWrapper = streamWrapper.getValue();
                if (bigWrapper != null) {

                    for (BRTCVloudStream c : bigWrapper.getAllStreams()) {

                        if (c != null) {
                            try {
                                // The stream is unsubscribed before its observer is unregistered
                                // and it is disposed.
                                unsubscribe(c);

                                final VloudStream target = c.getVloudStream();
                                if (target != null) {
                                    target.unregisterObserver();
                                    target.dispose();
                                }
                            } catch (IllegalStateException e) {
                                LogUtil.e(TAG, e.getMessage());
                            }
                        }
                    }
                    bigWrapper.removeAll();
                }
            }

            remoteUsers.clear();
        }

        // The finally block clears localStreams even when dispose throws.
        try {
            if (null != localStreams) {
                localStreams.dispose();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            localStreams = null;
        }
    }

    /**
     * Must run on the Java work thread. It only empties the wrappers and the map; it does not
     * unsubscribe or dispose any stream.
     */
    private void clearRemoteUserMap() {
        checkIsOnJavaWorkThread();
        for (BRTCVloudStreamWrapper brtcVloudStreams : remoteUsers.values()) {
            if (brtcVloudStreams != null) {
                brtcVloudStreams.removeAll();
            }
        }
        remoteUsers.clear();
    }

    /**
     * Builds the publish configuration for one local stream. A null audioConfig or videoConfig
     * falls back to the defaults set below.
     */
    private VloudStreamConfig createConfig(
            String inStreamId,
            BRTCSendAudioConfig audioConfig,
            BRTCSendVideoConfig videoConfig,
            BRTCSendVideoConfig videoConfigSmall,
            BRTCDef.BRTCVideoStreamType brtcVideoStreamType,
            boolean isAudioEnable,
            boolean isVideoEnable,
            boolean isScreen) {

        VloudStreamConfig.Builder streamConfigBuilder = VloudStreamConfig.Builder.create();

        streamConfigBuilder.setStreamId(inStreamId);

        // 如果推屏幕共享流的权限组，则不能带音
        boolean isScreen2 = inStreamId.contains("screen");
        streamConfigBuilder.setSubjectHasAudio(isScreen2 ? false : hasAudioPurview());
        streamConfigBuilder.setSubjectHasVideo(hasVideoPurview());

        // 设置当前本地是否可上行
        streamConfigBuilder.setSubjectAudioEnable(isAudioEnable);
        streamConfigBuilder.setSubjectVideoEnable(isVideoEnable);

        // basic params setting
        {
            // 配置使用参数设置
            BRTCDef.BRTCVideoQosPreference brtcVideoQosPreference = brtcNetworkQosParam.getStreamPreference(isScreen ? BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : brtcVideoStreamType);
            // Only the Clear preference keeps resolution. Smooth or a null preference keeps frame
            // rate.
            if (brtcVideoQosPreference != null && brtcVideoQosPreference == BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear) {
                streamConfigBuilder.setVloudDegradationPreference(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION);

            } else {
                streamConfigBuilder.setVloudDegradationPreference(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE);
            }

            // Screen and camera streams use separate SVC settings. Both start at -1 and are passed
            // through unchanged.
            if (isScreen) {
                streamConfigBuilder.setUserVideoSvcEnable(local_screen_stream_svc_enable_);
            } else {
                streamConfigBuilder.setUserVideoSvcEnable(local_stream_svc_enable_);
            }

            // 音频处理config
            HashMap<String, Boolean> audioProcessConfig = new HashMap<>();
            // With no audioConfig every processing switch is on, and the dump file is off.
            audioProcessConfig.put("highpass_filter", audioConfig == null || audioConfig.enableHighpassFilter);
            audioProcessConfig.put("noise_suppression", audioConfig == null || audioConfig.enableNs);
            // Echo cancellation is on if either plain or delay-agnostic AEC is requested.
            audioProcessConfig.put("echo_cancellation", audioConfig == null || audioConfig.enableAec || audioConfig.enableDaAec);
            audioProcessConfig.put("auto_gain_control", audioConfig == null || audioConfig.enableAgc);

            audioProcessConfig.put("delay_agnostic_aec", audioConfig == null || audioConfig.enableDaAec);
            // aec dump
            audioProcessConfig.put("aec_dump_file_enable", audioConfig != null && audioConfig.enableAecDumpFile);
            HashMap<String, Integer> audioProcessValueConfig = new HashMap<>();
            // The AGC2 gain defaults to 0 dB when there is no audioConfig.
            audioProcessValueConfig.put("auto_gain_control2_db", audioConfig != null ? audioConfig.valueAgc2GainDb : 0);

            // AGC2 is enabled for every stream, regardless of audioConfig.enableAgc.
            audioProcessConfig.put("auto_gain_control2", true);
            // 异常机型单独处理
            if (AUDIO_AGC2_EXCEPTION_MODELS.contains(Build.MODEL)) {
                audioProcessConfig.put("voice_detection", false);
                audioProcessValueConfig.put("agc2_adaptive_digital_init_gain_db", 20);
            } else {
                audioProcessConfig.put("voice_detection", true);
            }

            // Only Sub maps to SCREEN. Big and Small both map to CAMERA.
            streamConfigBuilder.setVideoStreamType(brtcVideoStreamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub ? VloudStreamConfig.VideoStreamType.SCREEN : VloudStreamConfig.VideoStreamType.CAMERA);
            streamConfigBuilder.setAudioProcessConfig(audioProcessConfig);
            streamConfigBuilder.setAudioProcessValueConfig(audioProcessValueConfig);
            // 设置标准参数，Nack抗弱网和自动抗混音
            streamConfigBuilder.setAudioNack(true).setAudioProcessing(true);

            // 补充ApmDump的生存逻辑
            if (audioConfig != null && audioConfig.enableAecDumpFile) {
                streamConfigBuilder.addAudioProcessConfig("aec_dump_file_path", audioConfig.aecDumpFilePath);
            }
        }


        // 音频参数
        {
            // The default audio is OPUS with a bandwidth of 32.
            if (null == audioConfig) {
                streamConfigBuilder
                        .setAudioCodec(BRTCSendAudioConfig.AudioCodec.OPUS.name())
                        .setAudioBandWidth(32);
            } else {
                streamConfigBuilder
                        .setAudioBandWidth(audioConfig.bitrate)
                        .setAudioCodec(audioConfig.codec.name());
            }
        }

        // 视频参数
        {
            // The default video is H264 at 15 fps, one 640x360 layer at 400.
            if (null == videoConfig) {
                streamConfigBuilder
                        .setVideoCodec(BRTCSendVideoConfig.VideoCodec.H264.name())
                        .setFps(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue())
                        .addVideoInfo(640, 360, 400);
            } else {
                streamConfigBuilder
                        .addVideoInfo(videoConfig.resolution.width, videoConfig.resolution.height, videoConfig.bitrate);
                streamConfigBuilder
                        .setVideoCodec(videoConfig.codec.name())
                        .setFps(videoConfig.frameRate);
            }
            // The small layer is added after the main layer and never for a Sub stream. A screen
            // stream therefore has a single layer even when videoConfigSmall is set.
            if (null != videoConfigSmall && brtcVideoStreamType != BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
                streamConfigBuilder
                        .addVideoInfo(videoConfigSmall.resolution.width, videoConfigSmall.resolution.height, videoConfigSmall.bitrate);
            }
        }
        return streamConfigBuilder.getConfig();
    }

    /**
     * 大房间静默模式下，创建一个空的BRTCVloudStream，用于后面管理，防止用户使用了不存在的大流和小流
     */
    private BRTCVloudStream createPresetBRTCVloudStream(String userId, BRTCVideoStreamType brtcVideoStreamType) {
        // Returns null outside big-room silence mode.
        BRTCVloudStream brtcVloudStream = null;
        if (isBigSilenceMode()) {
            LogUtil.i(TAG, "Not found stream by type(" + brtcVideoStreamType + ") for " + userId + ", create a EMPTY STREAM ID BRTCVloudStream on big room and silence mode");
            BRTCVloudStreamWrapper brtcVloudStreams = remoteUsers.get(userId);
            if (brtcVloudStreams == null) {
                brtcVloudStreams = new BRTCVloudStreamWrapper(userId);
                remoteUsers.put(userId, brtcVloudStreams);
            }
            // A request for Small is stored as Big, so a user gets only one preset camera entry
            // for both types.
            BRTCVideoStreamType realVideoStreamType =  brtcVideoStreamType == BRTCVideoStreamType.BRTCVideoStreamTypeSmall ? BRTCVideoStreamType.BRTCVideoStreamTypeBig : brtcVideoStreamType;
            // The empty stream id marks a preset stream that has no server stream behind it yet.
            brtcVloudStreams.addStream(userId, "", realVideoStreamType);
            brtcVloudStream = brtcVloudStreams.getStreamByType(realVideoStreamType);
        }
        return brtcVloudStream;
    }


    /**
     * The constructor is private, so every instance goes through here and has init() called before
     * it is returned.
     */
    public static VloudRTC createVloudRTC(BRTCInternalParams params) {
        VloudRTC brtc = new VloudRTC(params);
        brtc.init();
        return brtc;
    }

}
