package org.jaltavia.sdk.adapter.vloudcore;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Log;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.StatsReport;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudCustomAudio;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xj.j_2;
import xj.m_2;
import xj.s_2;

public class VloudRTC extends ABRTC {

  VloudStreamObserver streamObserver = new VloudStreamObserver() {
    @Override
    public void onPublishSuccess(VloudStream stream) {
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

      // Codes missing from errorCodeMap are reported as -1302; the listener still receives the raw
      // code.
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
      // Stats are not processed at all when no listener is set.
      if (eventListener == null) {
        return;
      }
      processStatsReports(stream, reports);
    }
  };

  ScreenCapturerAndroid screenCapturerAndroid;
  BRTCScreenCapture screenCapture;
  BRTCVideoView cameraView;
  VloudClient client;
  LocalStreamWrapper localStreams;

  private JoinConfig config;

  /**
   * Keyed by remote user id.
   */
  final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
  private boolean audioSetSmallStreamRatio;

  private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
  private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
  private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
  private BRTCSendVideoConfig smallVideoConfig;

  private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;

  private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
  private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;


  private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

  BRTCDef.BRTCVideoStreamType ScreenType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;

  private String preferredCameraId = "";
  CameraCaptureWrapper cameraCaptureWrapper;
  private Bitmap mVideoBitmap;
  /**
   * Frame rate handed to setVideoMuteImage together with mVideoBitmap.
   */
  private int mVideoBitmapFps = 5;

  private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();


  final boolean prepareLocalStream(BRTCDef.BRTCVideoStreamType streamType, boolean isScreen) {
    if (localStreams == null) {
      Log.e("BRTC-Impl", "Failed to create local stream because base stream object is null.");
      return false;
    }

    if (cameraCaptureWrapper != null) {
      if (cameraEnumType != null && !cameraEnumType.equals("")) {
        cameraCaptureWrapper.setCameraEnumerator(cameraEnumType, cameraToTexture);
      }
      cameraCaptureWrapper.setPreferredCameraId(preferredCameraId);
    }
    // Snapshot of the fake-camera state taken before getCameraCapture() runs, so the check below
    // can tell whether the fake camera was swapped for a real one in between.
    boolean isCameraFake = cameraCaptureWrapper.isCameraFake();
    VideoCapturer videoCapturer = (screenCapture.isEnabled() && isScreen)
        ? screenCapturerAndroid
        : cameraCaptureWrapper.getCameraCapture();

    VloudStream existingStream = localStreams.getVloudStream(streamType);
    // A stream that already exists is never rebuilt here: the observer is re-attached and only the
    // capturer may change, so config changes need releaseLocalStream first.
    if (existingStream != null) {
      existingStream.registerObserver(streamObserver);

      boolean isOtherFake = cameraCaptureWrapper.isCameraFake();
      boolean isCamera = videoCapturer instanceof CameraVideoCapturer;
      LogUtil.d("BRTC-Impl", "isCameraFake: " + isCameraFake + " isCameraFake(): " + isOtherFake
          + " videoCapturer: " + isCamera);

      // the fake camera was replaced by a real one: attach the real capturer
      if (isCameraFake && !cameraCaptureWrapper.isCameraFake() && isCamera) {
        updateClosestSupportedCameraCaptureResolution(videoCapturer);
        LogUtil.d("BRTC-Impl", "videoConfig: width: " + videoConfig.resolution.width
            + " height: " + videoConfig.resolution.height + " orientationMode: "
            + videoConfig.orientationMode);
        existingStream.setVideoCapture(videoCapturer, videoConfig.orientationMode.ordinal());
      }

      return true;
    }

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

    String streamId = localStreams.getBRTCVloudStreamByStreamType(streamType).getStreamId();

    // Screen capture gets the exact screenConfig format, while a camera gets the closest supported
    // resolution.
    BRTCSendVideoConfig video = videoConfig;
    if (screenCapture.isEnabled() && isScreen) {
      video = screenConfig;
      videoCapturer.setCaptureFormat(new VloudVideoCaptureFormat(screenConfig.resolution.width,
          screenConfig.resolution.height, screenConfig.frameRate));
    } else {
      updateClosestSupportedCameraCaptureResolution(videoCapturer);
    }

    LogUtil.i("BRTC-Impl", "Create local stream with stream id " + streamId);
    // The small stream always follows the chosen codec; its resolution is derived from the big
    // config only when audioSetSmallStreamRatio is set.
    if (smallVideoConfig != null) {
      smallVideoConfig.codec = chooseCodec;
      if (audioSetSmallStreamRatio) {
        updateSmallVideoResolution(video);
      }
    }

    // Defaults when no wrapper exists: video on, audio off.
    boolean isEnableVideo = true;
    boolean isEnableAudio = false;

    BRTCVloudStream brtcVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
    if (brtcVloudStream != null) {
      isEnableVideo = !brtcVloudStream.isMutedVideo();
      isEnableAudio = !brtcVloudStream.isMutedAudio();
      LogUtil.d("BRTC-Impl", "prepareLocalStream, videoEnable: " + isEnableVideo + ", audioEnable: " + isEnableAudio);
      brtcVloudStream.setHasAudio(hasAudioPurview());
      brtcVloudStream.setHasVideo(hasVideoPurview());
    }

    VloudStream localStream = VloudStream.create(createConfig(streamId, audioConfig, video, smallVideoConfig, streamType, isEnableAudio, isEnableVideo, screenCapture.isEnabled()), localUserId, roomId);
    localStream.registerObserver(streamObserver);
    LogUtil.d("BRTC-Impl", "videoConfig: " + video.resolution.width+"x"+ video.resolution.height
        + " orientationMode: " + video.orientationMode);

    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC",
        "Final local stream video size : (big: " + video.resolution.width+"x"+video.resolution.height
            + ")(small: " + ((smallVideoConfig == null)?"no set":(smallVideoConfig.resolution.width+"x"+smallVideoConfig.resolution.height)) + ")");
    localStream.setVideoCapture(videoCapturer, video.orientationMode.ordinal());
    localStream.setLocalVideoFrameListener(videoFrameListener);
    localStream.startReportStatus();
    VloudCustomAudio customAudio = VloudClient.getCustomAudio();
    // The audio frame callback is attached only when a listener is set on audioFrameListener.
    if (customAudio != null) {
        if(audioFrameListener.getListener() != null) {
            customAudio.setAudioFrameCallback(audioFrameListener);
        }
    }
    localStream.setVideoMuteImage(mVideoBitmap, mVideoBitmapFps);

    // The Sub stream carries no local audio, so the mic permission check and audio start apply to
    // every other stream type only.
    if (streamType != BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {

      if (!BRTCUtils.hasMicPhonePermission(context)) {
        reportError(-1317);
      }

      // These flags stay off in audioConfig for every later call, since nothing here turns them
      // back on.
      if (audioQuality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
        audioConfig.enableNs = false;
        audioConfig.enableHighpassFilter = false;
      }
      localStream.startLocalAudio(audioQuality.getValue());
      localStream.startGetAudioLevel(100);
    }

    if (brtcVloudStream != null) {
      brtcVloudStream.setVloudStream(localStream);
    }

    // Runs after setVloudStream so the stored encoder rotation reaches the stream just created.
    setVideoEncoderRotation(videoEncoderRotation);

    // False when no BRTCVloudStream wrapper exists for this type, even though the stream was
    // created.
    return localStreams.getVloudStream(streamType) != null;
  }

  /**
   * Returns true whenever the command is recognised, even if nothing was dumped; malformed JSON is
   * only printed.
   */
  private boolean processDebugParams(String params) {
    if (params.equalsIgnoreCase("startDumpLocalAudioData") || params.equalsIgnoreCase("stopDumpLocalAudioData")) {
      if (localStreams != null) {
        VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (vloudStream != null && vloudStream.isAudioEnable()) {
          VloudClient.processLocalAudioDataDump(params);
        }
      }
      return true;
    } else if (params.contains("startDumpRemoteUserVideoData")) {
      try {
        JSONObject dumpParams = new JSONObject(params);
        // Expects a JSON object whose "startDumpRemoteUserVideoData" value is an array of user
        // ids; unknown ids are skipped.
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
    return false;
  }

  final boolean releaseLocalStream(boolean unPublish, BRTCDef.BRTCVideoStreamType streamType) {
    LogUtil.i("BRTC-Impl", "Release local stream, unpublish(" + unPublish + ")");

    if (localStreams == null || localStreams.getVloudStream(streamType) == null) {
      Log.w("BRTC-Impl", "Failed to release local stream because base stream object is null.");
      return false;
    }

    VloudStream localStream = localStreams.getVloudStream(streamType);
    if (unPublish) {
      // Media is disabled and the observer detached before unPublish, in that order.
      localStream.enableAudio(false);
      localStream.enableVideo(false);

      localStream.unregisterObserver();
      localStream.unPublish();
      LogUtil.d("BRTC-Impl", "releaseLocalStream, unpublish");
    }
    if (client != null) {
      client.removeStream(localStream);
    }
    localStream.release();
    BRTCVloudStream brtcVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
    if (brtcVloudStream != null) {
      brtcVloudStream.setVloudStream(null);
    }
    // Only the Sub entry is removed; other types keep their BRTCVloudStream with a null stream, so
    // its mute state is read again by the next prepareLocalStream.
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
   * Logs every decoder and encoder that lists "video/avc", one entry per matching type; nothing is
   * logged when none match.
   */
  final void reportMediaCodecInfo() {
    MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
    MediaCodecInfo[] codecs = codecList.getCodecInfos();
    s_2 root = new s_2();
    m_2 jsonArray = new m_2();
    for (MediaCodecInfo info : codecs) {
      if (info != null) {
        for (String supportType : info.getSupportedTypes()) {
          if (supportType.equalsIgnoreCase("video/avc")) {
            s_2 detailObject = new s_2();
            String name = info.getName();
            detailObject.m("name", name);
            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(supportType);
            if (capabilities != null) {

              // getMaxSupportedInstances needs API 23.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                detailObject.l("maxInstances", capabilities.getMaxSupportedInstances());
              }

              StringBuilder builder = new StringBuilder();
              // Each format is written as hex with a trailing separator, e.g. 21 becomes "0x15, ".
              for (int color : capabilities.colorFormats) {
                builder.append("0x")
                    .append(Integer.toHexString(color))
                    .append(", ");
              }
              detailObject.m("colorFormats", builder.toString());
            }
            // isSoftwareOnly and isHardwareAccelerated need API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

              detailObject.k("isSoftwareOnly", info.isSoftwareOnly());
              detailObject.k("isHardwareAccelerated", info.isHardwareAccelerated());
            }
            jsonArray.a.add(detailObject);
          }
        }
      }
    }
    if (jsonArray.size() > 0) {
      root.a.put("video_avc", jsonArray);
      j_2 jsonWriter = new j_2();
      String result = jsonWriter.m(root);
      BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "logMediaCodecInfo: " + result);
    }
  }

  /**
   * Preview is stopped and started again on the main local stream; does nothing when no stream
   * exists.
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
        localStream.unPreview();
        localStream.preview();
      }
    }
  }

  private String cameraEnumType;
  private boolean cameraToTexture;


  /**
   * Scale is applied before rotation, e.g. 640x480 becomes 320x240, then 240x320.
   */
  private Bitmap rotateBitmap(Bitmap origin) {
    Matrix matrix = new Matrix();
    matrix.postScale(0.5f, 0.5f);
    matrix.postRotate(90);
    return Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
  }

  private boolean enableVideoColored;

  /**
   * Must run on the main thread, and view must be a BRTCAdaptCanvas or the cast throws; each call
   * replaces the previous canvas.
   */
  final boolean setupCanvas(BRTCVideoView view, String streamId, boolean isLocal) {
    checkIsOnMainThread();
    BRTCAdaptCanvas adaptCanvas = (BRTCAdaptCanvas) view;
    // setup new BRTCAdaptCanvas as parent
    adaptCanvas.setAttachedName(streamId);
    adaptCanvas.setEnableVideoColored(enableVideoColored);
    // create new VloudViewRenderer as child
    BRTCVloudCanvas newCanvas = new BRTCVloudCanvas(context);
    newCanvas.setIsPreview(isLocal);
    // setup the VloudViewRenderer
    newCanvas.setAttachedName(streamId);
    newCanvas.setEnableVideoColored(enableVideoColored);
    //  attach the VloudViewRenderer to the SurfaceViewRender and BRTCAdaptCanvas
    LogUtil.i("BRTCVideoView", "Setup a new BRTCVloudCanvas (Parent: " + adaptCanvas.hashCode() + ", FrameLayout: "
        + adaptCanvas.getView().hashCode() + ", VloudViewRenderer:" + newCanvas.getView().hashCode() + ") for " + streamId);
    newCanvas.setViewContainer(adaptCanvas.getView());
    // replace the canvas in BRTCAdaptCanvas
    adaptCanvas.setCanvas(newCanvas);
    return true;
  }

  private DisplayOrientationDetector orientationEventListener;

  boolean isCameraPreview;

  private void stopLocalPreviewInternal() {
    try {
      if (orientationEventListener != null) {
        orientationEventListener.disable();
      }
      isCameraPreview = false;
      cameraView = null;
      // When screen capture is enabled and not routed to Sub, the Big stream carries the screen,
      // so its preview and canvases are left alone.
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
    // Camera capture stops even if the preview teardown threw.
    if (cameraCaptureWrapper != null) {
      cameraCaptureWrapper.stopCapture();
    }
  }

  /**
   * Must run on the Java work thread; the subscribe flag is set before the native call.
   */
  final void subscribe(BRTCVloudStream brtcVloudStream) {
    checkIsOnJavaWorkThread();
    VloudStream vloudStream = brtcVloudStream.getVloudStream();
    if (vloudStream != null) {
      LogUtil.i("BRTC-Impl", "Call native subscribe " + vloudStream.getUserId() + ", " +
          vloudStream.getStreamId());
      brtcVloudStream.setSendSubscribe(true);
      vloudStream.registerObserver(streamObserver);
      vloudStream.subscribe();
      vloudStream.startReportStatus();
      vloudStream.startGetAudioLevel(100);
    } else {
      LogUtil.w("BRTC-Impl", "Want to subscribe [" + brtcVloudStream.getStreamId() + "] but VloudStream is null");
    }
  }

  /**
   * Returns 0 on success or same type, -1 without a wrapper, -2 without a VloudStream, -3 on
   * IllegalStateException.
   */
  private int switchStreamIndex(BRTCVloudStream brtcVloudStream, int type) {
    checkIsOnJavaWorkThread();
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream by type(" + type + ")");
      return -1;
    }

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
        // With a single video stream nothing is switched and the stored type is left unchanged,
        // yet 0 is still returned.
        if (config.getVideoStreamCount() > 1) {
          brtcVloudStream.setStreamType(BRTCDef.BRTCVideoStreamType.fromInt(type));
          // Small maps to index 0; every other type maps to index 1.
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
}
