/*
 * Adapts the ABRTC call surface to a VloudClient session. It keeps one local stream set
 * (LocalStreamWrapper) and a map of remote users to their stream entries (remoteUsers). Many
 * public methods only check that the work thread is alive and post a small task or lambda to the
 * inherited handler. View setup runs first on the main thread through mainHandler and then posts
 * the stream side to the work thread. Publish results and native stats come back through
 * streamObserver and ClientEventObserver, and a separate statistics thread drains the shared
 * BRTCStatistics every two seconds under statisticsLock. Callers go through createVloudRTC, then
 * joinRoom before previews, mutes or publishing, because localStreams only exists after the join
 * task has run.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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
import org.jaltavia.webrtc.sdk.VloudClientImp;
import org.jaltavia.webrtc.sdk.VloudUser;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.stats.VldStatsNewTransport;
import org.jaltavia.webrtc.sdk.stats.VldStatsResolution;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;
import org.jaltavia.webrtc.sdk.util.Utils;
import android.util.Log;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import java.util.UUID;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudDevice;
import android.content.Intent;
import com.baijiayun.ThreadUtils;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.StatsReport;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import org.jaltavia.webrtc.sdk.VloudCustomAudio;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.Size;
import java.util.Collections;
import org.jaltavia.sdk.adapter.utils.HandlerManager;
import org.jaltavia.webrtc.sdk.VloudBeautyManager;
import org.jaltavia.webrtc.sdk.VloudStreamManager;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import android.content.Context;
import android.media.AudioManager;
import com.baijiayun.HardwareVideoEncoderFactory;
import java.util.Iterator;
import android.view.View;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.webrtc.sdk.VloudMusicObserver;

/**
 * Two threads carry most of the state. The inherited handler/handlerThread pair is the work
 * thread: joinRoom fetches it from HandlerManager and leaveRoom quits it and sets it to null.
 * mainHandler runs canvas setup, which setupCanvas checks is on the main thread. Methods that call
 * checkIsOnJavaWorkThread must be reached through a posted task or a synchronous invoke on the
 * work thread.
 */
public class VloudRTC extends ABRTC {
    private static final String TAG = "BRTC-Impl";

    private static final String CLIENT_OBSERVER_TAG = "BRTC-ClientObserver";
    private static final String STREAM_OBSERVER_TAG = "BRTC-StreamObserver";
    private static final String NATIVE_TAG = "BRTC-native";
    private static final String AUDIO_EVENT_SINK_TAG = "BRTC-AudioEvent";
    private static final String NATIVE_TAG_STATS_REPORT = "BRTC-stats";

    private static final String LOG_REPORT_TAG = "VloudRTC";

    /**
     * WebRTC field-trial strings in name/value/ form. init passes the same three literals to
     * VloudClient.addFieldTrails before VloudClient.initGlobals.
     */
    private static final String TRIAL_CONFIG_SEND_NACKDELAY = "WebRTC-SendNackDelayMs/10/";

    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC = "WebRTC-FlexFEC-03/Enabled/";

    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC_ADVERTISED = "WebRTC-FlexFEC-03-Advertised/Enabled/";

    private static final int CAMERA_EXCEPTION_RETRY_COUNT = 15;
    private static final int CAMERA_EXCEPTION_RETRY_TIME_INTERVAL = 2000;

    /**
     * Interval handed to startGetAudioLevel, both for the local stream in prepareLocalStream and
     * for each remote stream in subscribe, so audio levels are read every 100 ms.
     */
    private static final int AUDIO_LEVEL_INTERVAL_MS = 100;
    /**
     * Period of timerStatistics in milliseconds. reportInterval divides it by 1000, so init asks
     * the client for statistics every 2 * 1000 = 2000 ms as well.
     */
    private static final int STATISTICS_DELAY = 2 * 1000;


    private static final String SDK_ERROR_REPORT_URL_TEST = "https://test-qs.sdkreport.example/report";
    private static final String SDK_ERROR_REPORT_URL_ONLINE = "https://qs.sdkreport.example/report";


    /**
     * Device models checked against Build.MODEL with an exact, case-sensitive match in
     * createConfig. The list is static and setExtraParameters adds entries from
     * "android_audio_agc2_blacklist", so additions last for every instance in the process.
     */
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList(new String[] {
            "M2004J7AC"
    }));
    // 包含midea preview，用于切换camera
    CameraCaptureWrapper cameraCaptureWrapper;
    /**
     * Created once in initScreenCapturer. Its isEnabled() decides whether prepareLocalStream picks
     * the screen capturer and whether stopLocalPreviewInternal leaves the big stream previewing.
     */
    BRTCScreenCapture screenCapture;
    /**
     * The statistics thread and its handler are made in initStatisticsReporterInternal and torn
     * down in unInitStatisticsReporterInternal. Both are only touched on the work thread.
     */
    private HandlerThread statisticsThread;
    private Handler statisticsHandler;

    /**
     * Set true in runStartLocalPreview and false in stopLocalPreviewInternal. When the big stream
     * is rebuilt for new encoder settings, this flag decides whether preview() is called again on
     * the new stream.
     */
    boolean isCameraPreview;


    /**
     * When true, verbose native "UploadReportStats" lines and every StatsReport from
     * processStatsReports are printed with android.util.Log under the stats tag, bypassing the
     * level filter.
     */
    private boolean printStatsReport;
    ScreenCapturerAndroid screenCapturerAndroid;

    /**
     * Set from the "use_legacy_audio_track" extra parameter. It switches setSystemVolumeType
     * between its two tables of audio attributes.
     */
    private boolean useLegacyAudioTrack = false;
    /**
     * Guards the statistics accumulator below. calculateStatistics writes into it from stream
     * callbacks, and timerStatistics copies and clears it on the statistics thread.
     */
    private final Object statisticsLock = new Object();
    // 统计任务，在统计线程上执行
    private final Runnable statisticsProcess = new Runnable() {
        @Override
        public void run() {
            timerStatistics();
        }
    };
    /**
     * Wall-clock time the next statistics tick is due. It advances by STATISTICS_DELAY on every
     * tick instead of being reset to the current time, so late ticks do not push later ones back.
     */
    private long statisticsProcessTimestamp;
    /**************************/
    int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    /**
     * Paired with roomType (stored as an ordinal of BRTCRoomType): BIG with silence is big-silence
     * mode and BIG without it is big-none-silence mode. Both values come from the join parameters.
     */
    boolean silence = false;
    /******internal fields******/
    boolean inRoom;
    /**
     * Milliseconds since the epoch when the join request was handed to the client.
     */
    long roomEnterTime;

    BRTCStream oldBRTCStream;

    /* ============== VloudFacade  ============== */
    // Vloud Core
    VloudClient client;         // Vloud SDK核心对象
    /**
     * Wraps the application listener so callbacks are delivered on the main thread. It stays null
     * until setListener, which is why callers go through getEventHandler.
     */
    MainThreadProxyEventHandler eventHandler;
    private HandlerThread screenShareThread;

    /**
     * Built anew on every join in applyJoinRoomParams and handed to client.joinRoom together with
     * the token.
     */
    private JoinConfig config;                        // 房间name与token信息
    /**
     * Encoder settings for the camera stream; setVideoEncoderParamLambda replaces the whole
     * object. screenConfig is used instead only when the screen capturer is active and a screen
     * stream is being prepared.
     */
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    // 设置媒体参数
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    /**
     * Codec copied into smallVideoConfig each time prepareLocalStream runs. The "codec_name" extra
     * parameter changes it: 0 selects H264, 1 selects VP8, and other values leave it unchanged.
     */
    private BRTCSendVideoConfig.VideoCodec chooseCodec =  BRTCSendVideoConfig.VideoCodec.H264; // 默认H264

    boolean isRoomErroring = false;
    /**
     * True only after addImageLogo has run. A null watermark image calls removeLogo only while
     * this is set.
     */
    private boolean isSetWatermarked = false;
    /**
     * Local stream entries of this user. applyJoinRoomParams creates it, and clearBRTCVloudStream
     * disposes it and sets it to null, so most local operations check for null first.
     */
    LocalStreamWrapper localStreams;
    /**
     * Keyed by remote user id. Each wrapper holds that user's big and sub stream entries, and the
     * small layer shares the big entry. Code that mutates it runs on the work thread.
     */
    final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();           // 远端流
    /**
     * The mute image and its frame rate are kept so prepareLocalStream can hand them to every
     * newly created local stream. They are stored only while a big stream exists.
     */
    private Bitmap mVideoBitmap;
    private int mVideoBitmapFps = 5;
    // 订阅多个流的全部开关
    boolean isAudioAllMute = false;
    /**
     * Global remote mute flags. runMuteRemoteAudio and runMuteRemoteVideoStreamByType OR them with
     * the per-user request, so while a flag is set an unmute for one user still leaves that user
     * muted.
     */
    boolean isVideoAllMute = false;
    /**
     * Last audio attribute given to the client. The AudioTrack-created callback also overwrites it
     * with the attribute the track really uses, so setSystemVolumeType only calls the client when
     * the value it computes differs.
     */
    private int configuredAudioAttribute = 1;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;

    /**
     * From "auto_set_smallstream_ratio". When true, prepareLocalStream fits the small layer into
     * the big layer's aspect ratio before creating the stream.
     */
    private boolean audioSetSmallStreamRatio = false;
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;

    /**
     * Anchor by default and replaced by the join parameters. Only an anchor has audio and video
     * purview, and the public mute methods drop unmute requests from an audience.
     */
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    /**
     * Per-stream-type QoS preference. createConfig maps Clear to MAINTAIN_RESOLUTION and every
     * other value, including null, to MAINTAIN_FRAMERATE. setNetworkQosParam replaces it and the
     * next created stream picks it up.
     */
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth, 1);
    /**
     * -1 until setUserVideoSvcEnable stores 1 or 0. Big and small share the camera flag and Sub
     * uses the screen flag; both are passed unchanged into the stream config.
     */
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;

    /**
     * Stored by startLocalAudio and passed to startLocalAudio on each non-Sub local stream. The
     * music quality also clears noise suppression and the high-pass filter in audioConfig.
     */
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    boolean isPaging;
    /**
     * Read only by initNativeLogSink during init. The constructor parses params.extraParams before
     * init runs, so "brtc.global.config" native_log settings only install the sink when they
     * arrive with the creation parameters.
     */
    private boolean enableNativeLog;

    /**
     * The last rotation requested while the gravity sensor is off. prepareLocalStream passes it to
     * setVideoEncoderRotation again after each stream is created.
     */
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    /**
     * When not DISABLE, display-orientation changes drive checkEncRotation and
     * setVideoEncoderRotation ignores direct calls.
     */
    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    /**
     * Re-applied in togglePublishStream on each publish. The "enc_mirror" extra parameter and
     * setVideoEncoderMirrorLambda set it.
     */
    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    /**
     * When true, runStartLocalPreview adds and publishes the stream as well as previewing it.
     * togglePublishStream clears it on unpublish.
     */
    boolean isCameraPublish;
    long reportVolumeTs;

    private DisplayOrientationDetector orientationEventListener;

    /**
     * Set from the orientation argument of startScreenCapture. The Big value means the screen
     * takes the camera stream's slot, so starting a camera preview stops screen capture instead.
     */
    BRTCVideoStreamType ScreenType = BRTCVideoStreamType.BRTCVideoStreamTypeSub;

    int cameraExceptionRecoveryRetryCount;
    // 切换前后置摄像头
    boolean isFrontCamera = true;
    /**
     * The camera enumeration type, the to-texture flag and the preferred camera id are pushed into
     * cameraCaptureWrapper at the start of each prepareLocalStream. An empty or null type leaves
     * the wrapper's enumerator unchanged.
     */
    private String cameraEnumType;
    private String preferredCameraId = "";

    BRTCVideoView cameraView;                    // 本地渲染View
    BRTCVideoView screenView;
    List<BRTCVideoView> oldCanvasList;

    private boolean cameraToTexture;

    private Handler screenShareHandler;

    /**
     * Null means a single-layer camera stream. applyEncSmallVideoStream sets or clears it, and
     * createConfig adds it as a second video layer on non-Sub streams.
     */
    private BRTCSendVideoConfig smallVideoConfig;
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    /**
     * From the "brtc.app.config" extra parameter. It goes into the join config's custom info and,
     * when a client exists, into client.setComments.
     */
    private String comments;
    /**
     * Set by enableAudioVolumeEvaluation: the interval is clamped to at least 100 ms, and
     * evaluation is on only for a positive request.
     */
    int audioVolumeIntervalMs;
    boolean enableAudioVolume;
    private boolean enableVideoColored;
    private boolean isSpeakerOn;
    /**
     * True between startLocalAudio and stopLocalAudio. In the Auto volume type it picks the
     * communication attribute while local audio runs.
     */
    private boolean isStartLocalAudio;
    /**
     * Makes the "sdk_default_speaker_volume" adjustment happen at most once per instance, however
     * often extra parameters are set.
     */
    private boolean isVolumeSeted;
    /**
     * User id mapped to the stream type requested in big-silence mode while that user's entry
     * still carries a different type after switchStreamIndex.
     */
    ConcurrentHashMap<String,Integer> pendingSwitchStreamIndexList = new ConcurrentHashMap<>();
    /**
     * True after togglePublishStream publishes. The encoder-change paths read it to decide whether
     * a rebuilt big stream is published again or only previewed.
     */
    private boolean isPublished = false;

    private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();

    /**
     * Receives room and remote-stream events; it gets this instance, and its work reaches the work
     * thread through the task classes at the end of this class.
     */
    private VloudClientObserver clientObserver = new ClientEventObserver(this);

  /**
   * Registered on local streams in prepareLocalStream and on remote streams in subscribe. Every
   * callback forwards to eventListener only when one is set.
   */
  VloudStreamObserver streamObserver = new VloudStreamObserver() {
    @Override
    public void onPublishSuccess(VloudStream stream) {
      // A default QoS parameter with the big layer as preferred type is applied once publishing
      // succeeds; the result is only logged.
      BRTCDef.BRTCNetworkQosParam prefer = new BRTCDef.BRTCNetworkQosParam();
      BRTCDef.BRTCVideoStreamType priorVideoType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;

      int result = client.setRemoteStreamConfig(stream, prefer, priorVideoType);
      LogUtil.d("BRTC-Impl", "setRemoteStreamConfig, Result " + result);

      if (eventListener != null) {
        eventListener.onLocalStreamEnter(0, stream.getStreamId(), "");
        eventListener.onLocalStreamPublished(0, stream.getStreamId());
      }
    }

    @Override
    public void onPublishFail(VloudStream stream, int code, String msg) {
      LogUtil.e("BRTC-Impl", "onPublishFail " + code + " " + msg);

      // reportError runs before the publish callback, so the error reaches the application
      // listener even when eventListener is null.
      if (errorCodeMap.containsKey(code)) {
        reportError(errorCodeMap.get(code));
      } else {
        reportError(-1302);
      }
      if (eventListener != null) {
        eventListener.onLocalStreamPublished(code, stream.getStreamId());
      }
    }

    @Override
    public void onAudioMuted(VloudStream stream) {
      if (eventListener != null) {
        eventListener.onLocalAudioMuted(true);
      }
    }

    @Override
    public void onAudioUnMuted(VloudStream stream) {
      if (eventListener != null) {
        eventListener.onLocalAudioMuted(false);
      }
    }

    @Override
    public void onUnPublishSuccess(VloudStream stream) {
      if (eventListener != null) {
        eventListener.onLocalStreamUnPublished(0, stream.getStreamId());
      }
    }

    @Override
    public void onUnPublishFail(VloudStream stream, int code, String msg) {
      LogUtil.e("BRTC-Impl", "onUnPublishFail " + code + " " + msg);
      if (eventListener != null) {
        eventListener.onLocalStreamUnPublished(code, stream.getStreamId());
      }
    }

    @Override
    public void onStatsReport(VloudStream stream, StatsReport[] reports) {
      // processStatsReports calls eventListener without a null check, so the early return is what
      // keeps it from running without a listener.
      if (eventListener == null) {
        return;
      }
      processStatsReports(stream, reports);
    }
  };
    /**
     * Forwards camera device events back to this instance; CameraCaptureWrapper receives it in
     * init.
     */
    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener = new CameraEventListener(this);


    /**
     * Sets the encoder rotation of the big stream from a gravity-sensor rotation, taking the
     * auto-rotate setting, display rotation and camera facing into account. The result starts at 0
     * degrees. With auto-rotate off, 90 and 270 pass through; with it on, they stay at 0. Nothing
     * happens without a big stream.
     */
    private void checkEncRotation(BRTCDef.BRTCVideoRotation videoRotation) {
        // 大流编码旋转
        if (null != localStreams && null != localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig)) {
            // Both values are read once per call from the system settings and the display.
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
                    // With auto-rotate on, 180 becomes 270 when a front camera sees display
                    // rotation 0 or a back camera sees any other rotation, and 90 otherwise. For
                    // example, a back camera at ROTATION_0 gets 90. With auto-rotate off, a
                    // landscape display (ROTATION_90) gives 90 for front and 270 for back, and any
                    // other display rotation keeps 180.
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
                // The default label shares the 0-degree branch, so a value outside the four cases
                // falls back to KVIDEOROTATION_0.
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
            // The big stream is fetched a second time and checked again before the rotation is
            // applied.
            VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (null != stream) {
                stream.setVideoEncoderRotation(finalRotation);
            }

        }
    }

    /**
     * Every public view method checks this first, because the work-thread code casts the view to
     * BRTCAdaptCanvas without checking again.
     */
    private boolean checkVideoViewType(BRTCVideoView renderer) {
        if (!(renderer instanceof BRTCAdaptCanvas)) {
            LogUtil.e(TAG, "Wrong video view type, use BRTCAdaptCanvas");
            return false;
        }
        return true;
    }

    /**
     * Accumulates per-stream entries between statistics ticks. Access goes through statisticsLock.
     */
    private final BRTCStatistics statistics = new BRTCStatistics();
    // native 日志中以这些 tag 开头的信息不输出
    private final String[] nativeTagBlacklist = {
            "turn_port", "p2p_transport", "dtls_srtp_transport", "channel", "basic_port_allocator",
            "acm_receiver", "remote_ntp_time_estimator", "audio_device_buffer", "video_render_frames",
            "render_delay_buffer"
    };
    /**
     * Concurrent map keyed by user id, holding an integer volume state per user.
     */
    final ConcurrentHashMap<String, Integer> uidToVolumeState = new ConcurrentHashMap<>();

    /**
     * The constructor parses extra parameters before init, so the client is still null at that
     * point. App comments are therefore only stored and reach the server through the join config.
     */
    private VloudRTC(BRTCInternalParams params) {
        super(params, "VloudJavaThread");
        setExtraParameters(params.extraParams);
    }

    /**
     * Turns one native stats report into a local or remote statistics entry and adds it to the
     * shared accumulator. Reports without a stream, or whose user id is empty, are ignored;
     * StreamPropertyCollection maps a null user id to "".
     */
    final void calculateStatistics(StreamPropertyCollection collection, VloudStatsReport report) {
        if (collection.getStream() == null || report == null) return;
        String uid = collection.getUserId();
        if (uid == null || uid.isEmpty()) return;
        boolean isScreenShare = collection.isScreenShare();

        // 上传的
        if (collection.isLocal()) {
            // Bitrates are zeroed for tracks that were disabled when the property collection was
            // taken, so a muted track reports 0 even if the native report shows traffic.
            BRTCStatistics.BRTCLocalStatistics brtcLocalStatistics = new BRTCStatistics.BRTCLocalStatistics();
            // 音频上行
            brtcLocalStatistics.audioBitrate = collection.isAudioEnable() ? (int) report.bitrate.audioUpload : 0;
            // 视频上行
            brtcLocalStatistics.videoBitrate = collection.isVideoEnable() ? (int) report.bitrate.videoUpload : 0;
            // The sample rate is fixed at 48000 instead of being read from the report; the remote
            // branch does the same.
            brtcLocalStatistics.audioSampleRate = 48000;
            brtcLocalStatistics.frameRate = report.framerate;

            VldStatsResolution d = report.resolution;
            brtcLocalStatistics.height = d.height;
            brtcLocalStatistics.width = d.width;
            // Screen-share streams are reported as Sub and all other local streams as Big; the
            // small layer does not get an entry of its own.
            brtcLocalStatistics.streamType = (isScreenShare ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig).getValue();

            // Totals are assigned, not added, so with several local streams between ticks the last
            // processed report sets sendBytes, rtt and upLoss.
            synchronized (statisticsLock) {
                statistics.sendBytes =
                        report.statsStatistics.getAudioBytesSent()
                                +
                                report.statsStatistics.getVideoBytesSent();

                VldStatsNewTransport[] arr = report.transport_new;
                if (arr != null) {
                    // Round-trip time is taken from the first new-style transport entry when that
                    // array is present.
                    statistics.rtt = (int) arr[0].rtt;
                }

                // Upload loss is the sum of the audio and video figures, for example 2 + 3 gives
                // 5.
                statistics.upLoss = (int) (report.packetLoss.audioUpload + report.packetLoss.videoUpload);
                statistics.localArray.add(brtcLocalStatistics);
            }
            // Each local stats report also polls the display rotation while no screen capture is
            // running, so stats callbacks double as the rotation check for the gravity sensor.
            if (orientationEventListener != null && !screenCapture.isEnabled()) {
                orientationEventListener.checkDisplayRotation();
            }
        } else {
            BRTCStatistics.BRTCRemoteStatistics brtcRemoteStatistics = new BRTCStatistics.BRTCRemoteStatistics();
            brtcRemoteStatistics.userId = uid;
            // finalLoss uses the report's total packet loss, while downLoss below sums the audio
            // and video download loss.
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

            // The entry's current type is used because switchStreamIndex may have changed a big
            // entry to Small. streamType therefore reflects the layer being received, not only big
            // or sub.
            BRTCVloudStream stream = getStreamInfoByStreamType(uid, isScreenShare ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig);

            if (stream != null) {
                brtcRemoteStatistics.streamType = stream.getStreamType().getValue();
            }
            // Remote totals replace the previous value in the same way as the local ones: the last
            // remote report before a tick wins.
            synchronized (statisticsLock) {
                statistics.receiveBytes =
                        report.statsStatistics.getAudioBytesReceived()
                                +
                                report.statsStatistics.getVideoBytesReceived();
                statistics.downLoss = (int) (report.packetLoss.audioDownload + report.packetLoss.videoDownload);
                statistics.remoteArray.add(brtcRemoteStatistics);
            }
        }
    }

    /**
     * Tears down all streams: each remote stream is unsubscribed, its observer unregistered and it
     * is disposed. An IllegalStateException is logged per stream so one failure does not stop the
     * loop. Local streams are disposed last, and the finally block sets localStreams to null even
     * when dispose throws.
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
                    // Entries are removed from each wrapper after its streams are released, then
                    // the whole map is cleared.
                    bigWrapper.removeAll();
                }
            }

            remoteUsers.clear();
        }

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
     * Unlike clearBRTCVloudStream, this only empties the wrappers and the map; nothing is
     * unsubscribed or disposed. It must run on the work thread.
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
     * Builds the native stream configuration from the send settings, role purview and QoS
     * preference. A null audio or video config falls back to fixed defaults. isScreen chooses the
     * Sub QoS preference and the screen SVC flag, while brtcVideoStreamType alone decides between
     * the SCREEN and CAMERA video stream types.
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
        // A stream id containing "screen" never carries audio, whatever the role. The UUIDs that
        // applyJoinRoomParams and startLocalPreviewInternal create contain only hex digits and
        // hyphens, so they never match.
        streamConfigBuilder.setSubjectHasAudio(isScreen2 ? false : hasAudioPurview());
        // Video purview follows the role: only an anchor may carry video.
        streamConfigBuilder.setSubjectHasVideo(hasVideoPurview());

        // 设置当前本地是否可上行
        streamConfigBuilder.setSubjectAudioEnable(isAudioEnable);
        streamConfigBuilder.setSubjectVideoEnable(isVideoEnable);

        // basic params setting
        {
            // 配置使用参数设置
            BRTCDef.BRTCVideoQosPreference brtcVideoQosPreference = brtcNetworkQosParam.getStreamPreference(isScreen ? BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : brtcVideoStreamType);
            // For example, a Clear preference keeps the resolution and lets the frame rate drop
            // under load, while Smooth or no preference keeps the frame rate.
            if (brtcVideoQosPreference != null && brtcVideoQosPreference == BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear) {
                streamConfigBuilder.setVloudDegradationPreference(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION);

            } else {
                streamConfigBuilder.setVloudDegradationPreference(VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE);
            }

            // -1 means setUserVideoSvcEnable was never called; 1 and 0 come from that call.
            if (isScreen) {
                streamConfigBuilder.setUserVideoSvcEnable(local_screen_stream_svc_enable_);
            } else {
                streamConfigBuilder.setUserVideoSvcEnable(local_stream_svc_enable_);
            }

            // 音频处理config
            HashMap<String, Boolean> audioProcessConfig = new HashMap<>();
            // With no audio config every processing switch is on except the AEC dump. Echo
            // cancellation is on when either enableAec or enableDaAec is set.
            audioProcessConfig.put("highpass_filter", audioConfig == null || audioConfig.enableHighpassFilter);
            audioProcessConfig.put("noise_suppression", audioConfig == null || audioConfig.enableNs);
            audioProcessConfig.put("echo_cancellation", audioConfig == null || audioConfig.enableAec || audioConfig.enableDaAec);
            audioProcessConfig.put("auto_gain_control", audioConfig == null || audioConfig.enableAgc);

            // Delay-agnostic AEC follows enableDaAec only; the "android_daaec_blacklist" extra
            // parameter can clear that flag for the current model.
            audioProcessConfig.put("delay_agnostic_aec", audioConfig == null || audioConfig.enableDaAec);
            // aec dump
            audioProcessConfig.put("aec_dump_file_enable", audioConfig != null && audioConfig.enableAecDumpFile);
            HashMap<String, Integer> audioProcessValueConfig = new HashMap<>();
            // The AGC2 gain is 0 when no audio config exists, otherwise valueAgc2GainDb, which the
            // "agc2_gain_db" extra parameter sets.
            audioProcessValueConfig.put("auto_gain_control2_db", audioConfig != null ? audioConfig.valueAgc2GainDb : 0);

            // The AGC2 switch is put as true unconditionally; enableAgc2 is not read here.
            audioProcessConfig.put("auto_gain_control2", true);
            // 异常机型单独处理
            if (AUDIO_AGC2_EXCEPTION_MODELS.contains(Build.MODEL)) {
                // Models in the exception list get voice detection off and an AGC2 adaptive
                // digital initial gain of 20 dB; all others keep voice detection on.
                audioProcessConfig.put("voice_detection", false);
                audioProcessValueConfig.put("agc2_adaptive_digital_init_gain_db", 20);
            } else {
                audioProcessConfig.put("voice_detection", true);
            }

            // Only a Sub stream type is marked SCREEN. A screen capture started in the Big slot is
            // therefore configured as a camera stream.
            streamConfigBuilder.setVideoStreamType(brtcVideoStreamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub ? VloudStreamConfig.VideoStreamType.SCREEN : VloudStreamConfig.VideoStreamType.CAMERA);
            streamConfigBuilder.setAudioProcessConfig(audioProcessConfig);
            streamConfigBuilder.setAudioProcessValueConfig(audioProcessValueConfig);
            // 设置标准参数，Nack抗弱网和自动抗混音
            streamConfigBuilder.setAudioNack(true).setAudioProcessing(true);

            // 补充ApmDump的生存逻辑
            if (audioConfig != null && audioConfig.enableAecDumpFile) {
                // The dump path is only added when dumping is enabled, so a path set without
                // "aec_dump_enable" has no effect.
                streamConfigBuilder.addAudioProcessConfig("aec_dump_file_path", audioConfig.aecDumpFilePath);
            }
        }


        // 音频参数
        {
            // Defaults without an audio config: the OPUS codec with a bandwidth value of 32.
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
            // Defaults without a video config: H264 at 15 fps with one 640x360 layer and a bitrate
            // value of 400.
            if (null == videoConfig) {
                streamConfigBuilder
                        .setVideoCodec(BRTCSendVideoConfig.VideoCodec.H264.name())
                        .setFps(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue())
                        .addVideoInfo(640, 360, 400);
            } else {
                // The big layer is added first, ahead of the codec and frame rate.
                streamConfigBuilder
                        .addVideoInfo(videoConfig.resolution.width, videoConfig.resolution.height, videoConfig.bitrate);
                streamConfigBuilder
                        .setVideoCodec(videoConfig.codec.name())
                        .setFps(videoConfig.frameRate);
            }
            // The second layer is added only when a small config exists and the stream is not Sub,
            // so screen streams stay single-layer.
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
        // Returns null outside big-silence mode; there the caller logs and gives up.
        BRTCVloudStream brtcVloudStream = null;
        if (isBigSilenceMode()) {
            LogUtil.i(TAG, "Not found stream by type(" + brtcVideoStreamType + ") for " + userId + ", create a EMPTY STREAM ID BRTCVloudStream on big room and silence mode");
            // A missing wrapper for the user is created and added to remoteUsers here, which is
            // why the method must run on the work thread.
            BRTCVloudStreamWrapper brtcVloudStreams = remoteUsers.get(userId);
            if (brtcVloudStreams == null) {
                brtcVloudStreams = new BRTCVloudStreamWrapper(userId);
                remoteUsers.put(userId, brtcVloudStreams);
            }
            // A request for the small layer creates the Big entry, because one entry serves both
            // big and small.
            BRTCVideoStreamType realVideoStreamType =  brtcVideoStreamType == BRTCVideoStreamType.BRTCVideoStreamTypeSmall ? BRTCVideoStreamType.BRTCVideoStreamTypeBig : brtcVideoStreamType;
            // The placeholder entry has an empty stream id and no VloudStream until the server
            // reports the real stream.
            brtcVloudStreams.addStream(userId, "", realVideoStreamType);
            brtcVloudStream = brtcVloudStreams.getStreamByType(realVideoStreamType);
        }
        return brtcVloudStream;
    }


    /**
     * The only way to construct an instance. init must follow the constructor, so extra parameters
     * are already parsed when the log sink and client are set up.
     */
    public static VloudRTC createVloudRTC(BRTCInternalParams params) {
        VloudRTC brtc = new VloudRTC(params);
        brtc.init();
        return brtc;
    }
    /**
     * Rounds odd values up to the next even number: 181 becomes 182 and 180 stays 180. For
     * negative odd values input % 2 is -1, so -3 is returned unchanged.
     */
    private static int filterOddValue(int input) {
        return input % 2 == 1 ? input + 1 : input;
    }

    /**
     * The host of the error report endpoint depends on whether apiUrl contains "apitest" or
     * "apibeta"; the result goes into the join config.
     */
    private String getErrorReportUrl(BRTCInternalParams params) {
        return params.apiUrl.contains("apitest") || params.apiUrl.contains("apibeta") ?
                 "https://test-qs.sdk-report.example/brtcsdkreport" : "https://qs.sdk-report.example/brtcsdkreport";
    }
    /**
     * 保险起见，如果 eventHandler 为空，则生成一个假的 callback 实例（确保外层一定不为空）
     * @return listener
     */
    final BRTCListener getEventHandler() {
        // The field is read once into a local so a concurrent setListener cannot change it between
        // the null check and the return.
        BRTCListener listener = eventHandler;
        return listener == null ? new NullBRTCListener() : listener;
    }

    /**
     * For operations that must work before the server has announced a user: the existing entry is
     * used, or in big-silence mode an empty placeholder is created.
     */
    private BRTCVloudStream getOrPrecreateBRTCVloudStream(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, streamType);
        if (vloudStream == null) {
            vloudStream = createPresetBRTCVloudStream(userId, streamType);
        }
        return vloudStream;
    }

    /**
     * Small and Big requests both map to the Big entry, and only Sub reaches the sub entry. A null
     * user id or unknown user gives null.
     */
    final BRTCVloudStream getStreamInfoByStreamType(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        if (userId == null) return null;
        BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
        if (streamWrapper != null) {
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
        // The orientation detector is created here, but startLocalPreviewInternal enables it and
        // screen capture and stopLocalPreviewInternal disable it.
        orientationEventListener = new DisplayOrientationDetector(context);
        orientationEventListener.setListener(rotation -> {
            if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
                checkEncRotation(rotation);
            }
        });

        cameraCaptureWrapper = new CameraCaptureWrapper(context);
        cameraCaptureWrapper.setCameraDeviceListener(cameraDeviceEventListener);

        // Process-wide settings: field trials, Opus redundancy and the video adapter are set
        // before VloudClient.initGlobals, and joinRoom can raise the redundancy again later.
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

        // Audio route changes are mapped by the route enum's ordinal: 0 wired headset, 1 earpiece,
        // 5 Bluetooth, and anything else speakerphone. getCurrentAudioRoute uses the same
        // numbering.
        VloudClient.setAudioRouteStateCallback(new JavaAudioDeviceModule.AudioRouteStateCallback() {
            @Override
            public void onAudioRouteChanged(AudioRoutingController.AudioRoute audioRoute) {
                BRTCDef.BRTCAudioRoute route = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
                // 按 AudioRoute 的序号映射
                switch (audioRoute.ordinal()) {
                    // The case labels are ordinals of AudioRoutingController.AudioRoute, so
                    // reordering that enum changes the mapping.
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

        // The client is created only after initGlobals and the audio callbacks, and it receives
        // clientObserver for room events.
        client = VloudClient.create(proxyInfoReqUri,clientObserver);
        // The device version string matches the version placed in the join config.
        client.AddDevice(new VloudDevice(context, "2.9.9"));
        // reportInterval is in seconds, so the client is asked for statistics every 2 * 1000 =
        // 2000 ms.
        client.statisticsStatus(true, reportInterval * 1000, 1);

        // Clears any entries left in the map before a new session starts.
        remoteUsers.clear();

        initScreenCapturer();

        // The listener is registered under VloudRTC.class, and destroy removes it with the same
        // key.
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

    /**
     * Installs the process-wide audio device callbacks. Only an AudioRecord init error and an
     * AudioRecord conflict are reported as errors to the application. Other record and track
     * errors are only logged, and silencing and mic-ready events go to the listener.
     */
    private void initAudioEventSink() {
        VloudClient.setRecordErrorCallback(new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String s) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord init error: " + s);
                // -1302 is the same code used for a publish failure without a mapped code.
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
                // Silencing and its cancellation reach the application as
                // onAudioRecordSilencedNotify(true) and (false).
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
                // The conflict is reported as -1319 with the audio source number in the message.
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
                // The attribute the created track really uses replaces the stored value, so the
                // next setSystemVolumeType compares against it.
                configuredAudioAttribute = audioAttributeUsage;
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", audioMode);
            }
        });
    }

    /**
     * Installs a native log sink only when enableNativeLog was already set by the creation
     * parameters.
     */
    private void initNativeLogSink() {
        if (!enableNativeLog) return;
        // The sink is registered at LS_VERBOSE so every native message arrives here. Filtering
        // then happens in this order: the stats bypass, the nativeLogLevel threshold, the
        // tag-prefix blacklist, and finally a severity switch onto LogUtil.
        VloudClient.setLoggable(new Loggable() {
            @Override
            public void onLogMessage(String msg, Logging.Severity severity, String tag) {
                //打印sdk高频数据
                if (printStatsReport && severity == Logging.Severity.LS_VERBOSE && tag.startsWith("vld_client") && msg.contains("UploadReportStats")) {
                   // Stats lines skip the level filter and LogUtil and go straight to
                   // android.util.Log.
                   Log.v("BRTC-stats","[" + tag + "]" + msg);
                   return;
                }
                // 按 nativeLogLevel 过滤日志
                if (!LogConverter.compareLogLevel(nativeLogLevel, severity)) return;
                // 过滤音视频 tag 的slog，这些都是高频信息。
                for (String forbiddenTag : nativeTagBlacklist) {
                    // Tags are matched by prefix, so "channel" also drops any tag that begins with
                    // "channel".
                    if (tag.startsWith(forbiddenTag)) {
                        return;
                    }
                }

                // The native tag is kept in brackets ahead of the message under a single log tag;
                // severities outside the four cases are dropped.
                final String extendedMessage = "[" + tag + "]" + msg;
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

    /**
     * Creates the screen capturer, its thread and its handler only once. setHandler is called on
     * every invocation, so the capturer is always bound to the current screenShareHandler.
     */
    private void initScreenCapturer() {
        if (screenCapture == null) {
            screenCapture = new BRTCScreenCapture(context);
            screenShareThread = new HandlerThread("screen_setup_thread", Thread.NORM_PRIORITY);
            screenShareThread.start();
            screenShareHandler = new ScreenShareHandler(this, screenShareThread.getLooper());
        }
        // destroy calls setHandler(null) on the capturer, so a later call here re-binds it to the
        // existing handler.
        screenCapture.setHandler(screenShareHandler);
    }


    /**
     * Thread-hops so that creating and quitting the statistics thread only happens on the work
     * thread.
     */
    final void initStatisticsReporter() {
        if (Thread.currentThread() == handlerThread) {
            initStatisticsReporterInternal();
        } else {
            postTask(new PostTaskRunnable(this, 3));
        }
    }

    /**
     * Restarts the statistics loop: any previous statistics thread is quit and joined first, so
     * two loops never run at once.
     */
    private void initStatisticsReporterInternal() {
        unInitStatisticsReporter();
        statisticsThread = new HandlerThread("VloudStatisticsThread");
        statisticsThread.start();
        statisticsHandler = new Handler(statisticsThread.getLooper());
        // A zero timestamp makes timerStatistics take the current time as the baseline, so the
        // first snapshot is emitted at once and the next is due 2000 ms later.
        statisticsProcessTimestamp = 0;
        // The first tick runs on the work thread and schedules itself onto the statistics thread;
        // later ticks run there.
        timerStatistics();
    }

    /**
     * Big room with silence off; runPullUsers only pages users in this mode.
     */
    private boolean isBigNoneSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && !silence;
    }

    /**
     * Big room with silence on. Remote entries may then be empty placeholders, and unmuting a user
     * triggers a queryUser instead of a native enable.
     */
    private boolean isBigSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && silence;
    }

    /**
     * Runs on the main thread. The canvas gets the name "local_" plus the user id, then adding it
     * to the main local stream is posted to the work thread as VideoEncoderParamTask kind 2.
     */
    private void setupLocalPreview(BRTCVideoView view) {
        if (localStreams != null) {
            String renderId = "local_";
            renderId = renderId + localStreams.getMainBRTCVloudStream().getUserId();
            //native执行
            setupCanvas(view, renderId, true);
            // The post is skipped when the work thread is gone, which leaves the view prepared but
            // not attached.
            if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                handler.post(new VideoEncoderParamTask(this, view, 2));
            }
        }
    }

    // native执行
    private void setupRemoteView(BRTCVideoView view, String userId, int streamType) {
        // Runs on the main thread like setupLocalPreview, but the remote canvas is named after the
        // user id alone and attached by RemoteViewStartTask on the work thread.
        setupCanvas(view, userId, false);
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new RemoteViewStartTask(this, userId, streamType, view));
        }
    }


    /**
     * Runs on the work thread through enableEncSmallVideoStream. It stores or clears the small
     * layer, then rebuilds the big stream so the layer change takes effect. It returns -1 on a
     * rejected size, a missing main stream, a failed rebuild or an IllegalStateException, and 0
     * otherwise.
     */
    private Integer applyEncSmallVideoStream(boolean enabled, BRTCSendVideoConfig config ) throws Exception{
        if (enabled) {
            //启用双路流，小流的分辨率必须低于大流
            if (videoConfig.resolution.width <= config.resolution.width || videoConfig.resolution.height <= config.resolution.height) {
                return -1;
            }
            // The config is stored before the stream check below, so a call made before joining
            // still applies when the big stream is first prepared.
            this.smallVideoConfig = config;
        } else {
            this.smallVideoConfig = null;
        }
        // Without a joined main stream there is nothing to rebuild, and -1 is returned even though
        // the setting was kept.
        if (localStreams == null || !localStreams.isMainStreamExist()) return -1;

        //noinspection ResultOfMethodCallIgnored
        releaseLocalStream(isPublished, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        // The released big entry keeps its stream id, so prepareLocalStream creates a replacement
        // under the same id.
        try {
            if ( prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
                VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                // A published stream is added and published again; otherwise only a running
                // preview is restarted.
                if (isPublished) {
                    client.addStream(stream);
                    stream.publish();
                } else if (isCameraPreview){
                    stream.preview();
                }
            } else {
                LogUtil.e("BRTC-Impl", "Failed to create local video stream");
                return -1;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return -1;
        }

        // This returns 0 only when the stream was prepared and no IllegalStateException was
        // caught.
        return 0;
    }


    /**
     * Runs on the work thread through getAudioCaptureVolume. It reads the record volume of the
     * main local stream, or of the sub stream when the main entry has no VloudStream.
     */
    private Integer queryAudioCaptureVolume() throws Exception {
        int vol = 0;
        // Without local streams, or when the read throws IllegalStateException, the result is 0.
        if (localStreams != null) {
            BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
            VloudStream vloudStream = stream.getVloudStream();
            if (null != vloudStream) {
                try {
                    return vloudStream.getRecordVolume();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            } else {
                // The sub stream is only tried when the main stream object is missing, not when
                // reading it failed.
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

    /**
     * Runs on the work thread from joinRoom. It validates the parameters, stores the session
     * identity, creates the local stream set, builds JoinConfig and asks the client to join. The
     * cast requires the caller to pass a BRTCInternalParams.
     */
    private void applyJoinRoomParams(BRTCDef.BRTCParams BRTCParams) {
        BRTCInternalParams params = (BRTCInternalParams) BRTCParams;
        // A missing user id reports -3319 and a missing token -2001; in both cases nothing changes
        // and no join is attempted.
        if (params.userId == null) {
            reportError(-3319);
            return;
        }
        if (params.token == null) {
            reportError(-2001);
            return;
        }
        // The role and room type are stored before anything else reads them: hasAudioPurview and
        // the big-silence checks depend on them.
        localUserId = params.userId;
        roomId = params.roomId;
        roleType = params.role;
        roomType = params.roomType.ordinal();
        silence = params.silecne;

        // A fresh LocalStreamWrapper replaces any previous one without disposing it here;
        // leaveRoom and destroy dispose it through clearBRTCVloudStream.
        localStreams = new LocalStreamWrapper(localUserId, client);

        // The remote map is emptied without unsubscribing, because clearBRTCVloudStream on leave
        // has already released those streams.
        clearRemoteUserMap();

        config = new JoinConfig();
        config.roomId = params.roomId;
        config.userId = params.userId;
        config.roomType = params.roomType.ordinal();
        config.isSilence = params.silecne;
        config.platform = "Android";
        config.version = "2.9.9";
        // The custom info is a JSON object that holds "comments" only when comments were set
        // beforehand, for example {"comments":"abc"}; otherwise it is {}.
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
        // The report endpoint depends on apiUrl, as chosen in getErrorReportUrl.
        config.errorReportUrl = getErrorReportUrl(params);
        config.clientIp = params.clientIp;
        // A value of 0 keeps the Opus redundancy of 10 that init set.
        if (params.audioRedundancy != 0) {
            VloudClient.setOpusEncodeRedundancy(params.audioRedundancy);
        }
        // joinRoom is asynchronous, so inRoom and roomEnterTime are set as soon as the request is
        // handed over, before any room event.
        client.joinRoom(config, params.token);
        roomEnterTime = System.currentTimeMillis();
        inRoom = true;
        // The big stream entry gets a random UUID as its id; its VloudStream is only created later
        // by prepareLocalStream.
        localStreams.addStream(UUID.randomUUID().toString(), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    }


    /**
     * Runs on the work thread as the last task before leaveRoom quits that thread. Streams are
     * released before the client leaves, so native unsubscribe and dispose calls still reach a
     * joined client.
     */
    private void performLeaveRoom() {
        clearBRTCVloudStream();
        inRoom = false;
        client.leaveRoom();
        LogUtil.i("BRTC-Impl", "Native leave room finished");
    }

    /**
     * Stores the global flag so later per-user calls stay muted, then applies the state to every
     * known remote entry, big and sub alike.
     */
    private void applyMuteAllRemoteAudio(boolean mute) {
        isAudioAllMute = mute;
        for (Map.Entry<String, BRTCVloudStreamWrapper> entryUser : remoteUsers.entrySet()) {
            BRTCVloudStreamWrapper streams = entryUser.getValue();
            if (streams != null) {
                for (BRTCVloudStream stream : streams.getAllStreams()) {
                    muteRemoteAudioStreamInternal(stream, mute);
                }
            }
        }
    }

    /**
     * Same pattern as applyMuteAllRemoteAudio, for video. Unmuting here also subscribes entries
     * not yet subscribed, through muteRemoteVideoStreamInternal.
     */
    private void runMuteAllRemoteVideo(final boolean muted) {
        isVideoAllMute = muted;

        for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
            BRTCVloudStreamWrapper streamMap = entry.getValue();
            if (null != streamMap) {
                for (BRTCVloudStream targetStream : streamMap.getAllStreams()) {
                    muteRemoteVideoStreamInternal(targetStream, muted);
                }
            }
        }
    }

    // region mute相关操作

    private void runMuteLocalAudio(final boolean mute) {
        // `enabled` holds the mute request itself. Unmuting without anchor purview reports -1317,
        // and a request equal to the current mute state is dropped.
        boolean enabled = mute;
        if (!enabled && !hasAudioPurview()) {
            reportError(-1317);
            return;
        }
        if (localStreams == null) {
            LogUtil.i(TAG, "muteLocalAudio localStreams is null!!!");
            return;
        }
        BRTCStream mainBrtcStream = localStreams.getBRTCStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (mainBrtcStream == null) {
            LogUtil.i(TAG, "muteLocalAudio BRTCStream is null!!!");
            return;
        } else if (enabled == mainBrtcStream.isMuteAudio()) {
            // 说明上一次已经设置过了，这次是重复设置，直接返回
            return;
        }
        // When video is muted, the stream may have been released by an earlier unpublish. Unmuting
        // audio then recreates it, or reuses it when it still exists.
        boolean created = true;
        if (mainBrtcStream.isMuteVideo() && !mute) {
            created = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        }
        if (created) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                LogUtil.i(TAG, "muteLocalAudio VloudStream is null!!!");
                return;
            }
            try {
                vloudStream.enableAudio(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // With video muted, audio alone decides whether the stream is published. For example,
            // with both muted, unmuting audio publishes the stream, and muting audio again
            // unpublishes it.
            if (mainBrtcStream.isMuteVideo()) {
                togglePublishStream(!mute);
            }
            // The stored mute state only changes when a VloudStream existed; the early return
            // above leaves it untouched.
            mainBrtcStream.setMuteAudio(mute);
        }
    }

    private void runMuteLocalVideo(final boolean mute) {
        // Mirror of runMuteLocalAudio for video: unmuting without video purview reports -1314, and
        // while audio is muted, video alone decides whether the stream is published.
        boolean enabled = mute;
        if (!enabled && !hasVideoPurview()) {
            reportError(-1314);
            return;
        }
        if (localStreams == null) {
            LogUtil.i(TAG, "muteLocalVideo localStreams is null!!!");
            return;
        }
        BRTCStream mainBrtcStream = localStreams.getBRTCStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (mainBrtcStream == null) {
            LogUtil.i(TAG, "muteLocalVideo BRTCStream is null!!!");
            return;
        } else if (enabled == mainBrtcStream.isMuteVideo()) {
            // 说明上一次已经设置过了，这次是重复设置，直接返回
            return;
        }
        boolean created = true;
        if (mainBrtcStream.isMuteAudio() && !mute) {
            created = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        }
        if (created) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                LogUtil.i(TAG, "muteLocalVideo VloudStream is null!!!");
                return;
            }
            try {
                vloudStream.enableVideo(!mute);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (mainBrtcStream.isMuteAudio()) {
                togglePublishStream(!mute);
            }
            mainBrtcStream.setMuteVideo(mute);
        }
    }

    /**
     * Runs on the work thread. A placeholder entry may be created in big-silence mode so the mute
     * state is remembered before the user's stream arrives.
     */
    private void runMuteRemoteAudio(final boolean mute, final String id) {
        // The global flag wins: with isAudioAllMute set, mute=false still gives muted=true.
        final boolean muted = isAudioAllMute || mute;
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            LogUtil.w(TAG, "Not found this stream or precreate failed. (uid:" + id + "), cannot mute");
            return;
        }
        brtcVloudStream.setMutedAudio(muted);
        // In big-silence mode an unmute asks the server for the user instead of touching native
        // streams. The flag stored on the entry just above carries the intent until the stream is
        // reported.
        if (isBigSilenceMode() && !muted) {
            LogUtil.d(TAG, "Call queryUser since unmute audio in big silence mode");
            queryUser(new String[]{id});
        } else {
            muteRemoteAudioStreamInternal(brtcVloudStream, muted);
        }
    }

    /**
     * The same flow as runMuteRemoteAudio for video, with the entry chosen by stream type; Small
     * resolves to the Big entry.
     */
    private void runMuteRemoteVideoStreamByType(final boolean mute, final String id, final int streamType) {
        final boolean muted = isVideoAllMute || mute;
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream == null) {
            LogUtil.w(TAG, "Not found stream info or precreate failed, id(" + id + "), cannot set video mute state");
            return;
        }
        brtcVloudStream.setMutedVideo(muted);
        if (isBigSilenceMode() && !muted) {
            LogUtil.d(TAG, "Call queryUser since unmute video stream in big-silence mode");
            queryUser(new String[]{id});
        } else {
            muteRemoteVideoStreamInternal(brtcVloudStream, muted);
        }
    }

    //endregion

    // region preview操作

    private void runStartLocalPreview(final BRTCVloudStream finalLocalMainStream, final BRTCVideoView view) {
        // Runs on the work thread through LocalPreviewTask kind 0. It makes sure the big stream
        // exists, lines the camera up with isFrontCamera, optionally publishes, starts preview
        // once and attaches the canvas.
        if (!prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
            LogUtil.e(TAG, "Failed to create local stream, cannot start preview");
            return;
        }
        // isFrontCamera here is the field, not the method: the requested facing is compared with
        // the wrapper's current facing, and the camera is switched only when they differ.
        CameraCaptureWrapper.CameraFacing targetCameraFacing;
        if (isFrontCamera) {
            targetCameraFacing = CameraCaptureWrapper.CameraFacing.FRONT;
        } else {
            targetCameraFacing = CameraCaptureWrapper.CameraFacing.BACK;
        }
        if (cameraCaptureWrapper != null) {
            if (targetCameraFacing != cameraCaptureWrapper.getCameraFacing()) {
                cameraCaptureWrapper.setCameraFacing(targetCameraFacing);
                cameraCaptureWrapper.switchCamera();
            }
        }
        try {
            VloudStream vloudStream = finalLocalMainStream.getVloudStream();
            // Publishing happens only when isCameraPublish was set beforehand; otherwise the
            // camera is only previewed locally.
            if (isCameraPublish) {
                client.addStream(vloudStream);
                vloudStream.publish();
            }

            // isCameraPreview guards against calling preview twice when a second view is started.
            if (!isCameraPreview) {
                vloudStream.preview();
                isCameraPreview = true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // 16 marks the front camera for the mirror mode, 0 the back camera
        finalLocalMainStream.setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
        // The canvas is wrapped in FirstRenderListener, so onFirstVideoFrame reports the local
        // user, the stream type ordinal and the first frame's size.
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        finalLocalMainStream.renderCanvas(brtcAdaptCanvas.getCanvas(),
                new FirstRenderListener(new RenderCallback() {
                    @Override
                    public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                        getEventHandler().onFirstVideoFrame(localUserId, finalLocalMainStream.getStreamType().ordinal(), width, height);
                    }
                }, brtcAdaptCanvas));
    }

    /**
     * Runs on the work thread after setupLocalPreview. It refreshes the mirror setting for the
     * current facing and adds the canvas next to any existing ones.
     */
    private void runAddLocalPreviewCanvas(BRTCVideoView view) {
        localStreams.getMainBRTCVloudStream()
                .setMirrorMode(mVideoRenderMirror,
                        isFrontCamera ? 16 : 0);
        // The returned count of canvases on the main stream is only logged.
        int canvasCount = localStreams.getMainBRTCVloudStream()
                .addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
        LogUtil.i(TAG, "After adding local preview canvas, current canvas count: " + canvasCount);
    }

    /**
     * The removal is a no-op without local streams; otherwise the remaining canvas count is
     * logged.
     */
    private void runRemoveLocalPreviewCanvas(BRTCVideoView view) {
        if (localStreams != null) {
            LogUtil.i(TAG, "Remove local preview canvas (" + view + ")");
            int canvasCount = localStreams.getMainBRTCVloudStream()
                    .removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After removing local preview canvas, current canvas count: " + canvasCount);
        }
    }

    // region 远端流操作
    // 开始观看远端视频
    private void runAttachRemoteView(final String userId, final int streamType, BRTCVideoView view) {
        // Runs on the work thread through RemoteViewTask kind 0. It finds or precreates the remote
        // entry, subscribes when needed, unmutes video, attaches the canvas and switches to the
        // requested layer.
        final BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));

        if (brtcVloudStream == null) {
            LogUtil.e(TAG, "Cannot start remote video view (uid: " + userId + ", type: "
                    + streamType + " since stream info not found or precreate failed");
            return;
        }

        // A Sub stream is always subscribed when a view starts. For big or small,
        // isManualSubStream is true outside auto-receive mode when either audio or video is
        // unmuted on the entry.
        final boolean isSubStream = streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal();
        // 开启流听有两种方式
        final boolean isManualSubStream = !isAutoRecvMode()
                && !isSubStream
                && (!brtcVloudStream.isMutedAudio()
                || !brtcVloudStream.isMutedVideo());
        // The entry's mute state and the receive mode are logged whenever no manual subscription
        // is made.
        if (!isManualSubStream) {
            LogUtil.i(TAG, "startRemoteView, brtcVloudStream.isMutedAudio():" +
                    brtcVloudStream.isMutedAudio() + ", brtcVloudStream.isMutedVideo():"
                    + brtcVloudStream.isMutedVideo() + ", isAutoRecvMode():" + isAutoRecvMode());
        }
        LogUtil.i(TAG, "startRemoteView, uid:" + userId + ", type:" + streamType + ", manual_sub:"
                + isManualSubStream);
        // For example, in manual mode with audio unmuted a big view subscribes here. With both
        // tracks muted nothing subscribes here, but the unmute below still subscribes when no
        // request was sent yet.
        if (isSubStream || isManualSubStream) {
            LogUtil.i(TAG, "subscribe stream (uid:" + userId + ") because "
                    + "{isSubStream: " + isSubStream
                    + ", isManualSubStream: " + isManualSubStream
                    + "}");
            subscribe(brtcVloudStream);
        }
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC",
                "startRemoteView, " + userId + ", " + brtcVloudStream.getStreamId());
        // Called after the subscription decision, so subscribe is not sent twice; it also clears
        // any earlier video mute on the entry.
        muteRemoteVideoStreamInternal(brtcVloudStream, false);
        // 放在订阅后面
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        // The first frame is reported with the requested stream type, not the entry's stored type.
        brtcVloudStream.renderCanvas(brtcAdaptCanvas.getCanvas(), new FirstRenderListener(new RenderCallback() {
            @Override
            public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                getEventHandler().onFirstVideoFrame(userId, streamType, width, height);
            }
        }, brtcAdaptCanvas));

        // The layer switch comes last, once the canvas is attached; a single-layer stream keeps
        // its type.
        switchStreamIndex(brtcVloudStream, streamType);
    }

    /**
     * Runs on the work thread through UpdateRemoteViewTask. It replaces all canvases of an
     * existing entry with the new view and does not subscribe or precreate.
     */
    private void runReattachRemoteView(final String userId, final int streamType, final BRTCVideoView view) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream == null) {
            return;
        }

        // Old canvases are cleared before the switch and before rendering, so the new view is the
        // only target.
        brtcVloudStream.clearAllCanvas();
        switchStreamIndex(brtcVloudStream, streamType);
        BRTCAdaptCanvas brtcAdaptCanvas = (BRTCAdaptCanvas) view;
        brtcVloudStream.renderCanvas(brtcAdaptCanvas.getCanvas(), new FirstRenderListener(new RenderCallback() {
            @Override
            public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                getEventHandler().onFirstVideoFrame(userId, brtcVloudStream.getStreamType().ordinal(), width, height);
            }
        }, brtcAdaptCanvas));
    }

    /**
     * Runs on the work thread after setupRemoteView. It only adds a canvas to an existing entry
     * and never subscribes or precreates.
     */
    private void runAddRemoteCanvas(String userId, int streamType, BRTCVideoView view) {
        final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream != null) {
            int canvasCount = brtcVloudStream.addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After adding remote canvas for user(" + userId + "), "
                    + "current canvas count : " + canvasCount);
        } else {
            LogUtil.w(TAG, "Not found BRTCVloudStream for the user (" + userId + ", "
                    + streamType + "), cannot add new BRTCAdpatCanvas");
        }
    }

    /**
     * Called from runRemoveRemoteView's post. A missing entry is only logged.
     */
    private void runRemoveRemoteCanvas(String userId, int streamType, BRTCVideoView view) {
        final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(streamType));
        if (brtcVloudStream != null) {
            int canvasCount = brtcVloudStream.removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
            LogUtil.i(TAG, "After removing remote canvas for user(" + userId + "), "
                    + "current canvas count : " + canvasCount);
        } else {
            LogUtil.w(TAG, "Not found BRTCVloudStream for the user (" + userId + ", "
                    + streamType + "), cannot remove BRTCAdpatCanvas");
        }
    }

    /**
     * Forwards a snapshot bitmap; it is called from the takeSnapshot callback.
     */
    private static void runNotifySnapShot(final BRTCListener.BRTCSnapShotListener listener, final String userId, final Bitmap bitmap) {
        listener.onSnapShotVideo(userId, bitmap);
    }

    // 远端混音
    private void runPausePlayMusic(final int id) {
        // The music calls go straight to the client on the work thread and are posted by the
        // public pause and resume methods.
        client.PausePlayMusic(id);
    }

    private void runResumePlayMusic(final int id) {
        client.ResumePlayMusic(id);
    }

    /**
     * Asks the client for a page of users only in paging mode in a big room with silence off.
     * Otherwise it logs the first condition that failed. The argument is the count given to
     * pullUsers.
     */
    private void runPullUsers(int page) {
        if (isPaging && isBigNoneSilenceMode()) {
            if (null != client) {
                client.pullUsers(page);
            }
        } else if (!isPaging) {
            LogUtil.d(TAG, "The current number of users does not meet the paging standard");
        } else if (roomType != BRTCInternalParams.BRTCRoomType.BIG.ordinal()) {
            LogUtil.d(TAG, "The room type does not meet the paging standard");
        } else {
            LogUtil.d(TAG, "server silence setting is " + silence);
        }
    }

    /**
     * Posted by queryUser when it is not already on the work thread.
     */
    private void runQueryUser(String[] userId) {
        if (null != client) {
            client.queryUser(userId);
        }
    }
    // endregion

    private void runRemoveLocalPreview(BRTCVideoView view) {
        // Runs on the main thread through RemoveLocalPreviewTask. The view reference is dropped
        // there, and the canvas removal is posted to the work thread.
        cameraView = null;
        handler.post(() -> runRemoveLocalPreviewCanvas(view));
    }

    private void runRemoveRemoteView(final String userId, final int streamType, final BRTCVideoView view) {
        // Runs on the main thread through RemoteViewTask kind 1 and posts the removal to the work
        // thread.
        handler.post(() -> runRemoveRemoteCanvas(userId, streamType, view));

    }

    /**
     * SEI data is sent on the big local stream only; without one the message is dropped.
     */
    private void runSendSEIMsg(byte[] data, int repeatCount) {
        if (localStreams != null) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if(vloudStream != null) {
                vloudStream.sendSEIMsg(data, repeatCount);
            }
        }
    }

    /**
     * Only the big local stream gets the capture volume.
     */
    private void runSetAudioCaptureVolume(int capturedVolume) {
        if (localStreams != null) {
            VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if(vloudStream != null) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio capture volume: " + capturedVolume);
                vloudStream.setRecordVolume(capturedVolume);
            }
        }
    }

    /**
     * A null config is stored too, and createConfig then falls back to its defaults for the next
     * stream.
     */
    private void runSetAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        audioConfig = config;
        if(audioConfig != null) {
            LogUtil.i(TAG, "Set audio encoder config: " + audioConfig);
        }
    }

    /**
     * Applies to the main local entry's canvases. It does nothing before joining.
     */
    private void runSetLocalRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        if (localStreams != null) {
            localStreams.getMainBRTCVloudStream().setRenderMode(mode);
        }
    }

    /**
     * The mode is stored only when local streams exist, and the second argument selects front (16)
     * or back (0) camera handling.
     */
    private void runSetLocalViewMirror(final InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
        if (localStreams != null) {
            mVideoRenderMirror = mode;
            localStreams.getMainBRTCVloudStream()
                    .setMirrorMode(mode,
                            isFrontCamera ? 16 : 0);
        }
    }

    /**
     * The rotation is applied to the main local entry's rendering.
     */
    private void runSetLocalViewRotation(final int rotation) {
        if (null != localStreams) {
            localStreams.getMainBRTCVloudStream().setRenderRotation(rotation);
        }
    }

    /**
     * Runs on the work thread. The volume is a percentage clamped below at 0 and stored on the
     * entry, so it survives until the stream arrives. The native stream gets it divided by 100: 80
     * becomes 0.8. Values above 100 are not capped, so 150 becomes 1.5.
     */
    private void runSetRemoteAudioVolume(int vol, String userId) {
        int volume = Math.max(vol, 0);
        BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            return;
        }
        brtcVloudStream.setVolume(volume);
        VloudStream vloudStream = brtcVloudStream.getVloudStream();
        if (vloudStream == null) {
            return;
        }
        try {
            vloudStream.setVolume((double)volume / 100);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Affects the Big entry only; Sub streams keep their render mode.
     */
    private void runSetRemoteRenderMode(String userId, BRTCDef.BRTCVideoFillMode mode) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (brtcVloudStream == null) {
            return;
        }
        brtcVloudStream.setRenderMode(mode);
    }

    /**
     * Runs on the work thread. It switches an existing entry's layer and, in big-silence mode,
     * records the user when the entry still has a different type afterwards (no native stream, or
     * a single layer).
     */
    private void runSetRemoteVideoStreamType(String userId, int vloudStreamType) {
        BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(userId,
                BRTCDef.BRTCVideoStreamType.fromInt(vloudStreamType));
        if (brtcVloudStream != null) {
            // The return code (0, -1, -2 or -3, as in switchStreamIndex) is only logged.
            int switchStreamIndex = switchStreamIndex(brtcVloudStream, vloudStreamType);
            LogUtil.d(TAG, new StringBuilder("switchStreamIndex for ").append(brtcVloudStream.getStreamId())
                    .append(", ").append(brtcVloudStream.getStreamType()).append(", ")
                    .append(brtcVloudStream.getUserId())
                    .append(" return ").append(switchStreamIndex)
                    .toString());
            if (isBigSilenceMode() && vloudStreamType != brtcVloudStream.getStreamType().getValue()) {
                pendingSwitchStreamIndexList.put(userId, vloudStreamType);
            }
        }
    }

	/**
	 * Remote mirroring is either none or horizontal; 0 is passed where local preview passes the
	 * camera-facing value.
	 */
	private void setRemoteViewMirrorLambda(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirrorType) {
		BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, streamType);
		if (vloudStream == null) {
			return;
		}
		InternalConstant.BRTC_VIDEO_MIRROR_MODE mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
		if (mirrorType == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable) {
			mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL;
		}
		vloudStream.setMirrorMode(mode, 0);
	}


	private void setRemoteViewRotationLambda(String userId, int rotation) {
		final BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
		if (vloudStream == null) {
			return;
		}
		vloudStream.setRenderRotation(rotation);
	}



	/**
	 * The mode is applied to the big local stream and remembered for later publishes, but only
	 * when that stream exists.
	 */
	private void setVideoEncoderMirrorLambda(boolean mirror) {
		if(localStreams != null) {
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if (vloudStream != null) {
				VloudStream.EncMirrorMode mode = VloudStream.EncMirrorMode.NO_MIRROR;
				if(mirror) {
					mode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
				}
				vloudStream.setVideoEncoderMirror(mode);
				videoEncodeMirrorMode = mode;
			}
		}
	}

	/**
	 * Replaces the camera encoder settings and rebuilds the big stream so they take effect. The
	 * new config is stored first because prepareLocalStream reads videoConfig.
	 */
	private void setVideoEncoderParamLambda(BRTCSendVideoConfig param) {
		videoConfig = param;
		if(localStreams != null) {
			if(localStreams.isMainStreamExist()) {
				// The published state is captured before release; releaseLocalStream with true
				// unpublishes, and the new stream is added and published again further down.
				boolean isPublished = this.isPublished;
				releaseLocalStream(isPublished, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
				try {
					if (prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
						VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
						if (this.isPublished) {
							client.addStream(vloudStream);
							vloudStream.publish();
						} else if (isCameraPreview) {
							vloudStream.preview();
						}
					} else {
						LogUtil.e("BRTC-Impl", "Failed to create local video stream");
					}
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The rotation maps one-to-one onto the encoder rotation without checkEncRotation's
	 * auto-rotate logic; any other value gives 0 degrees.
	 */
	private void setVideoEncoderRotationLambda(BRTCDef.BRTCVideoRotation rotation) {
		if(localStreams != null){
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if(vloudStream != null){
				VloudStream.EncRotationMode mode = VloudStream.EncRotationMode.KVIDEOROTATION_0;
				if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
					mode = VloudStream.EncRotationMode.KVIDEOROTATION_90;
				} else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
					mode = VloudStream.EncRotationMode.KVIDEOROTATION_180;
				} else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
					mode = VloudStream.EncRotationMode.KVIDEOROTATION_270;
				}
				vloudStream.setVideoEncoderRotation(mode);
			}
		}
	}

	/**
	 * The bitmap and frame rate are stored only after they reach a live big stream.
	 */
	private void setVideoMuteImageLambda(Bitmap image, int frameRate) {
		if(localStreams != null){
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if(vloudStream != null){
				vloudStream.setVideoMuteImage(image, frameRate);
				mVideoBitmap = image;
				mVideoBitmapFps = frameRate;
			}
		}
	}

	/**
	 * Takes a snapshot of a local stream when the id matches this user, otherwise of a remote
	 * entry. The remote lookup uses the exact stream type, so Small finds no entry here, unlike
	 * getStreamInfoByStreamType.
	 */
	private void snapShotVideoLambda(final String userId, BRTCDef.BRTCVideoStreamType streamType, final BRTCListener.BRTCSnapShotListener listener) {
		VloudStream vloudStream = null;
		if (userId != null && userId.equals(localUserId) && localStreams != null) {
			vloudStream = localStreams.getVloudStream(streamType);
		} else {
			BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
			if (streamWrapper != null) {
				BRTCVloudStream stream = streamWrapper.getStreamByType(streamType);
				if (stream != null) {
					vloudStream = stream.getVloudStream();
				}
			}
		}
		if(vloudStream != null) {
			// The bitmap comes back through runNotifySnapShot; without a stream only an error is
			// logged and the listener is never called.
			vloudStream.takeSnapshot(bitmap -> runNotifySnapShot(listener, userId, bitmap));
		} else {
			LogUtil.e("BRTC-Impl", "Not found this user: " + userId + ", cannot make a snapshot");
		}
	}

	private void startLocalAudioLambda() {
		// 检查麦克风权限
		boolean is_audio_permission = BRTCUtils.hasMicPhonePermission(context);
		// Runs on the main thread from startLocalAudio. A missing microphone permission reports
		// -1317, but startLocalAudio still goes on to start capture.
		if(!is_audio_permission) {
			reportError(-1317);
		}

	}

	/**
	 *
	 * @param localView The view where the local video is displayed
	 */
	private void startLocalPreviewInternalLambda(BRTCVideoView localView, BRTCVloudStream stream) {
		// Sets up the canvas under the name "local_" plus the user id and posts
		// runStartLocalPreview with the given entry and view.
		String key = new StringBuilder("local_").append(stream.getUserId()).toString();
		setupCanvas(localView, key, true);
		if(handler != null) {
			HandlerThread thread = handlerThread;
			if (thread != null && thread.isAlive()) {
				handler.post(new LocalPreviewTask(VloudRTC.this, stream, localView, 0));
			}
		}
	}

	private void startPlayMusicLambda(VloudMusicParam param) {
		client.StartPlayMusic(param);
	}

	/**
	 * Main-thread half of startRemoteView: the canvas is set up under the user id, then
	 * RemoteViewTask kind 0 attaches it on the work thread.
	 */
	private void startRemoteViewLambda(BRTCVideoView view, String userId, int streamType) {
		String key = userId;
		setupCanvas(view, key, false);
		if(handler != null) {
			HandlerThread thread = this.handlerThread;
			if (thread != null && thread.isAlive()) {
					handler.post(new RemoteViewTask(VloudRTC.this, userId, streamType, view, 0));
			}
		}
	}

	private void stopPlayMusicLambda(int id) {
		client.StopPlayMusic(id);
	}


	/**
	 *
	 * @param userId user id
	 * @param streamType BigVideo or SubVideo
	 */
	private void stopRemoteViewLambda(String userId, int streamType) {
		// Runs on the work thread through RemoteViewStopTask. How the stream stops depends on its
		// type and the receive mode, and the canvases are always cleared.
		BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
		if (vloudStream != null) {
			BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", new StringBuilder().append("stopRemoteView, ").append(userId).append(", ")
				.append(vloudStream.getStreamId()).append(", ").append(streamType).append(", auto_recv_mode:").append(isAutoRecvMode()).toString());
			VloudStream stream = vloudStream.getVloudStream();
			// Without a native stream, only the local subscription flag and the canvases are
			// reset.
			if (stream == null) {
				vloudStream.setSendSubscribe(false);
				vloudStream.clearAllCanvas();
				return;
			}
			// A Sub stream is always unsubscribed when its view stops.
			if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue()) {
				LogUtil.i("BRTC-Impl", "unsubscribe this stream(" + userId + ") since its stream type is sub");
				unsubscribe(vloudStream);
			} else if (isAutoRecvMode()) { // 开启自动接收模式
				// 等同于暂停订阅
				muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, true, true);
			} else {        // 非自动接收模式，发送取消订阅
				// In manual mode the audio state is logged before deciding whether to keep the
				// subscription.
				BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", new StringBuilder().append("stopRemoteView(").append(userId).append("): src.has.a:")
					.append(stream.hasAudio()).append(", src.a.enable:").append(stream.isAudioEnable()).append(", subj.has.a:").append(vloudStream.hasAudio())
					.append(", subj.a.muted:").append(vloudStream.isMutedAudio()).toString());
				// The subscription stays while the entry and the native stream both have audio and
				// the entry's audio is unmuted, so stopping a video view does not cut live audio.
				// Otherwise the stream is unsubscribed.
				if (vloudStream.hasAudio() && !vloudStream.isMutedAudio() && stream.hasAudio()) {
					// 存在正常音频，不取消订阅，避免影响音频通话
				} else {
					// 不存在音频或音频未开启，取消订阅
					unsubscribe(vloudStream);
				}
			}
			vloudStream.clearAllCanvas();
		}

		// In big-silence mode the entry itself is dropped from the wrapper and its VloudStream
		// reference cleared, so a later start precreates a fresh placeholder.
		if (isBigSilenceMode()) {
			BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
			if (streamWrapper != null && vloudStream != null) {
				LogUtil.d("BRTC-Impl", new StringBuilder("Try to remove BRTCVloudStream(").append(vloudStream.getStreamId()).append(", ").append(vloudStream.getStreamType()).append(") from stream wrapper after stopRemoteView on big silence mode").toString());
				streamWrapper.printStreamArrayInfo();
				int res = streamWrapper.removeStream(vloudStream);
				vloudStream.setVloudStream(null);
				LogUtil.d("BRTC-Impl", "After remove stream, streamWrapper size: " + res);
				streamWrapper.printStreamArrayInfo();
			}
		}
	}

	/**
	 * Toggles between cameras on the work thread.
	 */
	private void switchCameraLambda() {
		if(cameraCaptureWrapper != null){
			cameraCaptureWrapper.switchCamera();
		}
	}

	/**
	 * The preferred id is stored on the wrapper before switching, so streams created later use the
	 * same camera.
	 */
	private void switchMultipleCameraLambda(String cameraId) {
		if(cameraCaptureWrapper != null){
			cameraCaptureWrapper.setPreferredCameraId(cameraId);
			cameraCaptureWrapper.switchCameraWithId(cameraId);
		}
	}

	/**
	 * Main-thread half of updating a remote view: the new canvas is set up, and
	 * UpdateRemoteViewTask reattaches it on the work thread.
	 */
	private void updateRemoteViewLambda(BRTCVideoView updateVideoView, String userId, int streamType) {
		setupCanvas(updateVideoView, userId, false);
		if(handler != null) {
			HandlerThread thread = this.handlerThread;
			if (thread != null && thread.isAlive()) {
				handler.post(new UpdateRemoteViewTask(VloudRTC.this, userId, streamType, updateVideoView));
			}
		}
	}


	/**
	 * Stops statistics and screen sharing, then leaves on the work thread and ends that thread.
	 * Afterwards handler and handlerThread are null, so posting methods return early until
	 * joinRoom fetches a thread again.
	 */
	final void leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
		BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "leave room: " + reason);
		// Called here on the caller's thread, so the statistics teardown itself is posted to the
		// work thread ahead of the leave task.
		unInitStatisticsReporter();

		if (screenCapture != null) {
			screenCapture.hideFloatingWindow();
			// The media service used for screen capture is only started on Android Q and newer, so
			// it is only stopped there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				Intent stopForegroundService = new Intent(context, MediaService.class);
				context.stopService(stopForegroundService);
			}
		}

		if(handler != null) {
			HandlerThread thread = handlerThread;
			if (thread != null && thread.isAlive()) {
				// Posted before quitSafely, which still runs messages already due, so the native
				// leave (performLeaveRoom) runs before the thread ends.
				handler.post(new CameraRecoveryTask(VloudRTC.this, 0));
				if (handlerThread != null) {
					handlerThread.quitSafely();
					try {
						// The join waits at most 2000 ms; after that the fields are cleared even
						// if the thread has not ended.
						handlerThread.join(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						Thread.currentThread().interrupt();
					}
					handlerThread = null;
					handler = null;
				}
			}
		}


	}



	/**
	 * Sets the stored audio mute, applies it to the native stream if one exists, and on unmute
	 * subscribes an entry whose subscription was not yet sent. Work thread only.
	 */
	private void muteRemoteAudioStreamInternal(BRTCVloudStream vloudStream, boolean mute) {
		checkIsOnJavaWorkThread();
		if (vloudStream == null) {
			LogUtil.w("BRTC-Impl","Try to mute remote stream audio but stream object is null");
			return;
		}
		LogUtil.i("BRTC-Impl", new StringBuilder("muteRemoteAudioStreamInternal(").append(vloudStream.getUserId())
			.append("), mute:").append(mute).toString());
		// The flag is stored before the native call, so a placeholder without a stream still keeps
		// the state.
		vloudStream.setMutedAudio(mute);
		VloudStream stream = vloudStream.getVloudStream();
		if (stream != null) {
			try {
				LogUtil.i("BRTC-Impl", "muteRemoteAudioStreamInternal(" + stream.getUserId() + ") enableAudio:" + !mute);
				stream.enableAudio(!mute);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		} else {
			LogUtil.w("BRTC-Impl","Try to mute remote stream audio but stream object is null");
		}
		// For example, unmuting a user whose view was never started subscribes the stream so its
		// audio can be heard.
		if (!mute && !vloudStream.isSendSubscribe()) {
			LogUtil.i("BRTC-Impl", new StringBuilder("subscribe stream(").append(vloudStream.getStreamId()).append(") because unmute audio").toString());
			subscribe(vloudStream);
		}
	}

	/**
	 * Posts the video mute to the work thread. With sync true the task goes to the front of the
	 * queue and the caller waits for it, which stopRemoteViewLambda uses to mute at once.
	 */
	private void muteRemoteVideoStreamByType(final int streamType, String userId, boolean mute, boolean sync) {
		LogUtil.i("BRTC-Impl","muteRemoteVideoStreamByType("+streamType+"), uid:" + userId + ", mute:"+mute);
		if(handler != null) {
			HandlerThread thread = handlerThread;
			if (thread != null && thread.isAlive()) {
				if (sync) {
					ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> runMuteRemoteVideoStreamByType(mute, userId, streamType));
				}else {
					handler.post(() -> runMuteRemoteVideoStreamByType(mute, userId, streamType));
				}
			}
		}
	}

	/**
	 * Video counterpart of muteRemoteAudioStreamInternal: it stores the flag, applies it natively
	 * when a stream exists, and subscribes on unmute when no subscription was sent.
	 */
	private void muteRemoteVideoStreamInternal(BRTCVloudStream vloudStream, boolean mute) {
		checkIsOnJavaWorkThread();
		if (vloudStream == null) {
			LogUtil.w("BRTC-Impl","Try to mute remote stream audio but stream object is null");
			return;
		}
		BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", new StringBuilder("mute remote video(")
			.append(vloudStream.getUserId()).append(", ").append(vloudStream.getStreamId()).append("): ")
			.append(mute).append(", ").append(isVideoAllMute).toString());
		vloudStream.setMutedVideo(mute);
		VloudStream stream = vloudStream.getVloudStream();
		if (stream != null) {
			try {
				stream.enableVideo(!mute);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
		if (!mute && !vloudStream.isSendSubscribe()) {
			LogUtil.i("BRTC-Impl", new StringBuilder("Subscribe stream(").append(vloudStream.getStreamId())
				.append(") since unmute video").toString());
			subscribe(vloudStream);
		}

	}

	/**
	 * Reads the handler field once into a local, so a concurrent leaveRoom that sets it to null
	 * cannot cause a failure between the check and the post. Returns false when there is no live
	 * work thread.
	 */
	final boolean postDelayTask(Runnable runnable, long delay) {
		HandlerThread thread;
		Handler handler = this.handler;
		if(handler != null) {
			thread = handlerThread;
			if (thread == null || !thread.isAlive()) {
				return false;
			}
			return handler.postDelayed(runnable, delay);
		}else{
			return false;
		}
	}

	/**
	 * The same single-read pattern as postDelayTask, without a delay.
	 */
	final boolean postTask(Runnable runnable) {
		Handler handler = this.handler;
		if(handler != null) {
			HandlerThread thread = this.handlerThread;
			if (thread == null || !thread.isAlive()) {
				return false;
			}
			return handler.post(runnable);
		}else{
			return false;
		}
	}


  /**
   * Ensures the local VloudStream for a type exists. An existing stream is reused: its observer is
   * re-registered and its capturer replaced if a fake camera became real. Otherwise a new stream
   * is built from the current audio, video and small-layer settings and stored on its entry.
   * Returns whether the wrapper holds a VloudStream afterwards.
   */
  final boolean prepareLocalStream(BRTCDef.BRTCVideoStreamType streamType, boolean isScreen) {
    if (localStreams == null) {
      Log.e("BRTC-Impl", "Failed to create local stream because base stream object is null.");
      return false;
    }

    // Camera settings are pushed into the wrapper before getCameraCapture is called below, so the
    // capturer picks them up.
    if (cameraCaptureWrapper != null) {
      if (cameraEnumType != null && !cameraEnumType.equals("")) {
        cameraCaptureWrapper.setCameraEnumerator(cameraEnumType, cameraToTexture);
      }
      cameraCaptureWrapper.setPreferredCameraId(preferredCameraId);
    }
    // Read before getCameraCapture, which may replace a fake camera. Comparing it with a second
    // read after that call detects the replacement.
    boolean isCameraFake = cameraCaptureWrapper.isCameraFake();
    // The screen capturer is used only when screen capture is enabled and a screen stream is asked
    // for; otherwise the camera capturer is used.
    VideoCapturer videoCapturer = (screenCapture.isEnabled() && isScreen)
        ? screenCapturerAndroid
        : cameraCaptureWrapper.getCameraCapture();

    VloudStream existingStream = localStreams.getVloudStream(streamType);
    if (existingStream != null) {
      // Re-registering keeps publish events flowing after releaseLocalStream unregistered the
      // observer during unpublish.
      existingStream.registerObserver(streamObserver);

      boolean isOtherFake = cameraCaptureWrapper.isCameraFake();
      boolean isCamera = videoCapturer instanceof CameraVideoCapturer;
      LogUtil.d("BRTC-Impl", "isCameraFake: " + isCameraFake + " isCameraFake(): " + isOtherFake
          + " videoCapturer: " + isCamera);

      // the fake camera was replaced by a real one: attach the real capturer
      if (isCameraFake && !cameraCaptureWrapper.isCameraFake() && isCamera) {
        // The new real camera gets the closest supported capture size before it is attached with
        // the configured orientation mode.
        updateClosestSupportedCameraCaptureResolution(videoCapturer);
        LogUtil.d("BRTC-Impl", "videoConfig: width: " + videoConfig.resolution.width
            + " height: " + videoConfig.resolution.height + " orientationMode: "
            + videoConfig.orientationMode);
        existingStream.setVideoCapture(videoCapturer, videoConfig.orientationMode.ordinal());
      }

      // An existing stream is never rebuilt here; new encoder settings need releaseLocalStream
      // first.
      return true;
    }

    // Without any capturer no stream can be made, and false is returned.
    if (videoCapturer == null) {
      LogUtil.e("BRTC-Impl", "Failed to create local stream because video capture is null.");
      return false;
    }
    if (videoCapturer instanceof CameraVideoCapturer) {
      if (videoCapturer instanceof VloudFakeCameraCapturer) {
        LogUtil.d("BRTC-Impl", "videoCapturer is FakceCamera");
      } else {
        LogUtil.d("BRTC-Impl", "videoCapturer is Camera");
      }
    } else if (videoCapturer instanceof ScreenCapturerAndroid) {
      LogUtil.d("BRTC-Impl", "videoCapturer is Screen");
    } else {
      LogUtil.d("BRTC-Impl", "videoCapturer is Unknown");
    }

    // The new stream takes the id already stored on the entry, so a rebuilt stream keeps its id.
    String streamId = localStreams.getBRTCVloudStreamByStreamType(streamType).getStreamId();

    BRTCSendVideoConfig video = videoConfig;
    // A screen stream uses screenConfig's size and frame rate directly as the capture format. A
    // camera stream asks for the closest size the camera supports.
    if (screenCapture.isEnabled() && isScreen) {
      video = screenConfig;
      videoCapturer.setCaptureFormat(new VloudVideoCaptureFormat(screenConfig.resolution.width,
          screenConfig.resolution.height, screenConfig.frameRate));
    } else {
      updateClosestSupportedCameraCaptureResolution(videoCapturer);
    }

    LogUtil.i("BRTC-Impl", "Create local stream with stream id " + streamId);
    if (smallVideoConfig != null) {
      // The small layer is forced to the chosen codec, so both layers encode with the same codec.
      smallVideoConfig.codec = chooseCodec;
      if (audioSetSmallStreamRatio) {
        updateSmallVideoResolution(video);
      }
    }

    // Without an entry, video starts enabled and audio disabled; with one, the entry's mute flags
    // decide.
    boolean isEnableVideo = true;
    boolean isEnableAudio = false;

    BRTCVloudStream brtcVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
    if (brtcVloudStream != null) {
      isEnableVideo = !brtcVloudStream.isMutedVideo();
      isEnableAudio = !brtcVloudStream.isMutedAudio();
      LogUtil.d("BRTC-Impl", "prepareLocalStream, videoEnable: " + isEnableVideo + ", audioEnable: " + isEnableAudio);
      // The entry's has-audio and has-video flags follow the role each time a stream is built.
      brtcVloudStream.setHasAudio(hasAudioPurview());
      brtcVloudStream.setHasVideo(hasVideoPurview());
    }

    // screenCapture.isEnabled() && isScreen is passed as isScreen, so the Sub QoS preference and
    // screen SVC flag only apply to a real screen stream.
    VloudStream localStream = VloudStream.create(createConfig(streamId, audioConfig, video, smallVideoConfig, streamType, isEnableAudio, isEnableVideo, screenCapture.isEnabled() && isScreen), localUserId, roomId);
    localStream.registerObserver(streamObserver);
    LogUtil.d("BRTC-Impl", "videoConfig: " + video.resolution.width+"x"+ video.resolution.height
        + " orientationMode: " + video.orientationMode);

    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC",
        "Final local stream video size : (big: " + video.resolution.width+"x"+video.resolution.height
            + ")(small: " + ((smallVideoConfig == null)?"no set":(smallVideoConfig.resolution.width+"x"+smallVideoConfig.resolution.height)) + ")");
    // The orientation mode's ordinal tells the stream how to orient captured frames.
    localStream.setVideoCapture(videoCapturer, video.orientationMode.ordinal());
    localStream.setLocalVideoFrameListener(videoFrameListener);
    // Stats reporting starts at creation, so calculateStatistics sees local reports even before
    // publishing.
    localStream.startReportStatus();
    // The audio frame callback is only attached when an application listener was set through
    // setAudioFrameListener.
    VloudCustomAudio customAudio = VloudClient.getCustomAudio();
    if (customAudio != null) {
        if(audioFrameListener.getListener() != null) {
            customAudio.setAudioFrameCallback(audioFrameListener);
        }
    }
    // Restores the remembered mute image on every new stream.
    localStream.setVideoMuteImage(mVideoBitmap, mVideoBitmapFps);

    // Audio capture and level reporting start only for non-Sub streams; screen streams stay
    // video-only.
    if (streamType != BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {

      // A missing microphone permission reports -1317, but audio capture is still started.
      if (!BRTCUtils.hasMicPhonePermission(context)) {
        reportError(-1317);
      }

      if (audioQuality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic && audioConfig != null) {
        audioConfig.enableNs = false;
        audioConfig.enableHighpassFilter = false;
      }
      // The audio quality is passed as its integer value.
      localStream.startLocalAudio(audioQuality.getValue());
      localStream.startGetAudioLevel(AUDIO_LEVEL_INTERVAL_MS);
    }

    // The new stream is stored on its entry; without an entry, the final check returns false.
    if (brtcVloudStream != null) {
      brtcVloudStream.setVloudStream(localStream);
    }

    // Re-applies the stored encoder rotation to the new stream; in gravity-sensor mode that call
    // returns at once.
    setVideoEncoderRotation(videoEncoderRotation);

    return localStreams.getVloudStream(streamType) != null;
  }

  /**
   * Handles debug commands passed as extra parameters. A true result stops setExtraParameters from
   * parsing the string as settings.
   */
  private boolean processDebugParams(String params) {
    // The local dump commands must match exactly, ignoring case, and run only while the big stream
    // has audio enabled. They still return true when nothing ran.
    if (params.equalsIgnoreCase("startDumpLocalAudioData") || params.equalsIgnoreCase("stopDumpLocalAudioData")) {
      if (localStreams != null) {
        VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (vloudStream != null && vloudStream.isAudioEnable()) {
          VloudClient.processLocalAudioDataDump(params);
        }
      }
      return true;
    } else if (params.contains("startDumpRemoteUserVideoData")) {
      // The remote command is found by substring and then parsed as JSON, for example
      // {"startDumpRemoteUserVideoData":["u1","u2"]}, dumping the big video frames of each listed
      // user that has an entry.
      try {
        JSONObject dumpParams = new JSONObject(params);
        JSONArray userArray = dumpParams.getJSONArray("startDumpRemoteUserVideoData");
        for (int i = 0 ; i < userArray.length(); i++) {
          String userId = userArray.getString(i);
          BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
          if (wrapper != null) {
            BRTCVloudStream streamVideo = wrapper.getStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (streamVideo != null) {
              streamVideo.dumpVideoFrame();
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

      return true;
    }
    // Any other string falls through to normal extra-parameter parsing.
    return false;
  }

  /**
   * Releases the native stream of one local type. With unPublish set, both tracks are disabled,
   * the observer removed and the stream unpublished first. In every case the stream leaves the
   * client and is released. Returns false when there was nothing to release.
   */
  final boolean releaseLocalStream(boolean unPublish, BRTCDef.BRTCVideoStreamType streamType) {
    LogUtil.i("BRTC-Impl", "Release local stream, unpublish(" + unPublish + ")");

    if (localStreams == null || localStreams.getVloudStream(streamType) == null) {
      Log.w("BRTC-Impl", "Failed to release local stream because base stream object is null.");
      return false;
    }

    VloudStream localStream = localStreams.getVloudStream(streamType);
    if (unPublish) {
      localStream.enableAudio(false);
      localStream.enableVideo(false);

      localStream.unregisterObserver();
      localStream.unPublish();
      LogUtil.d("BRTC-Impl", "releaseLocalStream, unpublish");
    }
    // The stream is removed from the client even when it was never published.
    if (client != null) {
      client.removeStream(localStream);
    }
    localStream.release();
    // The entry's native reference is cleared so prepareLocalStream will build a new stream.
    BRTCVloudStream brtcVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
    if (brtcVloudStream != null) {
      brtcVloudStream.setVloudStream(null);
    }
    // A Sub entry is removed entirely, while the Big entry stays with its stream id for the next
    // prepare.
    if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
      localStreams.removeStream(streamType);
    }
    LogUtil.i("BRTC-Impl", "Local stream release finished");
    return true;
  }

  final void reportError(final int errcode) {
    reportError(errcode, "");
  }

  /**
   * Logs every codec that supports the "video/avc" MIME type as JSON: its name, maximum instances
   * on API 23 and newer, color formats, and the software/hardware flags on Android Q and newer.
   * Nothing is logged when no such codec exists.
   */
  final void reportMediaCodecInfo() {
    // REGULAR_CODECS lists the codecs meant for normal use.
    MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
    MediaCodecInfo[] codecs = codecList.getCodecInfos();
    JsonObject root = new JsonObject();
    JsonArray jsonArray = new JsonArray();
    for (MediaCodecInfo info : codecs) {
      if (info != null) {
        for (String supportType : info.getSupportedTypes()) {
          // A codec listing the type more than once would be added once for each listing.
          if (supportType.equalsIgnoreCase("video/avc")) {
            JsonObject detailObject = new JsonObject();
            String name = info.getName();
            detailObject.addProperty("name", name);
            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(supportType);
            if (capabilities != null) {

              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                detailObject.addProperty("maxInstances", capabilities.getMaxSupportedInstances());
              }

              // Color formats are written as hex with a trailing separator, for example 21 becomes
              // "0x15, ".
              StringBuilder builder = new StringBuilder();
              for (int color : capabilities.colorFormats) {
                builder.append("0x")
                    .append(Integer.toHexString(color))
                    .append(", ");
              }
              detailObject.addProperty("colorFormats", builder.toString());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

              detailObject.addProperty("isSoftwareOnly", info.isSoftwareOnly());
              detailObject.addProperty("isHardwareAccelerated", info.isHardwareAccelerated());
            }
            jsonArray.add(detailObject);
          }
        }
      }
    }
    // The JSON is built with Gson and sent to the report log only when at least one codec matched.
    if (jsonArray.size() > 0) {
      root.add("video_avc", jsonArray);
      Gson jsonWriter = new Gson();
      String result = jsonWriter.toJson(root);
      BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "logMediaCodecInfo: " + result);
    }
  }

  /**
   * Restarts the camera preview on the main local stream, for example after the camera reported an
   * exception.
   */
  final void resetPreview() {
    if (localStreams == null) {
      LogUtil.e("BRTC-Impl", "LocalStreams is null, give up reset local preview");
      return;
    }
    BRTCVloudStream brtcVloudStream = localStreams.getMainBRTCVloudStream();
    if (brtcVloudStream != null) {
      VloudStream localStream = brtcVloudStream.getVloudStream();
      if (localStream != null) {
        LogUtil.w("BRTC-Impl", "Reset camera preview since camera occurred exception");
        // unPreview must come before preview, so the stream restarts its camera path.
        localStream.unPreview();
        localStream.preview();
      }
    }
  }


  /**
   * Scales the bitmap by half, then turns it 90 degrees. A 200x100 image becomes 50x100: 100x50
   * after scaling, then width and height swap.
   */
  private Bitmap rotateBitmap(Bitmap origin) {
    Matrix matrix = new Matrix();
    matrix.postScale(0.5f, 0.5f);
    matrix.postRotate(90);
    return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
  }

  /**
   * Main thread only. Each call builds a fresh BRTCVloudCanvas named after the stream and installs
   * it inside the given BRTCAdaptCanvas, replacing the previous child. Calling it again on the
   * same view detaches earlier renderers from that view. Always returns true.
   */
  final boolean setupCanvas(BRTCVideoView view, String streamId, boolean isLocal) {
    checkIsOnMainThread();
    BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) view;
    // setup new BRTCAdaptCanvas as parent
    adaptCanvas.setAttachedName(streamId);
    adaptCanvas.setEnableVideoColored(enableVideoColored);
    // create new VloudViewRenderer as child
    BRTCVloudCanvas newCanvas = new BRTCVloudCanvas(context);
    // Local canvases are marked as previews, remote ones are not.
    newCanvas.setIsPreview(isLocal);
    // setup the VloudViewRenderer
    newCanvas.setAttachedName(streamId);
    newCanvas.setEnableVideoColored(enableVideoColored);
    //  attach the VloudViewRenderer to the SurfaceViewRender and BRTCAdaptCanvas
    LogUtil.i("BRTCVideoView", "Setup a new BRTCVloudCanvas (Parent: " + adaptCanvas.hashCode() + ", FrameLayout: "
        + adaptCanvas.getView().hashCode() + ", VloudViewRenderer:" + newCanvas.getView().hashCode() + ") for " + streamId);
    // The new renderer is placed inside the adapter view's container before the adapter switches
    // to it.
    newCanvas.setViewContainer(adaptCanvas.getView());
    // replace the canvas in BRTCAdaptCanvas
    adaptCanvas.setCanvas(newCanvas);
    return true;
  }

  /**
   * Runs on the work thread through HideFloatingWindowTask kind 3. It disables orientation
   * tracking, clears the preview flag and view, stops previewing the camera stream and always
   * stops camera capture.
   */
  private void stopLocalPreviewInternal() {
    try {
      if (orientationEventListener != null) {
        orientationEventListener.disable();
      }
      isCameraPreview = false;
      cameraView = null;
      // When screen sharing occupies the Big slot the big stream carries the screen, so its
      // preview and canvases are left alone.
      if (localStreams == null) {
      } else if (!screenCapture.isEnabled() || ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
        VloudStream localStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (localStream != null) {
          localStream.unPreview();
        }
        localStreams.getMainBRTCVloudStream().clearAllCanvas();
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    // Camera capture is stopped outside the try block, so it runs even when unPreview threw.
    if (cameraCaptureWrapper != null) {
      cameraCaptureWrapper.stopCapture();
    }
  }

  /**
   * Sends a native subscribe for an entry that has a VloudStream. The entry is marked subscribed
   * first, so the unmute paths do not send a second request.
   */
  final void subscribe(BRTCVloudStream brtcVloudStream) {
    checkIsOnJavaWorkThread();
    VloudStream vloudStream = brtcVloudStream.getVloudStream();
    if (vloudStream != null) {
      LogUtil.i("BRTC-Impl", "Call native subscribe " + vloudStream.getUserId() + ", " +
          vloudStream.getStreamId());
      brtcVloudStream.setSendSubscribe(true);
      // The stream observer is registered on remote streams too; its publish callbacks treat any
      // stream as local.
      vloudStream.registerObserver(streamObserver);
      vloudStream.subscribe();
      // Stats and audio levels start together with the subscription and stop again in unsubscribe.
      vloudStream.startReportStatus();
      vloudStream.startGetAudioLevel(AUDIO_LEVEL_INTERVAL_MS);
    } else {
      LogUtil.w("BRTC-Impl", "Want to subscribe [" + brtcVloudStream.getStreamId() + "] but VloudStream is null");
    }
  }

  /**
   * Switches a remote entry to the layer of the given type. It returns -1 for a null entry, -2 for
   * a missing native stream and -3 when the stream throws, and 0 otherwise, including when nothing
   * was switched.
   */
  private int switchStreamIndex(BRTCVloudStream brtcVloudStream, int type) {
    checkIsOnJavaWorkThread();
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream by type(" + type + ")");
      return -1;
    }

    // No switch is needed when the entry already has the requested type.
    if (brtcVloudStream.getStreamType().getValue() == type) {
      Log.v("BRTC-Impl", "Same stream type(" + type + "), skip switch");
      return 0;
    }
    VloudStream vloudStream = brtcVloudStream.getVloudStream();
    if (vloudStream == null) {
      LogUtil.w("BRTC-Impl", "Not found VloudStream by type(" + type + ")");
      return -2;
    }

    try {
      VloudStreamConfig config = vloudStream.getConfig();
      if (null != config) {
        // Only multi-layer streams switch. On a single-layer stream the entry keeps its type and 0
        // is returned, which runSetRemoteVideoStreamType treats as still pending in big-silence
        // mode.
        if (config.getVideoStreamCount() > 1) {
          brtcVloudStream.setStreamType(BRTCDef.BRTCVideoStreamType.fromInt(type));
          // Small selects index 0 and any other type selects index 1, the same index unsubscribe
          // restores.
          int streamIndex = (type == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall.ordinal() ? 0 : 1);
          LogUtil.i("BRTC-Impl", "Switch stream index to " + streamIndex + " for " + brtcVloudStream.getStreamId());
          vloudStream.toggleVideoStream(streamIndex);
        }
      }
    } catch (IllegalStateException e) {
      LogUtil.e("BRTC-Impl", "Failed to switch stream index for stream id: " + vloudStream.getStreamId());
      e.printStackTrace();
      return -3;
    }

    return 0;
  }
    /**
     * How long destroy waits for the API task thread to end, in milliseconds.
     */
    private static final long DESTROY_THREAD_TIME = 2000;

    /**
     * Runs on the statistics thread, except for the first tick from
     * initStatisticsReporterInternal. It snapshots and clears the accumulator, sends the snapshot
     * to the listener and schedules the next tick on a fixed 2000 ms grid.
     */
    private void timerStatistics() {
        if (statisticsHandler == null) {
            return;
        }
        // Removing a pending tick first keeps a restart from leaving two ticks queued.
        statisticsHandler.removeCallbacks(statisticsProcess);

        BRTCStatistics statistics = new BRTCStatistics();
        // copy the current cpu usage and the accumulated statistics into a snapshot
        synchronized (statisticsLock) {
            // CPU usage is measured for each snapshot, while rtt, loss and byte totals carry over
            // from the last reports, so they repeat when no new report arrived.
            statistics.appCpu = CpuUtil.getAppCpuUsage();
            statistics.rtt = this.statistics.rtt;
            statistics.upLoss = this.statistics.upLoss;
            statistics.downLoss = this.statistics.downLoss;
            statistics.sendBytes = this.statistics.sendBytes;
            statistics.receiveBytes = this.statistics.receiveBytes;
            statistics.localArray.addAll(this.statistics.localArray);
            statistics.remoteArray.addAll(this.statistics.remoteArray);
            // reset statistics of audio/video info
            this.statistics.remoteArray.clear();
            this.statistics.localArray.clear();
        }
        // The snapshot is logged and delivered outside the lock, so a slow listener does not block
        // calculateStatistics.
        Log.v("BRTC-stats", statistics.toString());
        getEventHandler().onStatistics(statistics);

        if (statisticsProcessTimestamp == 0) {
            statisticsProcessTimestamp = System.currentTimeMillis();
        }

        // For example, with a baseline of 1000, the next tick is due at 3000. A tick that runs at
        // 3400 waits only until 5000, and one that runs later than that is scheduled at once with
        // delay 0.
        long delay = (statisticsProcessTimestamp + STATISTICS_DELAY) - System.currentTimeMillis();
        statisticsHandler.postDelayed(statisticsProcess, delay > 0 ? delay : 0);
        // The due time advances by exactly one period each tick, so lateness does not build up.
        statisticsProcessTimestamp += STATISTICS_DELAY;
    }

    /**
     * Posts the join to the work thread. An existing handler thread is reused; otherwise the
     * shared one is fetched from HandlerManager. If no live thread is found the call returns
     * without any error report.
     */
    @Override
    public void joinRoom(BRTCDef.BRTCParams params) {
        if (handlerThread != null) {
            LogUtil.i("BRTC-Impl", "joinRoom, handlerThread = " + handlerThread + "-" + handlerThread.getThreadId());
        } else {
            handler = HandlerManager.instance().getVloudJava();
            handlerThread = HandlerManager.instance().getVloudJavaThread();
        }

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        // The join itself and local stream setup run in applyJoinRoomParams on that thread.
        handler.post(() -> applyJoinRoomParams(params));
    }

    /**
     * Adds a further local preview canvas. The view is remembered at once, and canvas setup is
     * posted to the main thread.
     */
    @Override
    public void addLocalPreview(BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;
        if (mainHandler == null) {
            return;
        }

        cameraView = view;
        mainHandler.post(() -> setupLocalPreview(view));
    }

    /**
     * Adds a further remote canvas; setup runs on the main thread and the stream side on the work
     * thread.
     */
    @Override
    public void addRemoteView(String userId, int streamType, BRTCVideoView remoteVideoView) {
        if (!checkVideoViewType(remoteVideoView)) return;
        if (mainHandler == null) {
            return;
        }

        mainHandler.post(() -> setupRemoteView(remoteVideoView, userId, streamType));
    }

    /**
     * Reports the wrapper's current facing; without a wrapper the front camera is assumed.
     */
    public boolean isFrontCamera() {
        CameraCaptureWrapper.CameraFacing cameraFacing = cameraCaptureWrapper == null ? CameraCaptureWrapper.CameraFacing.FRONT : cameraCaptureWrapper.getCameraFacing();
        return cameraFacing == CameraCaptureWrapper.CameraFacing.FRONT;
    }

    /**
     * Posts the local video mute to the work thread. An audience can mute but an unmute is
     * silently dropped, because the role has no video purview.
     */
    @Override
    public void muteLocalVideo(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local video: " + mute);

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience) {
            if (!mute) {
                return;
            }
        }
        handler.post(() -> runMuteLocalVideo(mute));
    }

    /**
     * Work thread only. Publishing adds the big stream to the client, publishes it, restores the
     * encoder mirror and starts stats. Unpublishing keeps the stream for an anchor but releases it
     * entirely for an audience.
     */
    private void togglePublishStream(boolean publish) {
        checkIsOnJavaWorkThread();
        LocalStreamWrapper streams = this.localStreams;
        if (streams == null) {
            LogUtil.e("BRTC-Impl", "Failed to togglePublishStream because localStreams object is null.");
            return;
        }
        try {
            VloudStream stream = streams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (stream == null) {
                LogUtil.d("BRTC-Impl", "Failed to togglePublishStream because base vloud stream object is null.");
                return;
            }

            if (publish) {
                LogUtil.i("BRTC-Impl", "Publish stream");
                client.addStream(stream);
                stream.publish();
                // The mirror is set again after publish so the stored mode applies to the
                // published stream.
                stream.setVideoEncoderMirror(this.videoEncodeMirrorMode);
                stream.startReportStatus();
                this.isPublished = true;
            } else {
                LogUtil.i("BRTC-Impl", "Unpublish stream");
                isCameraPublish = false;
                // An anchor keeps the stream object so a later unmute can publish again without
                // rebuilding it.
                if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAnchor) {
                    //stopPublish
                    stream.stopGetAudioLevel();
                    stream.unregisterObserver();
                    stream.unPublish(false);
                    client.removeStream(stream);

                    this.isPublished = false;
                } else {
                    // For an audience the stream is fully released and must be prepared again
                    // before use.
                    releaseLocalStream(true, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears the instance down. Statistics and the screen-share handler stop first, the shared API
     * task thread is quit and joined for up to DESTROY_THREAD_TIME, and the native cleanup runs on
     * the work thread when it is alive or inline otherwise. VloudClient.uninitGlobals runs last in
     * that cleanup, after every stream is released.
     */
    @Override
    public void destroy() {
        LogUtil.i("BRTC-Impl", "VloudRTC destroy, handler: " + handler + ", handlerThread:" + handlerThread);

        // Called from the caller's thread, so the statistics teardown is posted ahead of the
        // cleanup task below.
        unInitStatisticsReporter();
        // handle screen capture item
        if (screenCapture != null) {
            // The screen capturer drops its handler so no more screen tasks reach the screen
            // thread before it ends.
            screenCapture.hideFloatingWindow();
            screenCapture.setHandler(null);
        }
        // The API task thread is shared through HandlerManager, so quitting it affects every user
        // of that thread.
        HandlerManager.instance().getApiTaskThread().quitSafely();
        try {
            HandlerManager.instance().getApiTaskThread().join(DESTROY_THREAD_TIME);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        final Runnable destroyRunnable = new Runnable() {
            @Override
            public void run() {
                // Streams are released before the camera wrapper is disposed, and
                // clearRemoteUserMap afterwards only empties what is left.
                clearBRTCVloudStream();
                enableAudioVolume = false;
                if (orientationEventListener != null) {
                    orientationEventListener.setListener(null);
                    orientationEventListener = null;
                }

                if (cameraCaptureWrapper != null) {
                    cameraCaptureWrapper.dispose();
                    cameraCaptureWrapper = null;
                }
                clearRemoteUserMap();
                VloudStreamManager.getInstance().clear();
                Utils.getActivityLifecycle().removeOnAppStatusChangedListener(VloudRTC.class);
                unInitScreenCapturer();
                // The process-wide globals are released last, after everything that uses them.
                VloudClient.uninitGlobals();
            }
        };
        if (handlerThread != null && handlerThread.isAlive() && handler != null) {
            // A statistics tick queued on the work thread is removed before the cleanup is posted.
            handler.removeCallbacks(statisticsProcess);
            handler.post(destroyRunnable);
        } else {
            LogUtil.d("BRTC-Impl", "handlerThread is not alive");
            // Without a live work thread the cleanup runs on the caller's thread.
            destroyRunnable.run();
        }
        super.destroy();
    }

    /**
     * Quits the screen-share thread and waits up to 2000 ms. An interrupt is passed on to both
     * threads.
     */
    private void unInitScreenCapturer() {
        if (screenShareThread != null) {
            screenShareThread.quitSafely();
            try {
                screenShareThread.join(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                screenShareThread.interrupt();
                Thread.currentThread().interrupt();
            }
            screenShareThread = null;
        }
    }

    /**
     * Stops the statistics loop from the work thread, posting there if needed; postTask returns
     * false and nothing happens when no live work thread exists.
     */
    private void unInitStatisticsReporter() {
        if (Thread.currentThread() == handlerThread) {
            unInitStatisticsReporterInternal();
        } else {
            postTask(new Runnable() {
                @Override
                public void run() {
                    unInitStatisticsReporterInternal();
                }
            });
        }
    }

    /**
     * quitSafely lets a tick already due finish; the join then waits up to 4000 ms before the
     * fields are cleared.
     */
    private void unInitStatisticsReporterInternal() {
        if (statisticsThread != null) {
            statisticsThread.quitSafely();
            try {
                statisticsThread.join(4000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                statisticsThread.interrupt();
                Thread.currentThread().interrupt();
            }
            statisticsThread = null;
            statisticsHandler = null;
        }
    }

    /**
     * Stops a remote subscription. The entry is marked unsubscribed even when no native stream
     * exists, so a later unmute subscribes again.
     */
    final void unsubscribe(BRTCVloudStream user) {
        checkIsOnJavaWorkThread();
        user.setSendSubscribe(false);
        VloudStream vStream = user.getVloudStream();
        if (vStream != null) {
            LogUtil.i("BRTC-Impl", "Call native unsubscribe " + vStream.getUserId() + ", " + vStream.getStreamId());
            // The layer index is set back to 1 before unsubscribing, along with stopping stats and
            // audio levels.
            vStream.toggleVideoStream(1);
            vStream.stopReportStatus();
            vStream.stopGetAudioLevel();
            vStream.unSubscribe();
        } else {
            LogUtil.w("BRTC-Impl", "Want to unsubscribe [" + user.getStreamId() + "] but VloudStream is null");
        }
    }

    /**
     * Camera accessors fall back to neutral values without a wrapper: 0, false, an empty array or
     * an empty list.
     */
    public int enableCameraAutoFocus(boolean use) {
        if (cameraCaptureWrapper == null) {
            return 0;
        }

        return cameraCaptureWrapper.enableCameraAutoFocus(use);
    }

    public boolean isCameraAutoFocusEnable() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraAutoFocusEnable();
    }

    @Override
    public boolean isCameraZoomSupported() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraZoomSupported();
    }

    public float getCameraZoomMaxRatio() {
        return cameraCaptureWrapper == null ? 0 : cameraCaptureWrapper.getCameraZoomMaxRatio();
    }

    @Override
    public boolean isCameraTorchSupported() {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.isCameraTorchSupported();
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return cameraCaptureWrapper != null && cameraCaptureWrapper.enableTorch(enable);
    }

    public String[] getCameraNames() {
        return cameraCaptureWrapper == null ? new String[0] : cameraCaptureWrapper.getCameraNames();
    }

    public List<CameraEnumerationAndroid.CaptureFormat> getCameraSupportFormats(String deviceName) {
        return cameraCaptureWrapper == null ? Collections.emptyList() : cameraCaptureWrapper.getCameraSupportFormats(deviceName);
    }

    /**
     * Maps the client's route number: 0 wired headset, 1 earpiece, 5 Bluetooth, and 3 or anything
     * else speakerphone.
     */
    @Override
    public BRTCDef.BRTCAudioRoute getCurrentAudioRoute() {
        int streamType = VloudClient.getCurrentAudioRoute();
        switch (streamType) {
            case 0:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
            case 1:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
            case 3:
            default:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
            case 5:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
        }
    }

    /**
     * True only while the screenCapturerAndroid field holds a capturer.
     */
    public boolean isScreenShare() {
        return screenCapturerAndroid != null;
    }

    /**
     * Asks the camera wrapper for the supported size closest to the configured resolution and sets
     * it, with the configured frame rate, as the capture format. A missing wrapper, config or
     * resolution leaves the capturer unchanged.
     */
    private void updateClosestSupportedCameraCaptureResolution(VideoCapturer videoCapturer) {
        if (cameraCaptureWrapper == null || videoConfig == null || videoConfig.resolution == null) {
            return;
        }
        BRTCSendVideoConfig.BRTCVideoResolution resolution = videoConfig.resolution;
        Size closestSize = cameraCaptureWrapper.getClosestSizeByResolution(resolution.width, resolution.height);
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "Update closest camera capture resolution, request(" + videoConfig.resolution.width + "x" + videoConfig.resolution.height + "), closest(" + closestSize.width + "x" + closestSize.height + ")");
        VloudVideoCaptureFormat captureFormat = new VloudVideoCaptureFormat(closestSize.width, closestSize.height, videoConfig.frameRate);
        videoCapturer.setCaptureFormat(captureFormat);
    }

    // fits the small stream size into the big stream size, keeping the big stream's aspect ratio
    private Size updateSmallVideoResolution(Size bigSize, Size smallSize) {
        // Worked examples: big 1280x720 with small 640x480 gives 640x360; big 720x1280 with small
        // 480x640 gives 360x640. A square big layer counts as portrait: 720x720 with small 320x240
        // gives 240x240.
        int bigWidth = bigSize.width;
        int bigHeight = bigSize.height;
        double ratio = (double) bigWidth / bigHeight;
        // Landscape: the small width is kept, capped by the shorter big side, and the height
        // follows the big ratio.
        if (ratio > 1.0) {
            int minSide = Math.min(bigWidth, bigHeight);
            int targetWidth = Math.min(smallSize.width, minSide);
            int smallWidth = smallSize.width;
            if (targetWidth > smallWidth) {
                int targetHeight = Math.min((int) (targetWidth / ratio), Math.min(smallSize.height, bigSize.height));
                smallSize.setSize(filterOddValue(targetWidth), filterOddValue(targetHeight));
            } else {
                // The height is the small width divided by the ratio, and both sides are rounded
                // up to even values by filterOddValue.
                smallSize.setSize(filterOddValue(smallWidth), filterOddValue((int) (smallWidth / ratio)));
            }
        } else {
            // Portrait or square: the small height is kept, capped by the shorter big side, and
            // the width follows the ratio, capped by both widths.
            int minSide = Math.min(bigWidth, bigHeight);
            int targetHeight = Math.min(smallSize.height, minSide);
            smallSize.setSize(filterOddValue(Math.min((int) (targetHeight * ratio), Math.min(smallSize.width, bigSize.width))),
                    filterOddValue(targetHeight));
        }
        // The same Size object passed in is changed and returned.
        return smallSize;
    }

    // rounds the configured resolution up to a multiple of alignment, keeping its aspect ratio
    private void updateUpperAlignmentResolution(int alignment) {
        if (videoConfig == null || videoConfig.resolution == null) {
            return;
        }
        BRTCSendVideoConfig.BRTCVideoResolution resolution = videoConfig.resolution;
        int width = resolution.width;
        int height = resolution.height;
        int targetWidth = (width + alignment - 1) / alignment * alignment;
        int targetHeight = (height + alignment - 1) / alignment * alignment;
        double alignedRatio = (double) targetWidth / (double) targetHeight;
        double originRatio = (double) width / (double) height;
        if (alignedRatio < originRatio) {
            targetWidth = (int) ((double) targetHeight * width / height / alignment + 0.5) * alignment;
        } else if (alignedRatio > originRatio) {
            targetHeight = (int) ((double) targetWidth * height / width / alignment + 0.5) * alignment;
        }
        resolution.width = targetWidth;
        resolution.height = targetHeight;
        LogUtil.d("updateUpperAlignmentResolution", "targetWidth: " + targetWidth + " targetHeight: " + targetHeight);
    }

    /**
     * Applies the small layer synchronously: the work is run at the front of the work queue and
     * this call waits for its result. -1 is returned when no live work thread exists.
     */
    @Override
    public int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig config) {
        LogUtil.i("BRTC-Impl", "enableEncSmallVideoStream, enable:" + enable + ", config:" + config);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return -1;
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> applyEncSmallVideoStream(enable, config));
    }

    /**
     * Reads the capture volume synchronously on the work thread, or returns 0 without one.
     */
    @Override
    public int getAudioCaptureVolume() {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            return ThreadUtils.invokeAtFrontUninterruptibly(handler, this::queryAudioCaptureVolume);
        }
        return 0;
    }

    /**
     * The playout volume is read from the client, depending on whether the speaker is on.
     */
    @Override
    public int getAudioPlayoutVolume() {
        return VloudClient.getSpeakerVolume(isSpeakerOn);
    }

    public long getMusicCurrentPosInMS(int id) {
        return client == null ? 0 : client.GetMusicCurrentPosInMS(id);
    }

    public long getMusicDurationInMS(String path) {
        return client == null ? 0 : client.GetMusicDurationInMS(path);
    }

    public VloudBeautyManager getVloudBeautyManager() {
        return VloudClient.getVloudBeautyManager();
    }

    public void enableAutoRequestAudioFocus(boolean enable) {
        VloudClient.enableAutoRequestAudioFocus(enable);
    }

    /**
     * Posts a remote audio mute; the logged line includes the global mute flag that
     * runMuteRemoteAudio ORs with it.
     */
    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute remote audio(" + userId + "): " + mute + ", " + isAudioAllMute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> runMuteRemoteAudio(mute, userId));
    }

    /**
     * Posts the global remote audio mute; the flag persists for users who join later through
     * runMuteRemoteAudio.
     */
    @Override
    public void muteAllRemoteAudio(boolean mute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteAudio: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> applyMuteAllRemoteAudio(mute));
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteVideoStreams: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> runMuteAllRemoteVideo(mute));
    }

    /**
     * Turns volume evaluation on for a positive interval. The stored interval never drops below
     * 100 ms: 50 gives 100, 300 stays 300, and 0 disables evaluation while still storing 100.
     */
    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        enableAudioVolume = intervalMs > 0;
        audioVolumeIntervalMs = Math.max(100, intervalMs);
    }

    /**
     * Posts the local audio mute to the work thread; an audience cannot unmute.
     */
    @Override
    public void muteLocalAudio(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local audio: " + mute);
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience) {
            if (!mute) {
                return;
            }
        }
        handler.post(() -> runMuteLocalAudio(mute));
    }

    /**
     * Ear monitoring goes straight to the client on the caller's thread.
     */
    public void enableVoiceEarMonitor(boolean enable) {
        if (client != null) {
            client.EnableVoiceEarMonitor(enable);
        }
    }

    /**
     * Pausing and resuming are posted to the work thread, while volume, pitch, speed and seek
     * calls below go directly to the client.
     */
    public void pausePlayMusic(int index) {
        if(client != null && handler != null && handlerThread != null && handlerThread.isAlive()){
            handler.post(new PausePlayMusicTask(this, index, 0));
        }
    }

    public void resumePlayMusic(int songID) {
        if(client != null && handler!= null && handlerThread != null && handlerThread.isAlive()){
            handler.post(new ResumePlayMusicTask(this, songID));
        }
    }

    public void setAllMusicVolume(int volume) {
        if(client != null){
            client.SetAllMusicVolume(volume);
        }
    }

    public void seekMusicToPosInMS(int musicID, int poseMs) {
        if(client != null){
            client.SeekMusicToPosInMS(musicID, poseMs);
        }
    }

    // ---- impl from ABRTC ---- //
    @Override
    public void pauseScreenCapture() {
        // Pauses an enabled screen capture and tells the listener when the capturer confirms the
        // pause.
        if (screenCapture != null && screenCapture.isEnabled()) {
            boolean res = screenCapture.pause();
            if (res) {
                getEventHandler().onScreenCapturePaused();
            } else {
                LogUtil.e("BRTC-Impl", "Failed pause resume screen capture");
            }
        }
    }

    /**
     * Non-positive counts are rejected. Otherwise PlayMusicStopTask kind 1 carries the count to
     * runPullUsers on the work thread.
     */
    @Override
    public void pullUsers(int count) {
        if (count <= 0) {
            LogUtil.e("BRTC-Impl", "count is illegal! count: " + count);
            return;
        }
        LogUtil.i("BRTC-Impl", "pullUsers: count: " + count);
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new PlayMusicStopTask(this, count, 1));
        }
    }

    /**
     * Queries the given users: directly when already on the work thread, posted as QueryUserTask
     * otherwise. An empty array does nothing.
     */
    @Override
    public void queryUser(String[] users) {
        if (users.length <= 0) {
            return;
        }
        LogUtil.i("BRTC-Impl", "Call native queryUser, userId list: " + Arrays.toString(users));
        if (Thread.currentThread() == handlerThread) {
            if (client != null) {
                client.queryUser(users);
            }
        } else {
            if (handler != null && handlerThread != null && handlerThread.isAlive())
                handler.post(new QueryUserTask(this, users, 7));
        }
    }

    /**
     * Removal starts on the main thread and moves to the work thread, in the same order as adding
     * a local preview.
     */
    @Override
    public void removeLocalPreview(BRTCVideoView view) {
        if (!checkVideoViewType(view)){
            return;
        }
        if (mainHandler != null && handler != null && handlerThread != null && handlerThread.isAlive())
            mainHandler.post(new RemoveLocalPreviewTask(this, view, 1));
    }

    /**
     * RemoteViewTask kind 1 runs runRemoveRemoteView on the main thread, which then posts the
     * canvas removal to the work thread.
     */
    @Override
    public void removeRemoteView(String userId, int streamType, BRTCVideoView view) {
        if (!checkVideoViewType(view)){
            return;
        }
        if (mainHandler != null && handler != null && handlerThread != null && handlerThread.isAlive())
            mainHandler.post(new RemoteViewTask(this, userId, streamType, view, 1));
    }

    /**
     * The client is asked to refresh the token on the caller's thread.
     */
    @Override
    public void renewToken(String userSig) {
        client.refreshToken(userSig);
    }

    /**
     * Resumes an enabled screen capture; the listener hears about it only on success.
     */
    @Override
    public void resumeScreenCapture() {
        if (screenCapture != null && screenCapture.isEnabled()) {
            boolean res = screenCapture.resume();
            if (res) {
                getEventHandler().onScreenCaptureResumed();
            } else {
                LogUtil.e("BRTC-Impl", "Failed to resume screen capture");
            }
        }
    }

    /**
     * The bytes are decoded with the platform default charset and sent as a string message under
     * msgId. The result is true in every case.
     */
    @Override
    public boolean sendCustomCmdMsg(int msgId, byte[] data, boolean reliable, boolean ordered) {
        client.sendMessage(msgId, null, new String(data));
        return true;
    }

    /**
     * SendSeiMessageTask runs runSendSEIMsg on the work thread; the result only says whether it
     * was posted.
     */
    @Override
    public boolean sendSEIMsg(byte[] data, int repeatCount) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new SendSeiMessageTask(this, data, repeatCount, 4));
            return true;
        }
        return false;
    }

    /**
     * Always targets the big entry and posts without waiting.
     */
    @Override
    public void muteRemoteVideoStream(String userId, boolean mute) {
        muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, mute, false);
    }

    @Override
    public void setAudioCaptureVolume(final int volume) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new SetAudioCaptureVolumeTask(this, volume, 1));
        }
    }

    /**
     * EvictionOrUnpublishTask kind 2 stores the config on the work thread; it applies to streams
     * created afterwards.
     */
    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new EvictionOrUnpublishTask(this, config, 2));
        }
    }

    /**
     * Stored in the shared frame listener, which prepareLocalStream attaches to custom audio when
     * the listener is set.
     */
    @Override
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
        audioFrameListener.setListener(listener);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio playout volume: " + volume);
        VloudClient.setSpeakerVolume(volume);
    }

    /**
     * Changes the audio route. Nothing happens when the route is already current. The audio mode
     * moves from normal to in-communication before routing, and the route maps to the client's
     * headset, earpiece, Bluetooth or speakerphone value.
     */
    @Override
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        if (route == getCurrentAudioRoute()) {
            return;
        }

        // In-communication mode is needed here because the earpiece and call routes are not used
        // in normal media mode.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
            LogUtil.w("BRTC-Impl", "current audio mode is media, need to change to call\uff01");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setAudioRoute: " + route.name());
        AudioRoutingController.AudioRoute aR = AudioRoutingController.AudioRoute.Speakerphone;
        switch (route) {
            case BRTCAudioModeWiredHeadset:
                aR = AudioRoutingController.AudioRoute.Headset;
                break;
            case BRTCAudioModeEarpiece:
                aR = AudioRoutingController.AudioRoute.Earpiece;
                break;
            case BRTCAudioModeBlueTooth:
                aR = AudioRoutingController.AudioRoute.HeadsetBluetooth;
                break;
        }
        // Routes without a case, such as speakerphone, use the speakerphone default.
        VloudClient.setAudioRoute(aR);
    }

    /**
     * Parses extra settings, given as a JSON object whose keys "brtc.audio.config",
     * "brtc.video.params", "brtc.field.trials", "brtc.global.config" and "brtc.app.config" each
     * map to an object, for example {"brtc.audio.config":{"ns":false}}. Debug command strings are
     * handled first.
     */
    @Override
    public void setExtraParameters(String jsonParamter) {
        if (jsonParamter == null || jsonParamter.isEmpty()) return;
        if (processDebugParams(jsonParamter)) return;
        // Any JSONException not caught by an inner try ends parsing, so keys after the failing one
        // are skipped. A non-object outer value makes getJSONObject throw.
        try {
            JSONObject jsonObject = new JSONObject(jsonParamter);
            Iterator<String> outerKeys = jsonObject.keys();

            // outer-loop
            while (outerKeys.hasNext()) {
                String key = outerKeys.next();
                // Every outer value is fetched as an object before the key is checked, so an
                // unknown key with a non-object value also ends parsing.
                JSONObject value = jsonObject.getJSONObject(key);
                LogUtil.i("BRTC-Impl", "extParams, (" + key + ")=(" + value + ")");

                if (key.compareToIgnoreCase("brtc.audio.config") == 0) {
                    // Audio settings create a default audio config if setAudioEncoderConfiguration
                    // had cleared it.
                    if (audioConfig == null) {
                        audioConfig = new BRTCSendAudioConfig();
                    }
                    if (value instanceof JSONObject) {
                        if (value.has("aec")) {
                            audioConfig.enableAec = value.getBoolean("aec");
                        }

                        if (value.has("ns")) {
                            audioConfig.enableNs = value.getBoolean("ns");
                        }

                        if (value.has("agc")) {
                            audioConfig.enableAgc = value.getBoolean("agc");
                        }

                        if (value.has("highpass_filter")) {
                            audioConfig.enableHighpassFilter = value.getBoolean("highpass_filter");
                        }

                        if (value.has("daaec")) {
                            audioConfig.enableDaAec = value.getBoolean("daaec");
                        }

                        // The builtIn* flags switch the platform audio effects process-wide
                        // through VloudClient instead of the stream config.
                        if (value.has("builtInaec")) {
                            VloudClient.setAcousticEchoCanceler(value.getBoolean("builtInaec"));
                        }

                        if (value.has("builtInns")) {
                            VloudClient.setNoiseSuppressor(value.getBoolean("builtInns"));
                        }

                        if (value.has("builtInagc")) {
                            VloudClient.setAutomaticGainControl(value.getBoolean("builtInagc"));
                        }

                        if (value.has("aec_dump_enable")) {
                            audioConfig.enableAecDumpFile = value.getBoolean("aec_dump_enable");
                        }

                        if (value.has("aec_dump_file_path")) {
                            audioConfig.aecDumpFilePath = value.getString("aec_dump_file_path");
                        }

                        if (value.has("agc2")) {
                            audioConfig.enableAgc2 = value.getBoolean("agc2");
                        }

                        if (value.has("agc2_gain_db")) {
                            audioConfig.valueAgc2GainDb = value.getInt("agc2_gain_db");
                        }

                        // Whitelist entries are compared with MANUFACTURER and MODEL joined
                        // without a separator; the first match turns on the platform echo
                        // canceller.
                        if (value.has("android_builtinaec_whitelist")) {
                            JSONArray array = value.getJSONArray("android_builtinaec_whitelist");
                            if(array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    String model = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
                                    if (item != null && item.equals(model)) {
                                        VloudClient.setAcousticEchoCanceler(true);
                                        break;
                                    }
                                }
                            }
                        }

                        // A matching model clears delay-agnostic AEC, which createConfig then
                        // leaves out.
                        if (value.has("android_daaec_blacklist")) {
                            JSONArray array = value.getJSONArray("android_daaec_blacklist");
                            if(array instanceof JSONArray){
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    String model = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
                                    if (item != null && item.equals(model)) {
                                        audioConfig.enableDaAec = false;
                                        break;
                                    }
                                }
                            }
                        }

                        // This list arrives as a string that itself holds a JSON array, and
                        // entries are compared with MODEL alone; an empty string is skipped.
                        if (value.has("android_audio_source_whitelist")) {
                            String models = value.getString("android_audio_source_whitelist");
                            if(!models.isEmpty()){
                                JSONArray array = new JSONArray(models);
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    if (item != null && item.equals(android.os.Build.MODEL)) {
                                        VloudClient.setToggleAudioSource(true);
                                        break;
                                    }
                                }
                            }
                        }

                        // Entries are appended to the static AGC2 exception list, without
                        // duplicates, for all later streams.
                        if (value.has("android_audio_agc2_blacklist")) {
                            JSONArray array = value.getJSONArray("android_audio_agc2_blacklist");
                            if (array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    String item = array.getString(i);
                                    if (!AUDIO_AGC2_EXCEPTION_MODELS.contains(item)) {
                                        AUDIO_AGC2_EXCEPTION_MODELS.add(item);
                                    }
                                }
                            }
                        }

                        // setMicrophoneVolume
                        if (value.has("sdk_default_microphone_volume")) {
                            // The default microphone volume is handed to VloudClient as given,
                            // without range checks.
                            VloudClient.setMicrophoneVolume(value.getInt("sdk_default_microphone_volume"));
                        }

                        // Raises the system music and call volumes to at least the default speaker volume, only once
                        speakerVolume:
                        if (value.has("sdk_default_speaker_volume")) {
                            // The system volume is raised at most once per instance; the labeled
                            // block is left with break when it already ran or a maximum is 0.
                            if (isVolumeSeted) break speakerVolume;
                            int default_speaker_volume = value.getInt("sdk_default_speaker_volume");
                            // The value is clamped to 0..100 as a percentage of each stream's
                            // maximum.
                            default_speaker_volume = Math.max(Math.min(default_speaker_volume, 100), 0);

                            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            int max_music_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            int max_voice_volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

                            if (max_music_volume == 0 || max_voice_volume == 0) break speakerVolume;

                            // For example, with a music maximum of 15 and a current level of 5,
                            // the current percentage is 33. With a default of 60 the music volume
                            // is set to round(15 * 60 / 100) = 9. Volumes already at or above the
                            // default are left alone.
                            int current_music_volume = (int) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * (100.0f / max_music_volume));
                            int current_voice_volume = (int) (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (100.0f / max_voice_volume));

                            if (current_music_volume < default_speaker_volume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.round(max_music_volume * default_speaker_volume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }

                            if (current_voice_volume < default_speaker_volume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) Math.round(default_speaker_volume * max_voice_volume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }
                            // Set only after both streams were checked, so a zero maximum lets a
                            // later call try again.
                            isVolumeSeted = true;
                        }

                        // use_legacy_audio_track
                        if (value.has("use_legacy_audio_track")) {
                            // Read by setSystemVolumeType on its next call.
                            useLegacyAudioTrack = value.getBoolean("use_legacy_audio_track");
                        }
                    }
                    LogUtil.i("BRTC-Impl", "Set extra audio params, current config: " + audioConfig.toString());
                }

                // Video settings: local and encoder mirroring, codec choice, small-layer ratio and
                // hardware encoder, camera and decoder options.
                if (key.compareToIgnoreCase("brtc.video.params") == 0) {
                    if (value instanceof JSONObject) {
                        // local_mirror
                        if (value.has("local_mirror")) {
                            // The value is clamped to the mirror enum's range: values under NONE
                            // become NONE, values over HORIZONTAL_VERTICAL become
                            // HORIZONTAL_VERTICAL. setLocalViewMirror is then called, which posts
                            // to the work thread.
                            int mirrorMode = value.getInt("local_mirror");
                            mirrorMode = Math.max(mirrorMode, InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE.ordinal());
                            mirrorMode = Math.min(mirrorMode, InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL.ordinal());
                            InternalConstant.BRTC_VIDEO_MIRROR_MODE localMirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.values()[mirrorMode];
                            setLocalViewMirror(localMirrorMode);
                        }

                        // enc_mirror   0: VloudStream.EncMirrorMode.NO_MIRROR,
                        //              1: VloudStream.EncMirrorMode.HORIZON_MIRROR,
                        //              2: VloudStream.EncMirrorMode.VERTICAL_MIRROR,
                        //              3: VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR
                        if (value.has("enc_mirror")) {
                            // Values outside 0..3 leave the stored mode as it was but still
                            // re-apply it to the current big stream.
                            int encMirrorValue = value.getInt("enc_mirror");
                            if (encMirrorValue == 0) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
                            } else if (encMirrorValue == 1) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
                            } else if (encMirrorValue == 2) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
                            } else if (encMirrorValue == 3) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                            }
                            if (localStreams != null) {
                                VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                                if (vloudStream != null) {
                                    vloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                                }
                            }
                        }

                        // codec_name   0: BRTCSendVideoConfig.VideoCodec.H264,
                        //              1: BRTCSendVideoConfig.VideoCodec.VP8
                        if (value.has("codec_name")) {
                            int codecNameValue = value.getInt("codec_name");
                            if (codecNameValue == 0) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
                            } else if (codecNameValue == 1) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.VP8;
                            }
                        }

                        if (value.has("auto_set_smallstream_ratio")) {
                            audioSetSmallStreamRatio = value.getBoolean("auto_set_smallstream_ratio");
                        }

                        // A missing blacklist key throws inside this try and is only logged, so
                        // the remaining video keys are still read.
                        try {
                            JSONArray jsonArray = value.getJSONArray("android_hardware_encode_blacklist");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String model = jsonArray.getString(i);
                                    // New models are appended to the static H264 hardware
                                    // exception list of HardwareVideoEncoderFactory for the whole
                                    // process.
                                    if (!HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.contains(model)) {
                                        HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurswhen parsing json array: android_hardware_encode_blacklist");
                        }
                    }

                    // A malformed camera_enum_type falls back to the "camera2" enumerator
                    // rendering to textures.
                    if (value.has("camera_enum_type")) {
                        try {
                            JSONObject jsonObject1 = value.getJSONObject("camera_enum_type");
                            cameraEnumType = jsonObject1.getString("type");
                            cameraToTexture = jsonObject1.getBoolean("to_texture");
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: camera_enum_type");
                            cameraEnumType = "camera2";
                            cameraToTexture = true;
                        }
                    }

                    // The decoder size limit goes to VloudClient process-wide; a malformed value
                    // is logged and skipped.
                    if (value.has("video_hw_decoder_limit")) {
                        try {
                            JSONObject jsonObject1 = value.getJSONObject("video_hw_decoder_limit");
                            int width = jsonObject1.getInt("width");
                            int height = jsonObject1.getInt("height");
                            VloudClient.setVideoDecoderWHLimit(width, height);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: video_hw_decoder_limit");
                        }
                    }
                }

                // Each inner key is joined directly to its value, so {"WebRTC-Foo/":"Enabled/"}
                // adds "WebRTC-Foo/Enabled/".
                if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                    if (value instanceof JSONObject) {
                        Iterator<String> innerKeys = value.keys();
                        while (innerKeys.hasNext()) {
                            String fieldname = innerKeys.next();
                            if (value.has(fieldname)) {
                                String ret = value.getString(fieldname);
                                LogUtil.i("BRTC-Impl", "Add field trial: " + fieldname + ", value:" + ret);
                                VloudClient.addFieldTrails(fieldname + ret);
                            }
                        }
                    }
                }


                // Global Config for Android
                if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                    if (value instanceof JSONObject) {
                        // The native log enable flag only has an effect when parsed before init;
                        // the level is read on every native message.
                        if (value.has("native_log")) {
                            JSONObject jsonObject1 = value.getJSONObject("native_log");
                            if (jsonObject1 instanceof JSONObject) {
                                Iterator<String> outerKeys_ = jsonObject1.keys();
                                while (outerKeys_.hasNext()) {
                                    String innerKey = outerKeys_.next();
                                    if (innerKey.compareToIgnoreCase("enable") == 0) {
                                        enableNativeLog = jsonObject1.getBoolean(innerKey);
                                    } else if (innerKey.compareToIgnoreCase("level") == 0) {
                                        int value_ = jsonObject1.getInt(innerKey);
                                        nativeLogLevel = LogConverter.convertIntToBRTCLogLevel(value_);
                                    }
                                }
                            }
                        }

                        // Each entry names a codec and a maximum instance count for hardware
                        // decoders, for example {"Codec":"H264","MaxCount":2}.
                        if (value.has("hw_dec_limit")) {
                            JSONArray array = value.getJSONArray("hw_dec_limit");
                            if (array instanceof JSONArray) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.getJSONObject(i);
                                    if (item instanceof JSONObject) {
                                        String codecName = item.getString("Codec");
                                        int maxCount = item.getInt("MaxCount");
                                        LogUtil.i("BRTC-Impl", "Set video hardware decoder max instance count: " + codecName + "," + maxCount);
                                        VloudClient.addVideoDecoderLimitInfo(codecName, maxCount);
                                    }
                                }
                            }
                        }

                        // Colors the video view background for debugging; it applies to canvases
                        // set up afterwards.
                        if(value.has("debug_view_back_color")){
                            enableVideoColored = value.getBoolean("debug_view_back_color");
                        }
                    }
                }

                // App Config
                if (key.compareToIgnoreCase("brtc.app.config") == 0) {
                    // Comments set before the client exists only go out with the next join config.
                    if (value.has("comments")) {
                        comments = value.getString("comments");
                        if (client != null)
                            client.setComments(comments);
                    }
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Focusing returns 0 without a camera wrapper; otherwise the wrapper's result is passed back.
     */
    public int setFocusPosition(int x, int y) {
        if(null == cameraCaptureWrapper) {
            return 0;
        }
        return cameraCaptureWrapper.setFocusPosition(x, y);
    }

    public void setForceOrientation(int orientation) {
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.setForceOrientation(orientation);
        }
    }

    /**
     * Gravity-sensor mode cannot change while screen sharing; otherwise it switches the
     * orientation listener's effect and setVideoEncoderRotation's behaviour.
     */
    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode gSensorMode) {
        if (screenCapture.isEnabled()) {
            LogUtil.w("BRTC-Impl", "Not allowed to set gravity sensor mode for screen sharing");
            return;
        }
        gravitySensorMode = gSensorMode;
    }

    /**
     * Each call wraps the new listener in a fresh main-thread proxy and hands it to the screen
     * capturer as well.
     */
    @Override
    public void setListener(BRTCListener listener) {
        eventHandler = new MainThreadProxyEventHandler(mainHandler, listener);
        if (screenCapture != null) {
            screenCapture.setEventHandler(eventHandler);
        }
    }

    /**
     * The render mode is posted to the work thread and applied through the client's preview
     * settings.
     */
    @Override
    public void setLocalRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPreviewRenderMode(CameraType.TypeBRTCCamera, translateBRTCVideoFillMode(renderMode));
            }
        });
    }

    /**
     * Returns 0 when a listener was set and -1 when it was cleared with null.
     */
    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        videoFrameListener.setListener(listener);
        return listener != null ? 0 : -1;
    }

    /**
     * Posts the local view mirror to the client's preview settings; the "local_mirror" extra
     * parameter reaches this method too.
     */
    @Override
    public void setLocalViewMirror(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPreviewMirror(CameraType.TypeBRTCCamera, ProtocalAdapter.translateMirrroMode(mode));
            }
        });
    }

    /**
     * Posts the local view rotation to the client's preview settings.
     */
    @Override
    public void setLocalViewRotation(int rotation) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPreviewRotation(CameraType.TypeBRTCCamera, rotation);
            }
        });
    }

    /**
     * Changes the Java log level; the native sink level comes from the "brtc.global.config" extra
     * parameter instead.
     */
    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel logLevel) {
        LogUtil.setLevel(LogConverter.convertToLogUtilLogLevel(logLevel));
    }

    @Override
    public void setLogPath(String logPath) {
        LogUtil.setLogDirPath(logPath);
    }

    /**
     * The observer is handed to the client only while a live work thread exists, but the call
     * itself runs on the caller's thread.
     */
    public void setMusicObserver(int id, VloudMusicObserver observer) {
        if (client == null) return;
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        client.SetMusicObserver(id, observer);
    }

    public void setMusicPitch(int id, float pitch) {
        if(client != null)
            client.SetMusicPitch(id, pitch);
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        if(client != null)
            client.SetMusicPlayoutVolume(id, volume);
    }

    public void setMusicPublishVolume(int id, int volume) {
        if(client != null)
            client.SetMusicPublishVolume(id, volume);
    }

    public void setMusicSpeedRate(int id, float speedRate) {
        if(client != null)
            client.SetMusicSpeedRate(id, speedRate);
    }

    /**
     * Stored only; the next createConfig reads it when a stream is built.
     */
    @Override
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam params) {
        this.brtcNetworkQosParam = params;
    }

    /**
     * Posts the remote volume to the client under a stream key with the user id and no stream id.
     */
    @Override
    public void setRemoteAudioVolume(String userId, int volume) {
        LogUtil.i("BRTC-Impl", "setRemoteAudioVolume: uid:" + userId + ", volume:" + volume);
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setRemoteAudioVolume(new StreamKey(userId, null), volume);
            }
        });
    }

    /**
     * Posts the render mode for the user's "_default" stream key.
     */
    @Override
    public void setRemoteRenderMode(String uid, BRTCDef.BRTCVideoFillMode renderMode) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPlayRenderMode(new StreamKey(uid, "_default"), translateBRTCVideoFillMode(renderMode));
            }
        });
    }

    /**
     * Posts a layer request as JSON, for example {"subuid":0,"level":...}. If building the JSON
     * fails, "_default" is sent instead. Returns 0 once posted and -1 without a live work thread.
     */
    @Override
    public int setRemoteVideoStreamType(String uid, int streamType) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return -1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                String sid = "_default";
                String url = "_default";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("subuid", 0);

                    jsonObject.put("level", TranslateTypeStreamType(streamType));

                    url = jsonObject.toString();
                } catch (JSONException e) {
                }

                client.setPlayStreamOption(new StreamKey(uid, sid), url);
            }
        });
        return 0;
    }

    /**
     * Posts the mirror flag for the user's "_default" stream key; the stream type argument is not
     * part of the key.
     */
    @Override
    public void setRemoteViewMirror(String uid, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirror) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean isMirror = mirror == BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable;
                client.setPlayMirror(new StreamKey(uid, "_default"), isMirror);
            }
        });
    }

    /**
     * Posts the rotation for the user's "_default" stream key.
     */
    @Override
    public void setRemoteViewRotation(String uid, int rotation) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPlayRotation(new StreamKey(uid, "_default"), rotation);
            }
        });
    }

    /**
     * Chooses an audio attribute from the volume type, whether local audio runs and the
     * legacy-track flag, sets the matching audio mode, and tells the client only when the
     * attribute changed.
     */
    @Override
    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
        configuredSystemVolumeType = type;

        int effectiveAudioAttribute = 1;
        switch (type) {
            case BRTCSystemVolumeTypeMedia:
                // Media volume: 3 with the legacy track, 1 otherwise.
                effectiveAudioAttribute = useLegacyAudioTrack ? 3 : 1;
                break;
            case BRTCSystemVolumeTypeAuto:
                // Auto volume follows local audio: for example, without the legacy track the
                // attribute is 2 while startLocalAudio is in effect and 1 after stopLocalAudio.
                if (useLegacyAudioTrack) {
                    effectiveAudioAttribute = isStartLocalAudio ? 0 : 3;
                } else {
                    effectiveAudioAttribute = isStartLocalAudio ? 2 : 1;
                }
                break;
            default:
                // Every other type: 0 with the legacy track, 2 otherwise.
                effectiveAudioAttribute = useLegacyAudioTrack ? 0 : 2;
                break;
        }

        // Attributes 0 and 2 are voice-call attributes and need communication mode
        int audioMode = (effectiveAudioAttribute == 2 || effectiveAudioAttribute == 0) ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;

        // The audio mode is set before the client switches, and only when it differs from the
        // current mode.
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager.getMode() != audioMode) {
            manager.setMode(audioMode);
        }

        if (effectiveAudioAttribute != configuredAudioAttribute) {
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setSystemVolumeType from " + configuredAudioAttribute + " to " + effectiveAudioAttribute);
            configuredAudioAttribute = effectiveAudioAttribute;
            client.setSystemVolumeType(configuredAudioAttribute);
        }
    }
    /**
     * Big and small share one SVC flag, and Sub has its own; both apply to streams created
     * afterwards.
     */
    @Override
    public void setUserVideoSvcEnable(boolean enable, BRTCDef.BRTCVideoStreamType type) {
        switch (type) {
            case BRTCVideoStreamTypeSmall:
            case BRTCVideoStreamTypeBig:
                local_stream_svc_enable_ = enable ? 1 : 0;
                break;
            case BRTCVideoStreamTypeSub:
                local_screen_stream_svc_enable_ = enable ? 1 : 0;
                break;
        }
    }

    /**
     * Posts the encoder mirror flag to the client for the camera.
     */
    @Override
    public void setVideoEncoderMirror(boolean mirror) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setVideoEncoderMirror(CameraType.TypeBRTCCamera, mirror);
            }
        });
    }

    /**
     * Posts new camera encoder settings. A config equal to the current one is ignored before any
     * thread check.
     */
    @Override
    public void setVideoEncoderParam(BRTCSendVideoConfig videoEncoderParam) {
        if (videoConfig.configEquals(videoEncoderParam)) return;

        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setVideoEncoderParam: " + videoEncoderParam);
        // VideoEncoderParamTask kind 3 runs setVideoEncoderParamLambda on the work thread.
        handler.post(new VideoEncoderParamTask(this, videoEncoderParam, 3));
    }

    @Override
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
        // In gravity-sensor mode the sensor decides the rotation, and direct requests are ignored
        // without being stored.
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
        // The rotation is stored before the thread check, so prepareLocalStream re-applies it even
        // when no task could be posted.
        videoEncoderRotation = rotation;
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.changeVideoEncoderRotation((int) rotation.getDegrees(), CameraType.TypeBRTCCamera);
            }
        });
    }

    /**
     * Posts the mute image and frame rate to the client.
     */
    @Override
    public void setVideoMuteImage(Bitmap bitmap, int fps) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setVideoMuteImageFps(bitmap, fps);
            }
        });
    }

    public void setVoiceEarMonitorVolume(int volume) {
        if(client != null)
            client.SetVoiceEarMonitorVolume(volume);
    }

    /**
     * Runs on the caller's thread. A null image removes the logo only if one was added. Otherwise
     * the image is halved and turned 90 degrees, then placed on the big stream. Position example:
     * at 640x360 with x 0.1, y 0.2 and a 100x40 bitmap (20x50 after rotateBitmap), logox = 0.8 *
     * 640 - 20 = 492 and logoy = 360 * 0.1 = 36.
     */
    @Override
    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {
        LogUtil.i("BRTC-Impl", "setWatermark: streamType: " + streamType + ", x: " + x + ", y: " + y + ", width: " + width);
        if (localStreams == null) return;

        VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (stream != null) {
            if (image == null) {
                if (isSetWatermarked) {
                    stream.removeLogo(stream.getUserId());
                    isSetWatermarked = false;
                }
            } else {
                // The image is transformed before the offsets are computed, so the offsets use the
                // rotated, halved width.
                image = rotateBitmap(image);
                int logox = (int) ((1 - y) * videoConfig.resolution.width - image.getWidth());
                int logoy = (int) (videoConfig.resolution.height * x);
                stream.addImageLogo(stream.getUserId(), image, logox, logoy, 1);
                isSetWatermarked = true;
            }
        }
    }

    @Override
    public void setZoom(int distance) {
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.setZoom(distance);
        }
    }

    /**
     * Posts a snapshot request. Big and small go to the client by user with no stream id. Other
     * types use the local entry's stream id for that type and need joined local streams. Without a
     * listener the client gets null.
     */
    @Override
    public void snapShotVideo(String uid, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                BaseSnapShot.BaseSnapShotListener baseSnapShotListener = listener == null ? null :
                        new BaseSnapShot.BaseSnapShotListener() {
                            @Override
                            public void onSnapShotComplete(Bitmap bitmap) {
                                listener.onSnapShotComplete(bitmap);
                            }
                        };

                // Small is passed on with its own type, unlike the remote lookups that fold small
                // into big.
                if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig ||
                        streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall) {
                    client.snapShotVideo(new StreamKey(uid, null), TranslateTypeStreamType(streamType), baseSnapShotListener);
                    return;
                }
                if (localStreams == null) return;

                BRTCVloudStream br = localStreams.getBRTCVloudStreamByStreamType(streamType);
                if (br == null) return;

                client.snapShotVideo(new StreamKey(uid, br.sid), TranslateTypeStreamType(streamType), baseSnapShotListener);
            }
        });
    }

    /**
     * Starts local audio capture: the permission check is posted to the main thread and
     * client.startLocalAudio to the work thread. The started flag then feeds the Auto volume type.
     */
    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        LogUtil.i("BRTC-Impl", "startLocalAudio with quality :" + quality);
        if (mainHandler == null) return;
        mainHandler.post(new LocalAudioStartTask(this, 1));
        // The quality is stored before the capture task is posted; prepareLocalStream uses it when
        // streams are built.
        audioQuality = quality;
        // PostTaskRunnable kind 4 casts its owner to VloudClient, so the client is the owner here.
        // If the post fails the flags stay unchanged.
        if (!postTask(new PostTaskRunnable(client, 4))) {
            LogUtil.e("BRTC-Impl", "Failed to post startLocalAudio task");
            return;
        }

        boolean wasAudioEnabled = isStartLocalAudio;
        isStartLocalAudio = true;
        // In the Auto volume type, starting local audio moves the attribute to the voice-call
        // value.
        if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
            setSystemVolumeType(configuredSystemVolumeType);
        }

        // The fake audio source is switched on only on the change from not started to started.
        if (client != null && !wasAudioEnabled) {
            client.EnableFakeAudioSourcePlay(true);
        }
    }

    /**
     * Starts the camera preview on a preferred camera. The camera switch is posted after the
     * preview set-up, and only when the id differs from the last one, ignoring case.
     */
    @Override
    public void startLocalPreview(String videoId, BRTCVideoView view) {
        LogUtil.i("BRTC-Impl", "startLocalPreview with preferred camera id: " + videoId);
        boolean differentCameraId = preferredCameraId.compareToIgnoreCase(videoId) != 0;
        preferredCameraId = videoId;
        startLocalPreviewInternal(view);

        if (differentCameraId) {
            switchMultipleCamera(preferredCameraId);
        }
    }

    /**
     * Main-thread preparation of the local preview: it needs a joined room and skips views already
     * attached. Screen sharing in the Big slot is stopped instead of starting the camera.
     */
    public void startLocalPreviewInternal(BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;

        // The view is remembered even when the call returns early below.
        cameraView = view;
        if (localStreams == null) {
            LogUtil.w("BRTC-Impl", "Start local video preview need to join room first");
            return;
        }

        // With the screen in the Big slot, the call only stops screen capture and returns; a
        // second call is needed to start the camera.
        if (screenCapture.isEnabled() && ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            stopScreenCapture();
            return;
        }

        BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
        // An entry whose stream id is the string "null" gets a new random id before the preview
        // starts.
        if (stream.getStreamId().equals("null")) {
            String streamID = UUID.randomUUID().toString();
            localStreams.addStream(streamID, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            stream = localStreams.getMainBRTCVloudStream();
        }

        BRTCVloudStream br = stream;

        final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
        // findCanvas makes a second call with the same view a no-op.
        if (stream.findCanvas(canvas.getCanvas()) != null) {
            LogUtil.w("BRTC-Impl", "Already set preview video view(" + view + ")");
            return;
        }

        // Orientation tracking starts with the camera preview; stopLocalPreviewInternal and screen
        // capture disable it again.
        orientationEventListener.enable();

        if (mainHandler == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // On the main thread the adapter canvas is reset and its renderer added to the
                // main local entry.
                canvas.reset();
                br.addCanvas(canvas.getCanvas());
            }
        });
    }

    /**
     * Posts music playback as VideoEncoderParamTask kind 0. The result is true on every path, so
     * it does not report whether the task was posted.
     */
    public boolean startPlayMusic(VloudMusicParam param) {
        if(client == null) return true;
        if(handler == null || handlerThread == null || !handlerThread.isAlive())
            return true;
        handler.post(new VideoEncoderParamTask(this, param, 0));
        return true;
    }

    /**
     * RemoteViewStartTask built with the view first runs startRemoteViewLambda on the main thread.
     */
    @Override
    public void startRemoteView(String uid, int streamType, BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;
        if (mainHandler == null) return;
        mainHandler.post(new RemoteViewStartTask(this, view, uid, streamType));
    }

    /**
     * Starts screen capture with an optional preview view and settings. The media service starts
     * on Android Q and newer before the capturer check. The orientation argument picks the Big or
     * Sub slot for the screen.
     */
    @Override
    public void startScreenCapture(int orientation, BRTCVideoView previewView, BRTCSendVideoConfig screenConfig,
                                   BRTCScreenShareConfig screenShareParams) {

        // A view of the wrong type is skipped, but capture still starts.
        if (checkVideoViewType(previewView)) {
            screenView = previewView;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Intent intent = new Intent(context, MediaService.class);
            context.startService(intent);
        }

        if (screenCapture == null) return;

        // The camera orientation listener is off while the screen is shared.
        orientationEventListener.disable();
        if (screenConfig != null) {
            this.screenConfig = screenConfig;
        }
        // The floating window is only shown when the share parameters carry a view.
        View floatView = screenShareParams.floatingView;
        if (floatView != null) {
            screenCapture.showFloatingWindow(floatView);
        }

        ScreenType = BRTCDef.BRTCVideoStreamType.fromInt(orientation);

        // Only an unsupported OS version is reported as an error, as -1309; other start results
        // are not passed on.
        BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE code = screenCapture.start();

        if (code == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
            reportError(-1309);
        }
    }

    /**
     * Stops local audio on the work thread through HideFloatingWindowTask kind 2, whose owner is
     * the client. It then updates the Auto volume type and switches the fake audio source off if
     * audio had been started.
     */
    @Override
    public void stopLocalAudio() {
        LogUtil.i("BRTC-Impl", "stopLocalAudio");
        if(handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new HideFloatingWindowTask(client, 2));

            boolean wasAudioEnabled = isStartLocalAudio;
            isStartLocalAudio = false;
            if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
                setSystemVolumeType(configuredSystemVolumeType);
            }

            if (client != null && wasAudioEnabled) {
                client.EnableFakeAudioSourcePlay(false);
            }
        }
    }

    /**
     * HideFloatingWindowTask kind 3 runs stopLocalPreviewInternal on the work thread.
     */
    @Override
    public void stopLocalPreview() {
        if(handler == null || handlerThread == null || !handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Cannot stop local preview because handler thread had been destroyed");
            return;
        }
        handler.post(new HideFloatingWindowTask(this, 3));
    }

    /**
     * Posts PlayMusicStopTask kind 0, which stops the music with the given id.
     */
    public void stopPlayMusic(int id) {
        if(client == null) return;
        if(handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new PlayMusicStopTask(this, id, 0));
    }

    /**
     * A null user id is ignored; otherwise the stop logic runs in stopRemoteViewLambda on the work
     * thread.
     */
    @Override
    public void stopRemoteView(String uid, int streamType) {
        if (uid == null) return;
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new RemoteViewStopTask(this, uid, streamType, 2));
    }

    /**
     * Hides the floating window and stops capture. When the capturer refuses to stop, the media
     * service is left running.
     */
    @Override
    public void stopScreenCapture() {
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            if (!screenCapture.stop()) {
                LogUtil.e("BRTC-Impl", "Failed pause stop screen capture");
                return;
            }

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                Intent intent = new Intent(context, MediaService.class);
                context.stopService(intent);
            }
        }
    }

    /**
     * CameraSwitchTask toggles the camera on the work thread.
     */
    @Override
    public void switchCamera() {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new CameraSwitchTask(this, 3));
    }


    /*** Private parts the body above uses ***/

    /**
     * Local stream events (enter, publish, unpublish, audio mute, stats); nothing in the tree sets
     * one, so eventListener stays null and the callbacks above are skipped.
     */
    interface LocalStreamEventListener {
        /**
         * Reports the result of the enter step; onLocalStreamPublished follows with the same
         * stream id.
         */
        void onLocalStreamEnter(int code, String streamId, String msg);

        void onLocalStreamPublished(int code, String streamId);

        void onLocalStreamUnPublished(int code, String streamId);

        void onLocalAudioMuted(boolean muted);

        void onStatsReport(VloudStream stream, StatsReport[] reports);
    }

    /**
     * Null unless assigned, in which case the local stream callbacks and stats reports are
     * forwarded to it.
     */
    private LocalStreamEventListener eventListener;
    /**
     * Publish failure codes with their own error code; a code not listed is reported as -1302.
     */
    private final Map<Integer, Integer> errorCodeMap = new HashMap<>();
    // Statistics interval of the client, in seconds (STATISTICS_DELAY / 1000)
    private int reportInterval = STATISTICS_DELAY / 1000;
    // Proxy info address handed to VloudClient.create; nothing sets one here
    private String proxyInfoReqUri;
    // Remote streams are subscribed as soon as they are published; nothing turns it on here
    private boolean autoRecvMode;

    /**
     * Track events of a stream, handled by StreamEventObserver.
     */
    enum MEDIATRACK_EVENT_TYPE {
        /**
         * Each constant names whether an audio or video track was added to or removed from a
         * stream.
         */
        AUDIO_TRACK_ADDED, AUDIO_TRACK_REMOVED, VIDEO_TRACK_ADDED, VIDEO_TRACK_REMOVED
    }

    /**
     * The properties of a stream read at callback time, so a posted task sees the stream as it was
     * then. Reading them may throw IllegalStateException.
     */
    class StreamPropertyCollection {
        /**
         * The stream reference is kept so calculateStatistics can skip collections without one.
         */
        private final VloudStream stream;
        private final String userId;
        private final String streamId;
        private final boolean local;
        private final boolean screenShare;
        private final boolean hasAudio;
        private final boolean hasVideo;
        private final boolean audioEnable;
        private final boolean videoEnable;

        /**
         * Every value is read once here. Null ids become "", and screenShare is true only when a
         * config exists and its video type is SCREEN.
         */
        StreamPropertyCollection(VloudStream stream) {
            this.stream = stream;
            String uid = stream.getUserId();
            String sid = stream.getStreamId();
            this.userId = uid == null ? "" : uid;
            this.streamId = sid == null ? "" : sid;
            this.local = stream.isLocal();
            VloudStreamConfig streamConfig = stream.getConfig();
            this.screenShare = streamConfig != null && streamConfig.getVideoStreamType() == VloudStreamConfig.VideoStreamType.SCREEN;
            this.hasAudio = stream.hasAudio();
            this.hasVideo = stream.hasVideo();
            this.audioEnable = stream.isAudioEnable();
            this.videoEnable = stream.isVideoEnable();
        }

        VloudStream getStream() {
            return stream;
        }

        String getUserId() {
            return userId;
        }

        String getStreamId() {
            return streamId;
        }

        boolean isLocal() {
            return local;
        }

        boolean isScreenShare() {
            return screenShare;
        }

        boolean hasAudio() {
            return hasAudio;
        }

        boolean hasVideo() {
            return hasVideo;
        }

        boolean isAudioEnable() {
            return audioEnable;
        }

        boolean isVideoEnable() {
            return videoEnable;
        }
    }

    /**
     * Reports with no extra information, so the listener is always told.
     */
    final void reportError(final int errcode, String msg) {
        reportError(errcode, msg, null);
    }

    /**
     * Logs the error and tells the listener, unless extraInfo says "reportErrorToOutside" false.
     */
    final void reportError(final int errcode, String msg, Bundle extraInfo) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, TAG, "reportError, code: " + errcode + ", msg: " + msg);
        // The key defaults to true when absent, so only an explicit false keeps the error
        // internal.
        if (extraInfo != null && !extraInfo.getBoolean("reportErrorToOutside", true)) {
            return;
        }
        getEventHandler().onError(errcode, msg, extraInfo);
    }

    /**
     * Stream subscription choices in runAttachRemoteView and stopRemoteViewLambda depend on this
     * mode.
     */
    final boolean isAutoRecvMode() {
        return autoRecvMode;
    }

    // Only an anchor may send audio and video
    private boolean hasAudioPurview() {
        return roleType == BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    }

    private boolean hasVideoPurview() {
        return roleType == BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    }

    /**
     * Builds the custom-info JSON for the join config, for example {"comments":"abc"}, or {} when
     * there are no comments.
     */
    private String getJoinCustomConfig(String comments) {
        JSONObject customInfo = new JSONObject();
        try {
            if (comments != null) {
                customInfo.put("comments", comments);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return customInfo.toString();
    }

    /**
     * Prints each report when stats printing is on, then passes the whole array to eventListener;
     * callers must make sure that listener is set.
     */
    private void processStatsReports(VloudStream stream, StatsReport[] reports) {
        if (printStatsReport) {
            for (StatsReport report : reports) {
                Log.v(NATIVE_TAG_STATS_REPORT, String.valueOf(report));
            }
        }
        eventListener.onStatsReport(stream, reports);
    }

    // Fits the small stream config into the aspect ratio of the given big config
    private void updateSmallVideoResolution(BRTCSendVideoConfig bigConfig) {
        // Copies the small size out, fits it to the big layer with updateSmallVideoResolution, and
        // writes the result back into smallVideoConfig in place.
        Size smallSize = updateSmallVideoResolution(new Size(bigConfig.resolution.width, bigConfig.resolution.height),
                new Size(smallVideoConfig.resolution.width, smallVideoConfig.resolution.height));
        smallVideoConfig.resolution.width = smallSize.width;
        smallVideoConfig.resolution.height = smallSize.height;
    }

    /**
     * Posts the camera switch to the work thread, where the preferred id is also stored on the
     * wrapper.
     */
    private void switchMultipleCamera(String cameraId) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(() -> switchMultipleCameraLambda(cameraId));
    }

    /*** Tasks posted to the work and main threads: each carries its arguments to one method ***/

    static final class RoomErrorTask implements Runnable {
        /**
         * Each owner is typed as Object and cast in run, so it must be the type that the chosen
         * branch expects; a mismatch throws ClassCastException on the thread running the task.
         */
        private final Object owner;
        private final int kind;

        RoomErrorTask(Object owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        /**
         * Runs the observer's room-error handling, whatever kind was given.
         */
        @Override
        public void run() {
            ClientEventObserver.runProcessRoomError((ClientEventObserver) owner);
        }
    }

    /**
     * Runs the observer's local-preview handling for a ClientEventObserver owner.
     */
    static final class StartPreviewTask implements Runnable {
        private final Object owner;
        private final int kind;

        StartPreviewTask(Object owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void run() {
            ClientEventObserver.runLocalPreview((ClientEventObserver) owner);
        }
    }

    /**
     * Kind 0 passes a users page to the observer; any other kind passes a room error message
     * string.
     */
    static final class AddLocalPreviewTask implements Runnable {
        private final ClientEventObserver owner;
        private final Object arg;
        private final int kind;

        AddLocalPreviewTask(ClientEventObserver owner, Object arg, int kind) {
            this.owner = owner;
            this.arg = arg;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 0) {
                ClientEventObserver.runUserPageInfo(owner, (VloudClientImp.UsersPageInfo) arg);
            } else {
                ClientEventObserver.runRoomError(owner, (String) arg);
            }
        }
    }

    static final class EvictionOrUnpublishTask implements Runnable {
        private final Object owner;
        private final Object arg;
        private final int kind;

        EvictionOrUnpublishTask(Object owner, Object arg, int kind) {
            this.owner = owner;
            this.arg = arg;
            this.kind = kind;
        }

        @Override
        public void run() {
            // Kind 0 handles an unpublished stream, kind 1 an eviction, and any other kind, posted
            // by setAudioEncoderConfiguration with 2, stores an audio config on a VloudRTC owner.
            switch (kind) {
                case 0:
                    ClientEventObserver.runStreamUnpublished((ClientEventObserver) owner, (StreamPropertyCollection) arg);
                    break;
                case 1:
                    ClientEventObserver.runEvicted((ClientEventObserver) owner, (VloudUser) arg);
                    break;
                default:
                    ((VloudRTC) owner).runSetAudioEncoderConfiguration((BRTCSendAudioConfig) arg);
                    break;
            }
        }
    }

    /**
     * Kind 0 handles a participant join, any other kind a user join found by a query.
     */
    static final class ParticipantJoinTask implements Runnable {
        private final ClientEventObserver owner;
        private final VloudUser user;
        private final int kind;

        ParticipantJoinTask(ClientEventObserver owner, VloudUser user, int kind) {
            this.owner = owner;
            this.user = user;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 0) {
                ClientEventObserver.runParticipantJoin(owner, user);
            } else {
                ClientEventObserver.runQueryUserJoin(owner, user);
            }
        }
    }

    /**
     * Kinds 0 and 1 handle user-list joins, the second for late arrivals; any other kind handles a
     * participant leaving.
     */
    static final class ParticipantLeftOrUserTask implements Runnable {
        private final ClientEventObserver owner;
        private final VloudUser user;
        private final int kind;

        ParticipantLeftOrUserTask(ClientEventObserver owner, VloudUser user, int kind) {
            this.owner = owner;
            this.user = user;
            this.kind = kind;
        }

        @Override
        public void run() {
            switch (kind) {
                case 0:
                    ClientEventObserver.runUserListParticipantJoin(owner, user);
                    break;
                case 1:
                    ClientEventObserver.runUserListParticipantJoinLate(owner, user);
                    break;
                default:
                    ClientEventObserver.runParticipantLeft(owner, user);
                    break;
            }
        }
    }

    /**
     * Hands the property collection and user to the observer's query-stream handling.
     */
    static final class ConnectionChangeTask implements Runnable {
        private final ClientEventObserver owner;
        private final StreamPropertyCollection collection;
        private final VloudUser user;
        private final int kind;

        ConnectionChangeTask(ClientEventObserver owner, StreamPropertyCollection collection, VloudUser user, int kind) {
            this.owner = owner;
            this.collection = collection;
            this.user = user;
            this.kind = kind;
        }

        @Override
        public void run() {
            ClientEventObserver.runQueryUserStream(owner, collection, user);
        }
    }

    static final class HideFloatingWindowTask implements Runnable {
        private final Object owner;
        private final int kind;

        HideFloatingWindowTask(Object owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void run() {
            // Kind 0 dispatches room error handling, kind 2 stops audio on a VloudClient owner
            // (posted by stopLocalAudio), and any other kind stops the local preview on a VloudRTC
            // owner (posted by stopLocalPreview with 3).
            switch (kind) {
                case 0:
                    ClientEventObserver.runDispatchProcessRoomError((ClientEventObserver) owner);
                    break;
                case 2:
                    ((VloudClient) owner).stopLocalAudio();
                    break;
                default:
                    ((VloudRTC) owner).stopLocalPreviewInternal();
                    break;
            }
        }
    }

    /**
     * Kind 0 starts the local preview for a stream entry and view; any other kind delivers a
     * room-synced event with a room id and room info.
     */
    static final class LocalPreviewTask implements Runnable {
        private final Object owner;
        private final Object arg;
        private final Object arg2;
        private final int kind;

        LocalPreviewTask(Object owner, Object arg, Object arg2, int kind) {
            this.owner = owner;
            this.arg = arg;
            this.arg2 = arg2;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 0) {
                ((VloudRTC) owner).runStartLocalPreview((BRTCVloudStream) arg, (BRTCVideoView) arg2);
            } else {
                ClientEventObserver.runRoomSynced((ClientEventObserver) owner, (String) arg, (VloudRoomInfo) arg2);
            }
        }
    }

    static final class StreamPublishedTask implements Runnable {
        private final ClientEventObserver owner;
        private final StreamPropertyCollection collection;
        private final int kind;

        StreamPublishedTask(ClientEventObserver owner, StreamPropertyCollection collection, int kind) {
            this.owner = owner;
            this.collection = collection;
            this.kind = kind;
        }

        @Override
        public void run() {
            // Kinds 0 and 1 handle user-list stream publishes, the second for late arrivals; any
            // other kind handles an ordinary stream publish.
            switch (kind) {
                case 0:
                    ClientEventObserver.runUserListStreamPublished(owner, collection);
                    break;
                case 1:
                    ClientEventObserver.runUserListStreamPublishedLate(owner, collection);
                    break;
                default:
                    ClientEventObserver.runStreamPublished(owner, collection);
                    break;
            }
        }
    }

    /**
     * Tells the observer whether the last user page was reached.
     */
    static final class UserListPageTask implements Runnable {
        private final ClientEventObserver owner;
        private final boolean isEof;
        private final int kind;

        UserListPageTask(ClientEventObserver owner, boolean isEof, int kind) {
            this.owner = owner;
            this.isEof = isEof;
            this.kind = kind;
        }

        @Override
        public void run() {
            ClientEventObserver.runUserListPageNotify(owner, isEof);
        }
    }

    /**
     * Kind 3 starts the statistics loop on a VloudRTC owner; any other kind starts local audio on
     * a VloudClient owner, as startLocalAudio posts with 4.
     */
    static final class PostTaskRunnable implements Runnable {
        private final Object owner;
        private final int kind;

        PostTaskRunnable(Object owner, int kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 3) {
                ((VloudRTC) owner).initStatisticsReporterInternal();
            } else {
                ((VloudClient) owner).startLocalAudio();
            }
        }
    }

    static final class VideoEncoderParamTask implements Runnable {
        private final VloudRTC rtc;
        private final Object arg;
        private final int kind;

        VideoEncoderParamTask(VloudRTC rtc, Object arg, int kind) {
            this.rtc = rtc;
            this.arg = arg;
            this.kind = kind;
        }

        @Override
        public void run() {
            // Kind 0 starts music playback, kind 2 adds a local preview canvas, and any other
            // kind, posted with 3, applies new encoder settings.
            switch (kind) {
                case 0:
                    rtc.startPlayMusicLambda((VloudMusicParam) arg);
                    break;
                case 2:
                    rtc.runAddLocalPreviewCanvas((BRTCVideoView) arg);
                    break;
                default:
                    rtc.setVideoEncoderParamLambda((BRTCSendVideoConfig) arg);
                    break;
            }
        }
    }

    /**
     * Two constructors with the same arguments in a different order decide the branch, so swapping
     * the view and user id chooses the other path.
     */
    static final class RemoteViewStartTask implements Runnable {
        private final VloudRTC rtc;
        private final String userId;
        private final int streamType;
        private final BRTCVideoView view;
        // true: set up the canvas on the main thread; false: add it to the stream on the work thread
        private final boolean setup;

        /**
         * User id first: the stream side, adding the canvas to an existing entry on the work
         * thread.
         */
        RemoteViewStartTask(VloudRTC rtc, String userId, int streamType, BRTCVideoView view) {
            this.rtc = rtc;
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
            this.setup = false;
        }

        /**
         * View first: the main-thread side, setting up the canvas and posting the attach task.
         */
        RemoteViewStartTask(VloudRTC rtc, BRTCVideoView view, String userId, int streamType) {
            this.rtc = rtc;
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
            this.setup = true;
        }

        @Override
        public void run() {
            if (setup) {
                rtc.startRemoteViewLambda(view, userId, streamType);
            } else {
                rtc.runAddRemoteCanvas(userId, streamType, view);
            }
        }
    }

    /**
     * Kind 0 attaches a remote view on the work thread; any other kind, posted on the main thread,
     * starts a remote view removal.
     */
    static final class RemoteViewTask implements Runnable {
        private final VloudRTC rtc;
        private final String userId;
        private final int streamType;
        private final BRTCVideoView view;
        private final int kind;

        RemoteViewTask(VloudRTC rtc, String userId, int streamType, BRTCVideoView view, int kind) {
            this.rtc = rtc;
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 0) {
                rtc.runAttachRemoteView(userId, streamType, view);
            } else {
                rtc.runRemoveRemoteView(userId, streamType, view);
            }
        }
    }

    /**
     * Reattaches a remote entry to a new view after updateRemoteViewLambda set the canvas up.
     */
    static final class UpdateRemoteViewTask implements Runnable {
        private final VloudRTC rtc;
        private final String userId;
        private final int streamType;
        private final BRTCVideoView view;

        UpdateRemoteViewTask(VloudRTC rtc, String userId, int streamType, BRTCVideoView view) {
            this.rtc = rtc;
            this.userId = userId;
            this.streamType = streamType;
            this.view = view;
        }

        @Override
        public void run() {
            rtc.runReattachRemoteView(userId, streamType, view);
        }
    }

    /**
     * Carries a user id and stream type to stopRemoteViewLambda.
     */
    static final class RemoteViewStopTask implements Runnable {
        private final VloudRTC rtc;
        private final String userId;
        private final int streamType;
        private final int kind;

        RemoteViewStopTask(VloudRTC rtc, String userId, int streamType, int kind) {
            this.rtc = rtc;
            this.userId = userId;
            this.streamType = streamType;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.stopRemoteViewLambda(userId, streamType);
        }
    }

    /**
     * Runs performLeaveRoom; leaveRoom posts it right before quitting the work thread.
     */
    static final class CameraRecoveryTask implements Runnable {
        private final VloudRTC rtc;
        private final int kind;

        CameraRecoveryTask(VloudRTC rtc, int kind) {
            this.rtc = rtc;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.performLeaveRoom();
        }
    }

    /**
     * Runs the camera toggle on the work thread.
     */
    static final class CameraSwitchTask implements Runnable {
        private final VloudRTC rtc;
        private final int kind;

        CameraSwitchTask(VloudRTC rtc, int kind) {
            this.rtc = rtc;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.switchCameraLambda();
        }
    }

    /**
     * Runs the microphone permission check on the main thread.
     */
    static final class LocalAudioStartTask implements Runnable {
        private final VloudRTC rtc;
        private final int kind;

        LocalAudioStartTask(VloudRTC rtc, int kind) {
            this.rtc = rtc;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.startLocalAudioLambda();
        }
    }

    /**
     * Carries a music id to runPausePlayMusic.
     */
    static final class PausePlayMusicTask implements Runnable {
        private final VloudRTC rtc;
        private final int id;
        private final int kind;

        PausePlayMusicTask(VloudRTC rtc, int id, int kind) {
            this.rtc = rtc;
            this.id = id;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.runPausePlayMusic(id);
        }
    }

    /**
     * Carries a music id to runResumePlayMusic.
     */
    static final class ResumePlayMusicTask implements Runnable {
        private final VloudRTC rtc;
        private final int id;

        ResumePlayMusicTask(VloudRTC rtc, int id) {
            this.rtc = rtc;
            this.id = id;
        }

        @Override
        public void run() {
            rtc.runResumePlayMusic(id);
        }
    }

    /**
     * Kind 0 treats the value as a music id to stop; any other kind treats it as the user count
     * for runPullUsers.
     */
    static final class PlayMusicStopTask implements Runnable {
        private final VloudRTC rtc;
        private final int value;
        private final int kind;

        PlayMusicStopTask(VloudRTC rtc, int value, int kind) {
            this.rtc = rtc;
            this.value = value;
            this.kind = kind;
        }

        @Override
        public void run() {
            if (kind == 0) {
                rtc.stopPlayMusicLambda(value);
            } else {
                rtc.runPullUsers(value);
            }
        }
    }

    /**
     * Carries the user id array to runQueryUser.
     */
    static final class QueryUserTask implements Runnable {
        private final VloudRTC rtc;
        private final String[] users;
        private final int kind;

        QueryUserTask(VloudRTC rtc, String[] users, int kind) {
            this.rtc = rtc;
            this.users = users;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.runQueryUser(users);
        }
    }

    /**
     * Posted on the main thread; runRemoveLocalPreview then moves the canvas removal to the work
     * thread.
     */
    static final class RemoveLocalPreviewTask implements Runnable {
        private final VloudRTC rtc;
        private final BRTCVideoView view;
        private final int kind;

        RemoveLocalPreviewTask(VloudRTC rtc, BRTCVideoView view, int kind) {
            this.rtc = rtc;
            this.view = view;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.runRemoveLocalPreview(view);
        }
    }

    /**
     * Carries the SEI payload and repeat count to the big local stream.
     */
    static final class SendSeiMessageTask implements Runnable {
        private final VloudRTC rtc;
        private final byte[] data;
        private final int repeatCount;
        private final int kind;

        SendSeiMessageTask(VloudRTC rtc, byte[] data, int repeatCount, int kind) {
            this.rtc = rtc;
            this.data = data;
            this.repeatCount = repeatCount;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.runSendSEIMsg(data, repeatCount);
        }
    }

    /**
     * Carries the capture volume to runSetAudioCaptureVolume on the work thread.
     */
    static final class SetAudioCaptureVolumeTask implements Runnable {
        private final VloudRTC rtc;
        private final int volume;
        private final int kind;

        SetAudioCaptureVolumeTask(VloudRTC rtc, int volume, int kind) {
            this.rtc = rtc;
            this.volume = volume;
            this.kind = kind;
        }

        @Override
        public void run() {
            rtc.runSetAudioCaptureVolume(volume);
        }
    }
}
