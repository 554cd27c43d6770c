/*
 * Carries out a client's stage and media actions. Apply, cancel, down and media changes go to
 * ApiClient.sendRtcOperation, wrapped first in an operation-specific callback and then in
 * MediaRequestCallback. On success those wrappers call back through the static getRtcManager and
 * updateApplyStatus helpers. Local effects run on the attached RtcOperatorHost, which can be
 * detached at any time, so every host call checks for null. Apply status lives in
 * RtcInfoRepository, where 2 means on stage.
 */
package com.zalrerex.sdk.rtc;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.rtc.entity.RtcInfoRepository;
import com.zalrerex.sdk.rtc.entity.RtcUserEntity;
import com.zalrerex.sdk.rtc.interfaces.IInviteRespond;
import com.zalrerex.sdk.rtc.interfaces.IRtcOperator;
import com.zalrerex.sdk.rtc.interfaces.MultiMediable;

public class RtcOperatorImpl implements IInviteRespond, IRtcOperator<String>, MultiMediable<RtcUserEntity> {
    private static final String MEDIA_TYPE = "media";
    /**
     * Holds the last applied audio state, 0 or 1; the initial 3 becomes 1 after the first mask in
     * updateMediaState.
     */
    private int audioMode = 3;
    /**
     * Holds the last applied video state, 0 or 2; the initial 3 becomes 2 after the first mask.
     */
    private int videoMode = 3;
    private int audioBit = -1;
    private int videoBit = -1;
    /**
     * Target for local effects; null after detachRtcManager, in which case host-only calls are
     * no-ops.
     */
    private RtcOperatorHost rtcManager;


    public interface RtcOperatorHost {
        RtcUserEntity onSwitchAudio(boolean isOpen);

        RtcUserEntity onSwitchVideo(boolean isOpen);

        void onSwapVideo();

        void setLocalVideoMirrorMode(int mode);

        void muteAllRemoteAudio(boolean isMute);

        RtcUserEntity onDown();

        RtcUserEntity getRtcUserInfo();

        void setBeauty(boolean isOpen, int level);

        void adjustPlaybackSignalVolume(int volume);
    }

    /**
     * Static access used by the callback wrappers, which live outside this class.
     */
    public static RtcOperatorHost getRtcManager(RtcOperatorImpl rtcOperatorImpl) {
        return rtcOperatorImpl.rtcManager;
    }

    public static void updateApplyStatus(RtcOperatorImpl rtcOperatorImpl, int applyStatus) {
        rtcOperatorImpl.setApplyStatus(applyStatus);
    }

    @Override
    public void respondInvite(String inviteId, Callback callback) {

        // The invite id goes to the server unchanged, and the raw response object is forwarded as
        // is.
        ApiClient.sendRtcMessage("respondInvite", inviteId, new Callback<Object>() {
            @Override
            public void failed(String s) {
                if (callback != null) {
                    callback.failed(s);
                }
            }

            @Override
            public void success(Object o) {
                if (callback != null) {
                    callback.success(o);
                }
            }
        });
    }

    public void swapVideo() {
        if (null == rtcManager) {
            return;
        }
        rtcManager.onSwapVideo();
    }

    public void setLocalVideoMirror(int mode) {
        if (null == rtcManager) {
            return;
        }
        rtcManager.setLocalVideoMirrorMode(mode);
    }

    public void setRtcManager(RtcOperatorHost host) {
        rtcManager = host;
    }

    public void muteRemoteAudio(boolean isMute) {
        if (null == rtcManager) {
            return;
        }
        rtcManager.muteAllRemoteAudio(isMute);
    }

    public void applyBeauty(boolean isOpen, int level) {
        if (null == rtcManager) {
            return;
        }
        rtcManager.setBeauty(isOpen, level);
    }

    /**
     * Compares the audio bit (mediaState & 1) and video bit (mediaState & 2) with the stored modes
     * and acts only on a change. A change updates the stored mode even when the device flag is
     * false, so that change is not retried. Example: first call with mediaState 0 and both flags
     * true leaves audioMode at 1 and videoMode at 2, so both differ; closeAudio and closeVideo are
     * sent and true is returned.
     */
    public boolean updateMediaState(int mediaState, boolean isCamera, boolean isMicroPhone) {
        boolean isChangedState = false;
        audioBit = (mediaState & 0x1);
        videoBit = (mediaState & 0x2);

        // Masking maps the initial value 3 to 1 and 2 so the first comparison has a real baseline;
        // later values are already 0/1 or 0/2.
        audioMode = (audioMode & 0x1);
        videoMode = (videoMode & 0x2);
        if (audioMode != audioBit) {
            audioMode = audioBit;
            if (audioBit == 1 && isMicroPhone) {
                openAudio(null);
                isChangedState = true;
            }

            if (audioBit == 0 && isMicroPhone) {
                closeAudio(null);
                isChangedState = true;
            }
        }

        if (videoMode != videoBit) {
            videoMode = videoBit;
            if (videoBit == 0 && isCamera) {
                closeVideo(null);
                isChangedState = true;
            }

            // Opening video returns true straight away, which is the same result as falling
            // through.
            if (videoBit == 2 && isCamera) {
                openVideo(null);
                return true;
            }
        }

        return isChangedState;
    }

    @Override
    public void adjustPlaybackSignalVolume(int level) {
        if (null == rtcManager) {
            return;
        }
        rtcManager.adjustPlaybackSignalVolume(level);
    }

    @Override
    public void apply(Callback<String> callback) {
        // Media type -1 is passed for stage requests; success sets apply status 1.
        sendMediaRequest("apply", -1, new ApplyCallbackWrapper(this, callback));
    }

    public void detachRtcManager() {
        rtcManager = null;
    }

    @Override
    public void cancel(Callback<String> callback) {
        // Status 2 counts as on stage, and cancelling is refused with a fixed message before any
        // request is sent.
        if (isUserOnStage()) {
            if (null != callback) {
                callback.failed("\u4f60\u5df2\u4e0a\u8bb2\u53f0\uff01");
            }
            return;
        }
        sendMediaRequest("cancel", -1, new CancelCallbackWrapper(this, callback));

    }

    @Override
    @SuppressWarnings("unchecked")
    public void closeAudio(Callback callback) {
        // Media type 4 is sent for closing audio and 2 for closing video; neither checks the host
        // first, since the wrappers check it on success.
        sendMediaRequest(MEDIA_TYPE, 4, new CloseAudioCallbackWrapper(this, callback));

    }

    @Override
    @SuppressWarnings("unchecked")
    public void closeVideo(Callback<RtcUserEntity> callback) {
        sendMediaRequest(MEDIA_TYPE, 2, new CloseVideoCallbackWrapper(this, callback));
    }

    @Override
    public void down(Callback<RtcUserEntity> callback) {
        boolean isUpStage = isUserOnStage();
        // Leaving is refused locally unless apply status is 2.
        if (!isUpStage) {
            if (null != callback) {
                callback.failed("\u4f60\u5df2\u4e0b\u8bb2\u53f0\uff01");
            }
            return;
        }
        sendMediaRequest("down", -1, new DownCallbackWrapper(this, callback));

    }

    @Override
    @SuppressWarnings("unchecked")
    public void openAudio(Callback callback) {
        // Without a host or user entity the request is skipped silently and the callback is never
        // called.
        if (null == rtcManager) {
            return;
        }
        RtcUserEntity userEntity = rtcManager.getRtcUserInfo();

        if (null == userEntity) {
            return;
        }

        // An audio value of 0 on the user entity blocks the request with a fixed message instead
        // of contacting the server.
        if (userEntity.getAudio() == 0) {
            if (null != callback) {
                callback.failed("\u4e3b\u64ad\u5173\u95ed\u4e86\u4f60\u7684\u9ea6\u514b\u98ce");
            }
            return;
        }

        sendMediaRequest(MEDIA_TYPE, 3, new OpenAudioCallbackWrapper(this, callback));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void openVideo(Callback callback) {
        if (null == rtcManager) {
            return;
        }
        RtcUserEntity userEntity = rtcManager.getRtcUserInfo();
        if (null == userEntity) {
            return;
        }


        // Same gate for video: an entity video value of 0 fails locally; otherwise media type 1 is
        // sent.
        if (userEntity.getVideo() == 0) {
            if (null != callback) {
                callback.failed("\u4e3b\u64ad\u5173\u95ed\u4e86\u4f60\u7684\u6444\u50cf\u5934");
            }
            return;
        }

        sendMediaRequest(MEDIA_TYPE, 1, new OpenVideoCallbackWrapper(this, callback));
    }

    private void sendMediaRequest(String type, int mediaType, Callback<String> callback) {

        // Each request is wrapped twice: the operation wrapper runs the local effects, and
        // MediaRequestCallback wraps it for ApiClient.
        ApiClient.sendRtcOperation(type, mediaType, new MediaRequestCallback(this, callback));
    }

    private void setApplyStatus(int applyStatus) {
        RtcInfoRepository.getInstance().setUserApplyStatus(applyStatus);
    }

    private boolean isUserOnStage() {
        int userApplyStatus = RtcInfoRepository.getInstance().getUserApplyStatus();
        return 2 == userApplyStatus;
    }

}
