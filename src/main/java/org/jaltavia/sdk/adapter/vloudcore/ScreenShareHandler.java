/*
 * Runs the screen-share lifecycle from messages on its looper, using state held on the shared
 * VloudRTC instance. Message 2 creates or reuses the local screen stream and starts the media
 * projection. It then posts canvas setup to the main handler, and that step posts publishing to
 * rtc.handler. Message 3 runs projection setup, message 5 rejects the projection, and message 4
 * posts the stream teardown and clears the capture fields right away.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baijiayun.utils.LogUtil;

import java.util.UUID;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.webrtc.sdk.VloudStream;

class ScreenShareHandler extends Handler {
	public final VloudRTC rtc;

	public ScreenShareHandler(VloudRTC rtc, Looper looper) {
		super(looper);
		this.rtc = rtc;
	}
	
	private void attachScreenCanvas(BRTCVloudStream bRTCVloudStream) {
		if (rtc.screenView != null) {
			rtc.setupCanvas(rtc.screenView, "Screen_" + bRTCVloudStream.getUserId(), true);
		}

		// Publishing is skipped unless the worker thread is alive, so the canvas can be set up
		// while nothing is sent.
		if (rtc.handler != null && rtc.handlerThread != null && rtc.handlerThread.isAlive()) {
			rtc.handler.post(new Runnable() {
				@Override
				public void run() {
					publishScreenStream(bRTCVloudStream);
				}
			});
		}
	}
	
	private void stopScreenCapture() {
		if (rtc.localStreams != null) {
			VloudStream localStream = rtc.localStreams.getVloudStream(rtc.ScreenType);
			// Canvases are cleared before the stream is released, so no renderer stays attached to
			// a released stream.
			if (rtc.localStreams.getBRTCVloudStreamByStreamType(rtc.ScreenType) != null) {
				rtc.localStreams.getBRTCVloudStreamByStreamType(rtc.ScreenType).clearAllCanvas();
			}
			// onScreenCaptureStoped(0) fires only when a screen stream actually existed.
			if (localStream != null) {
				localStream.unPreview();
				localStream.stopReportStatus();
				rtc.releaseLocalStream(true, rtc.ScreenType);
				if (rtc.eventHandler != null) {
					rtc.eventHandler.onScreenCaptureStoped(0);
				}
			}
		}
	}
	
	private void publishScreenStream(BRTCVloudStream bRTCVloudStream) {
		final BRTCVloudStream bvs = bRTCVloudStream;
        // If preparation fails, this returns before the beauty manager or client are touched.
        if (!rtc.prepareLocalStream(rtc.ScreenType, true)) {
            LogUtil.e("BRTC-Impl", "Failed to create local stream, cannot start preview");
            return;
        }
		// Beauty is turned off while sharing and turned back on in case 4.
		rtc.getVloudBeautyManager().setEnabled(false);
		VloudStream vloudStream = bRTCVloudStream.getVloudStream();
		rtc.client.addStream(vloudStream);
		// An IllegalStateException from publish is only printed, so rendering and status reporting
		// still go ahead.
		try {
			vloudStream.publish();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		if (rtc.screenView != null) {
			bRTCVloudStream.renderCanvas(((BRTCAdaptCanvas) rtc.screenView).getCanvas(), 
					new FirstRenderListener(new RenderCallback() {
						@Override
                        public void onFrameSize(int width, int height, BRTCAdaptCanvas target) {
                            // The first screen frame is reported with the stream type's ordinal
                            // and the decoded width and height.
                            rtc.getEventHandler().onFirstVideoFrame(bvs.getUserId(), bvs.getStreamType().ordinal(), width, height);
                        }
                    }, (BRTCAdaptCanvas) rtc.screenView));
		}		
		vloudStream.startReportStatus();
	}
	
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        	case 2:
        		// Start screen capture and attach it to the screen view
    			if (rtc.localStreams != null) {
    				BRTCVloudStream localStream = rtc.localStreams.getBRTCVloudStreamByStreamType(rtc.ScreenType);
    				// When the screen uses the big stream type and a stream already holds that
    				// slot, that stream is released first and isCameraPublish is set.
    				if (rtc.ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig
    						&& rtc.localStreams.getVloudStream(rtc.ScreenType) != null) {
    					rtc.isCameraPublish = true;
    					rtc.releaseLocalStream(true, rtc.ScreenType);
    				}
    				if (localStream != null) {
    					localStream.clearAllCanvas();
    				}
    				// A stream id equal to the string "null" counts as no stream, so a new id
    				// "screen-" plus a random UUID is registered.
    				if (localStream == null || localStream.getStreamId().equals("null")) {
    					rtc.localStreams.addStream("screen-" + UUID.randomUUID().toString(),
    							 rtc.ScreenType);
    					localStream = rtc.localStreams.getBRTCVloudStreamByStreamType(rtc.ScreenType);
    					localStream.setMutedVideo(false);
    				}
    				// Returns if screenView is already attached, which prevents a second
    				// projection init for the same view.
    				if ((localStream).findCanvas(rtc.screenView) != null) {
    					LogUtil.w("BRTC-Impl", "Already set preview video view(" + localStream
    							+ ")");
    					return;
    				}
                    if (rtc.mainHandler == null) {
                        return;
                    }
                    // msg.arg1, msg.arg2 and the Intent in msg.obj go straight to initProjection.
                    rtc.screenCapturerAndroid = rtc.screenCapture.initProjection(msg.arg1, msg.arg2, (Intent)msg.obj);
					final BRTCVloudStream bRTCVloudStream = localStream;
					rtc.mainHandler.post(new Runnable() {
						@Override
						public void run() {
							attachScreenCanvas(bRTCVloudStream);
						}
					});
    			}
        		
        		break;
        	case 3:
        		rtc.screenCapture.doScreenSetup();
        		break;
        	case 4:
				// The stop runs later on rtc.handler, while the fields below are cleared at once
				// on this thread.
				rtc.handler.post(new Runnable() {
					@Override
					public void run() {
						stopScreenCapture();
					}
				});

				rtc.screenCapturerAndroid = null;
				rtc.screenView = null;
        		// Camera preview comes back only if the screen took the big slot and camera
        		// preview was on.
        		if (rtc.ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig && rtc.isCameraPreview) {
        			rtc.startLocalPreviewInternal(rtc.cameraView);
        		}
        		rtc.getVloudBeautyManager().setEnabled(true);
        		break;
        	case 5:
        		rtc.screenCapture.rejectProjection();
        		break;
        }
    }

}
