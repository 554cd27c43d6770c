// Stand-in for the live UI SDK's LiveRoom (not served by the registry): the live-room handle; the live servers are not rebuilt, so no room is ever joined and no observable emits.
package com.baijiayun.livecore.context;

import android.view.View;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.listener.LPRoomStatusListener;
import com.baijiayun.livecore.models.LPLoginModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

public class LiveRoom {

    public static class ChatVM {
        public void sendMessage(String message) {
        }

        public Observable<IMessageModel> getObservableOfReceiveMessage() {
            return Observable.never();
        }
    }

    public static class SpeakQueueVM {
        public void cancelSpeakApply() {
        }

        public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
            return Observable.never();
        }

        public Observable<IMediaModel> getObservableOfMediaPublish() {
            return Observable.never();
        }

        public Observable<IMediaModel> getObservableOfMixModeMediaPublish() {
            return Observable.never();
        }

        public Observable<Boolean> getObservableOfWebrtcMode() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfPresenterChange() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfMixModePresenterChange() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfSpeakResponse() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfSpeakInvite() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfMediaControl() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfSpeakApplyResResult() {
            return Observable.never();
        }
    }

    public static class OnlineUserVM {
        public Observable<Object> getObservableOfUserIn() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfUserOut() {
            return Observable.never();
        }

        public Observable<Integer> getObservableOfOnLineUserCount() {
            return Observable.never();
        }

        public Observable<Object> getObservableOfKickOut() {
            return Observable.never();
        }

        public Observable<Object> getPublishSubjectOfActiveUserAdd() {
            return Observable.never();
        }

        public Observable<Object> getPublishSubjectOfActiveUserRemove() {
            return Observable.never();
        }
    }

    public static class Player {
        public void playVideo(String userId, LPCameraView view) {
        }

        public void playVideo(String userId, LPCameraView view, boolean mixStream) {
        }

        public void playAVClose(String userId) {
        }

        public List<LPLoginModel.LPNetworkCDN> getCDNListOfMixStream() {
            return new ArrayList<>();
        }

        public boolean switchCDNOfMixStream(int index) {
            return false;
        }
    }

    public static class Recorder {
        /**
         * Stays false even after publish(), whereas in the SDK it follows publish and
         * stopPublishing.
         */
        public boolean isPublishing() {
            return false;
        }

        public void setPreview(View view) {
        }

        public void attachVideo() {
        }

        public void detachVideo() {
        }

        public void attachAudio() {
        }

        public void detachAudio() {
        }

        // Publishing the local preview: nothing is sent, as no live server is reached here.
        public void publish() {
        }

        public void stopPublishing() {
        }

        public Observable<Boolean> getObservableOfMicOn() {
            return Observable.never();
        }

        public Observable<Boolean> getObservableOfCameraOn() {
            return Observable.never();
        }
    }

    private final ChatVM chatVM = new ChatVM();
    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    private final OnlineUserVM onlineUserVM = new OnlineUserVM();
    private final Player player = new Player();
    private final Recorder recorder = new Recorder();

    public ChatVM getChatVM() {
        return chatVM;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public OnlineUserVM getOnlineUserVM() {
        return onlineUserVM;
    }

    public Player getPlayer() {
        return player;
    }

    public Recorder getRecorder() {
        return recorder;
    }

    public boolean isClassStarted() {
        return false;
    }

    public boolean getForbidRaiseHandStatus() {
        return false;
    }

    public Observable<Object> getObservableOfClassStart() {
        return Observable.never();
    }

    public Observable<Object> getObservableOfClassEnd() {
        return Observable.never();
    }

    public Observable<Object> getObservableOfClassSwitch() {
        return Observable.never();
    }

    public Observable<Object> getObservableOfClassSwitchState() {
        return Observable.never();
    }

    public Observable<Boolean> getObservableOfPPTVideoSwitch() {
        return Observable.never();
    }

    public Observable<Boolean> getObservableOfForbidRaiseHand() {
        return Observable.never();
    }

    public void reconnect(LPRoomStatusListener listener) {
        if (listener != null) {
            listener.onLaunchError(new LPError(-1, "not connected"));
        }
    }

    public void quitRoom() {
    }
}
