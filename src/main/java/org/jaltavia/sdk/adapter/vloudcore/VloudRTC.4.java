package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import com.baijiayun.Logging;
import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import org.jaltavia.webrtc.sdk.VloudStream;

public class VloudRTC extends ABRTC {
	final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
	CameraCaptureWrapper cameraCaptureWrapper;
	BRTCScreenCapture screenCapture;
	VloudClient client;
	LocalStreamWrapper localStreams;
	boolean isVideoAllMute, isCameraPreview;
	private boolean isPublished;
	private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
	private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
	private Bitmap mVideoBitmap;
	private int mVideoBitmapFps = 5;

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
		// Rotation is applied only to the big stream.
		final BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
		if (vloudStream == null) {
			return;
		}
		vloudStream.setRenderRotation(rotation);
	}



	private void setVideoEncoderMirrorLambda(boolean mirror) {
		if(localStreams != null) {
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if (vloudStream != null) {
				VloudStream.EncMirrorMode mode = VloudStream.EncMirrorMode.NO_MIRROR;
				if(mirror) {
					mode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
				}
				vloudStream.setVideoEncoderMirror(mode);
				// The mode is remembered only when it was applied to a stream.
				videoEncodeMirrorMode = mode;
			}
		}
	}

	/**
	 * The config is stored before any check, so it is kept even when no local stream exists. An
	 * existing main stream is released and rebuilt so the new config takes effect, then
	 * republished or previewed to match the prior state.
	 */
	private void setVideoEncoderParamLambda(BRTCSendVideoConfig param) {
		videoConfig = param;
		if(localStreams != null) {
			if(localStreams.isMainStreamExist()) {
				// Read before the release, so the release is told whether the old stream was
				// published.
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

	private void setVideoEncoderRotationLambda(BRTCDef.BRTCVideoRotation rotation) {
		if(localStreams != null){
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if(vloudStream != null){
				// Any rotation other than 90, 180 or 270 maps to 0.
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

	private void setVideoMuteImageLambda(Bitmap image, int frameRate) {
		if(localStreams != null){
			VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
			if(vloudStream != null){
				vloudStream.setVideoMuteImage(image, frameRate);
				// Image and rate are remembered only when a stream took them.
				mVideoBitmap = image;
				mVideoBitmapFps = frameRate;
			}
		}
	}

	private void snapShotVideoLambda(final String userId, BRTCDef.BRTCVideoStreamType streamType, final BRTCListener.BRTCSnapShotListener listener) {
		VloudStream vloudStream = null;
		// When localStreams is null, even the local user is looked up among remote users.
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
			vloudStream.takeSnapshot(bitmap -> snapShotResultLambda(listener, userId, bitmap));
		} else {
			LogUtil.e("BRTC-Impl", "Not found this user: " + userId + ", cannot make a snapshot");
		}
	}

	private void startLocalAudioLambda() {
		// 检查麦克风权限
		boolean is_audio_permission = BRTCUtils.hasMicPhonePermission(context);
		if(!is_audio_permission) {
			// This only reports the missing permission; nothing else is done either way.
			reportError(-1317);
		}

	}

	/**
	 *
	 * @param localView The view where the local video is displayed
	 */
	private void startLocalPreviewInternalLambda(BRTCVideoView localView, BRTCVloudStream stream) {
		// The "local_" prefix keeps the local canvas apart from remote canvases, which are keyed
		// by bare userId; user "a" maps to "local_a".
		String key = new StringBuilder("local_").append(stream.getUserId()).toString();
		setupCanvas(localView, key, true);
		// The canvas is set up even when the worker thread is gone; only the preview task is
		// skipped.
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
		BRTCVloudStream vloudStream = getStreamInfoByStreamType(userId, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
		if (vloudStream != null) {
			BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", new StringBuilder().append("stopRemoteView, ").append(userId).append(", ")
				.append(vloudStream.getStreamId()).append(", ").append(streamType).append(", auto_recv_mode:").append(isAutoRecvMode()).toString());
			VloudStream stream = vloudStream.getVloudStream();
			if (stream == null) {
				vloudStream.setSendSubscribe(false);
				vloudStream.clearAllCanvas();
				return;
			}
			// A sub stream is always unsubscribed, whatever the audio state.
			if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue()) {
				LogUtil.i("BRTC-Impl", "unsubscribe this stream(" + userId + ") since its stream type is sub");
				unsubscribe(vloudStream);
			} else if (isAutoRecvMode()) { // 开启自动接收模式
				// 等同于暂停订阅
				muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, true, true);
			} else {        // 非自动接收模式，发送取消订阅
				BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", new StringBuilder().append("stopRemoteView(").append(userId).append("): src.has.a:")
					.append(stream.hasAudio()).append(", src.a.enable:").append(stream.isAudioEnable()).append(", subj.has.a:").append(vloudStream.hasAudio())
					.append(", subj.a.muted:").append(vloudStream.isMutedAudio()).toString());
				// The subscription is kept while live audio flows, so stopping the view does not
				// cut the call's audio.
				if (vloudStream.hasAudio() && !vloudStream.isMutedAudio() && stream.hasAudio()) {
					// 存在正常音频，不取消订阅，避免影响音频通话
				} else {
					// 不存在音频或音频未开启，取消订阅
					unsubscribe(vloudStream);
				}
			}
			vloudStream.clearAllCanvas();
		}

		// In big silence mode the stream is also dropped from the wrapper and detached from its
		// VloudStream.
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

	private void switchCameraLambda() {
		if(cameraCaptureWrapper != null){
			cameraCaptureWrapper.switchCamera();
		}
	}

	private void switchMultipleCameraLambda(String cameraId) {
		if(cameraCaptureWrapper != null){
			// The preferred id is set before switching, so the switch uses it.
			cameraCaptureWrapper.setPreferredCameraId(cameraId);
			cameraCaptureWrapper.switchCameraWithId(cameraId);
		}
	}

	private void updateRemoteViewLambda(BRTCVideoView updateVideoView, String userId, int streamType) {
		setupCanvas(updateVideoView, userId, false);
		if(handler != null) {
			HandlerThread thread = this.handlerThread;
			if (thread != null && thread.isAlive()) {
				handler.post(new UpdateRemoteViewTask(VloudRTC.this, userId, streamType, updateVideoView));
			}
		}
	}


	final void leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
		BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "leave room: " + reason);
		unInitStatisticsReporter();

		if (screenCapture != null) {
			screenCapture.hideFloatingWindow();
			// On Android Q and later, screen capture runs with MediaService, which is stopped
			// here.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				Intent stopForegroundService = new Intent(context, MediaService.class);
				context.stopService(stopForegroundService);
			}
		}

		if(handler != null) {
			HandlerThread thread = handlerThread;
			if (thread != null && thread.isAlive()) {
				// Posted before quitSafely, which still runs messages already due, so camera
				// recovery runs before the thread ends.
				handler.post(new CameraRecoveryTask(VloudRTC.this, 0));
				if (handlerThread != null) {
					handlerThread.quitSafely();
					try {
						// Waits at most 2000 ms so leaving cannot hang on a stuck task.
						handlerThread.join(2000);
					} catch (InterruptedException e) {
						e.printStackTrace();
						// Restores the interrupt flag cleared by the caught exception.
						Thread.currentThread().interrupt();
					}
					// Nulling both makes postTask and postDelayTask return false from now on.
					handlerThread = null;
					handler = null;
				}
			}
		}


	}



	private void muteRemoteAudioStreamInternal(BRTCVloudStream vloudStream, boolean mute) {
		// Must run on the worker thread. The muted flag is set even without a VloudStream, so the
		// state is kept for later.
		checkIsOnJavaWorkThread();
		if (vloudStream == null) {
			LogUtil.w("BRTC-Impl","Try to mute remote stream audio but stream object is null");
			return;
		}
		LogUtil.i("BRTC-Impl", new StringBuilder("muteRemoteAudioStreamInternal(").append(vloudStream.getUserId())
			.append("), mute:").append(mute).toString());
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
		// Unmuting subscribes again if needed; muting never unsubscribes here.
		if (!mute && !vloudStream.isSendSubscribe()) {
			LogUtil.i("BRTC-Impl", new StringBuilder("subscribe stream(").append(vloudStream.getStreamId()).append(") because unmute audio").toString());
			subscribe(vloudStream);
		}
	}

	private void muteRemoteVideoStreamByType(final int streamType, String userId, boolean mute, boolean sync) {
		LogUtil.i("BRTC-Impl","muteRemoteVideoStreamByType("+streamType+"), uid:" + userId + ", mute:"+mute);
		if(handler != null) {
			HandlerThread thread = handlerThread;
			if (thread != null && thread.isAlive()) {
				// With sync, invokeAtFrontUninterruptibly puts the task at the front of the queue
				// and blocks the caller until it finishes. Without a live thread the request is
				// dropped.
				if (sync) {
					ThreadUtils.invokeAtFrontUninterruptibly(handler, () -> muteRemoteVideoStreamByTypeLambda(mute, userId, streamType));
				}else {
					handler.post(() -> muteRemoteVideoStreamByTypeLambda(mute, userId, streamType));
				}
			}
		}
	}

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

	final boolean postDelayTask(Runnable runnable, long delay) {
		HandlerThread thread;
		// A local copy, because leaveRoom may null the field during this call.
		Handler handler = this.handler;
		if(handler != null) {
			thread = handlerThread;
			if (thread == null || !thread.isAlive()) {
				return false;
			}
			// Returns false when the thread is gone, and also when the looper is quitting.
			return handler.postDelayed(runnable, delay);
		}else{
			return false;
		}
	}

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

}
