package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.View;
import com.baijiayun.Logging;
import com.baijiayun.bjyrtcengine.RemoteViewStopTask;
import com.baijiayun.utils.LogUtil;
import java.util.UUID;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudMusicObserver;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.json.JSONException;
import org.json.JSONObject;

public class VloudRTC extends ABRTC {

    VloudClient client;
    BRTCVideoView cameraView;
    BRTCVideoView screenView;
    BRTCScreenCapture screenCapture;
    LocalStreamWrapper localStreams;
    CameraCaptureWrapper cameraCaptureWrapper;
    private DisplayOrientationDetector orientationEventListener;
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    private boolean useLegacyAudioTrack;
    private boolean isStartLocalAudio;
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;
    BRTCDef.BRTCVideoStreamType ScreenType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;

    private String preferredCameraId = "";
    MainThreadProxyEventHandler eventHandler;
    private boolean isSetWatermarked;

    /**
     * Starts equal to the non-legacy, non-call value, so the first change away from it is the
     * first one reported to the client.
     */
    private int configuredAudioAttribute = 1;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;

    public int setFocusPosition(int x, int y) {
        // Returns 0 when no camera wrapper exists.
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

    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode gSensorMode) {
        // The gravity sensor mode cannot change while screen capture is running.
        if (screenCapture.isEnabled()) {
            LogUtil.w("BRTC-Impl", "Not allowed to set gravity sensor mode for screen sharing");
            return;
        }
        gravitySensorMode = gSensorMode;
    }

    @Override
    public void setListener(BRTCListener listener) {
        // Listener callbacks are wrapped with mainHandler. Screen capture gets the new wrapper
        // too, so it must be refreshed whenever the listener changes.
        eventHandler = new MainThreadProxyEventHandler(mainHandler, listener);
        if (screenCapture != null) {
            screenCapture.setEventHandler(eventHandler);
        }
    }

    @Override
    public void setLocalRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        // Like the other setters, the call is dropped silently once the worker thread has stopped.
        // Client calls run on that thread.
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                client.setPreviewRenderMode(CameraType.TypeBRTCCamera, translateBRTCVideoFillMode(renderMode));
            }
        });
    }

    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        // pixelFormat and bufferType are not used. A null listener is still stored and clears the
        // previous one, but the call returns -1.
        videoFrameListener.setListener(listener);
        return listener != null ? 0 : -1;
    }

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

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel logLevel) {
        LogUtil.setLevel(LogConverter.convertToLogUtilLogLevel(logLevel));
    }

    @Override
    public void setLogPath(String logPath) {
        LogUtil.setLogDirPath(logPath);
    }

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

    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth, 1);

    @Override
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam params) {
        this.brtcNetworkQosParam = params;
    }

    @Override
    public void setRemoteAudioVolume(String userId, int volume) {
        LogUtil.i("BRTC-Impl", "setRemoteAudioVolume: uid:" + userId + ", volume:" + volume);
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Volume is keyed by user with a null sid, while render, mirror and rotation use
                // the "_default" sid.
                client.setRemoteAudioVolume(new StreamKey(userId, null), volume);
            }
        });
    }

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

    @Override
    public int setRemoteVideoStreamType(String uid, int streamType) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return -1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The option string is JSON such as {"subuid":0,"level":...}. If building it
                // throws, "_default" is sent as the option.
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
        // Returns 0 as soon as the task is queued, not after the client has applied it.
        return 0;
    }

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
     * Maps the requested volume type to an audio attribute. The legacy track uses 0 or 3,
     * otherwise 2 or 1. Media always gives the non-call value (3 or 1), and every other explicit
     * type gives the call value (0 or 2). Auto gives the call value only while local audio is
     * started, so start and stop must update isStartLocalAudio before calling this.
     */
    @Override
    public void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type) {
        configuredSystemVolumeType = type;

        int effectiveAudioAttribute = 1;
        switch (type) {
            case BRTCSystemVolumeTypeMedia:
                effectiveAudioAttribute = useLegacyAudioTrack ? 3 : 1;
                break;
            case BRTCSystemVolumeTypeAuto:
                if (useLegacyAudioTrack) {
                    effectiveAudioAttribute = isStartLocalAudio ? 0 : 3;
                } else {
                    effectiveAudioAttribute = isStartLocalAudio ? 2 : 1;
                }
                break;
            default:
                effectiveAudioAttribute = useLegacyAudioTrack ? 0 : 2;
                break;
        }

        // Attributes 0 and 2 are voice-call attributes and need communication mode
        int audioMode = (effectiveAudioAttribute == 2 || effectiveAudioAttribute == 0) ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;

        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager.getMode() != audioMode) {
            manager.setMode(audioMode);
        }

        // The client is only told when the attribute changes. Because configuredAudioAttribute
        // starts at 1, a first call that resolves to 1 never reaches the client, while the audio
        // mode above is applied on every call.
        if (effectiveAudioAttribute != configuredAudioAttribute) {
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setSystemVolumeType from " + configuredAudioAttribute + " to " + effectiveAudioAttribute);
            configuredAudioAttribute = effectiveAudioAttribute;
            client.setSystemVolumeType(configuredAudioAttribute);
        }
    }

    /**
     * -1 means SVC was never configured, 0 means off and 1 means on. Big and small streams share
     * one flag, and the screen stream has its own.
     */
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;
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

    @Override
    public void setVideoEncoderParam(BRTCSendVideoConfig videoEncoderParam) {
        // Nothing is done when the new parameters equal the current videoConfig.
        if (videoConfig.configEquals(videoEncoderParam)) return;

        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setVideoEncoderParam: " + videoEncoderParam);
        handler.post(new VideoEncoderParamTask(this, videoEncoderParam, 3));
    }

    @Override
    public void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation) {
        // Ignored while the gravity sensor mode is active. The value is stored even when the
        // worker thread is gone.
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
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

    @Override
    public void setWatermark(Bitmap image, int streamType, float x, float y, float width) {
        LogUtil.i("BRTC-Impl", "setWatermark: streamType: " + streamType + ", x: " + x + ", y: " + y + ", width: " + width);
        if (localStreams == null) return;

        VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (stream != null) {
            if (image == null) {
                // Removal happens only if this object added a logo earlier, so a repeated null
                // image does nothing.
                if (isSetWatermarked) {
                    stream.removeLogo(stream.getUserId());
                    isSetWatermarked = false;
                }
            } else {
                image = rotateBitmap(image);
                // Worked example: with a 640x360 encoder resolution, y = 0.1 and a 64 px wide
                // image (after rotateBitmap), logox = 0.9*640 - 64 = 512. With x = 0.2, logoy =
                // 360*0.2 = 72. Note that x feeds the vertical offset and y the horizontal one.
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

    @Override
    public void snapShotVideo(String uid, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null listener is passed through as null rather than wrapped.
                BaseSnapShot.BaseSnapShotListener baseSnapShotListener = listener == null ? null :
                        new BaseSnapShot.BaseSnapShotListener() {
                            @Override
                            public void onSnapShotComplete(Bitmap bitmap) {
                                listener.onSnapShotComplete(bitmap);
                            }
                        };

                // Big and small remote streams are addressed by uid alone. Any other type looks up
                // a local stream and uses its sid, and it silently does nothing when there is no
                // such stream.
                if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig ||
                        streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall) {
                    client.snapShotVideo(new StreamKey(uid, null), TranslateTypeStreamType(streamType), baseSnapShotListener);
                    return;
                }
                if (localStreams == null) return;

                BRTCVloudStream br = localStreams.getBRTCVloudStream(streamType);
                if (br == null) return;

                client.snapShotVideo(new StreamKey(uid, br.sid), TranslateTypeStreamType(streamType), baseSnapShotListener);
            }
        });
    }

    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        LogUtil.i("BRTC-Impl", "startLocalAudio with quality :" + quality);
        if (mainHandler == null) return;
        mainHandler.post(new LocalAudioStartTask(this, 1));
        audioQuality = quality;
        // If the post fails, the method returns before isStartLocalAudio changes, so the Auto
        // volume type and fake audio playback stay as they were.
        if (!postTask(new PostTaskRunnable(client, 4))) {
            LogUtil.e("BRTC-Impl", "Failed to post startLocalAudio task");
            return;
        }

        // The previous state is captured so fake audio playback is enabled only on the off-to-on
        // transition, not on repeated starts.
        boolean wasAudioEnabled = isStartLocalAudio;
        isStartLocalAudio = true;
        if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
            setSystemVolumeType(configuredSystemVolumeType);
        }

        if (client != null && !wasAudioEnabled) {
            client.EnableFakeAudioSourcePlay(true);
        }
    }

    @Override
    public void startLocalPreview(String videoId, BRTCVideoView view) {
        LogUtil.i("BRTC-Impl", "startLocalPreview with preferred camera id: " + videoId);
        // Case-insensitive, so "Front" and "front" count as the same camera. videoId must not be
        // null, because compareToIgnoreCase throws on a null argument. The preview is started
        // first and the camera switched afterwards.
        boolean differentCameraId = preferredCameraId.compareToIgnoreCase(videoId) != 0;
        preferredCameraId = videoId;
        startLocalPreviewInternal(view);

        if (differentCameraId) {
            switchMultipleCamera(preferredCameraId);
        }
    }

    public void startLocalPreviewInternal(BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;

        // The view is kept even when the room has not been joined yet, so a later start can use
        // it.
        cameraView = view;
        if (localStreams == null) {
            LogUtil.w("BRTC-Impl", "Start local video preview need to join room first");
            return;
        }

        // When screen sharing occupies the big stream, this call only stops the capture and
        // attaches no preview.
        if (screenCapture.isEnabled() && ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            stopScreenCapture();
            return;
        }

        BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
        // The literal string "null" marks a main stream without an id. A random UUID is assigned
        // so the camera gets its own big stream.
        if (stream.getStreamId().equals("null")) {
            String streamID = UUID.randomUUID().toString();
            localStreams.addStream(streamID, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            stream = localStreams.getMainBRTCVloudStream();
        }

        BRTCVloudStream br = stream;

        final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
        // The same canvas is never attached twice to one stream.
        if (stream.findCanvas(canvas.getCanvas()) != null) {
            LogUtil.w("BRTC-Impl", "Already set preview video view(" + view + ")");
            return;
        }

        orientationEventListener.enable();

        if (mainHandler == null) return;
        // The canvas is reset and attached on the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                canvas.reset();
                br.addCanvas(canvas.getCanvas());
            }
        });
    }

    public boolean startPlayMusic(VloudMusicParam param) {
        // Always returns true, even when nothing was posted.
        if(client == null) return true;
        if(handler == null || handlerThread == null || !handlerThread.isAlive())
            return true;
        handler.post(new VideoEncoderParamTask(this, param, 0));
        return true;
    }

    @Override
    public void startRemoteView(String uid, int streamType, BRTCVideoView view) {
        if (!checkVideoViewType(view)) return;
        if (mainHandler == null) return;
        mainHandler.post(new RemoteViewStartTask(this, view, uid, streamType));
    }

    @Override
    public void startScreenCapture(int orientation, BRTCVideoView previewView, BRTCSendVideoConfig screenConfig,
                                   BRTCScreenShareConfig screenShareParams) {

        if (checkVideoViewType(previewView)) {
            screenView = previewView;
        }

        // On API 29 (Q) and later, MediaService is started before capture. stopScreenCapture stops
        // it only after the capture stop succeeds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Intent intent = new Intent(context, MediaService.class);
            context.startService(intent);
        }

        if (screenCapture == null) return;

        orientationEventListener.disable();
        // A null config keeps the previous screen config.
        if (screenConfig != null) {
            this.screenConfig = screenConfig;
        }
        View floatView = screenShareParams.floatingView;
        if (floatView != null) {
            screenCapture.showFloatingWindow(floatView);
        }

        // The orientation argument is read as a stream type. startLocalPreviewInternal checks it
        // to see whether sharing holds the big stream.
        ScreenType = BRTCDef.BRTCVideoStreamType.fromInt(orientation);

        BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE code = screenCapture.start();

        // Only the unsupported OS result is reported, as error -1309. Other results are not
        // reported here.
        if (code == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
            reportError(-1309);
        }
    }

    @Override
    public void stopLocalAudio() {
        LogUtil.i("BRTC-Impl", "stopLocalAudio");
        if(handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(new HideFloatingWindowTask(client, 2));

            // Mirrors startLocalAudio: the flag is cleared before the Auto volume type is
            // re-evaluated, and fake playback is disabled only if audio had been started. None of
            // this happens when the worker thread is gone.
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

    @Override
    public void stopLocalPreview() {
        if(handler == null || handlerThread == null || !handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Cannot stop local preview because handler thread had been destroyed");
            return;
        }
        handler.post(new HideFloatingWindowTask(this, 3));
    }

    public void stopPlayMusic(int id) {
        if(client == null) return;
        if(handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new PlayMusicStopTask(this, id, 0));
    }

    @Override
    public void stopRemoteView(String uid, int streamType) {
        // A null uid is ignored.
        if (uid == null) return;
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new RemoteViewStopTask(this, uid, streamType, 2));
    }

    @Override
    public void stopScreenCapture() {
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            // If stopping fails, the service stays running and the method returns after logging.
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

    @Override
    public void switchCamera() {
        if (handler == null || handlerThread == null || !handlerThread.isAlive())
            return;
        handler.post(new CameraSwitchTask(this, 3));
    }
}
