// Stand-in for the RTC adapter's BRTCVloudStream (not served by the registry): the adapter's record of one user stream (ids, type, mute state, volume, render views); no stream is ever received, so nothing is rendered.
package org.jaltavia.sdk.adapter.vloudcore;

import java.util.ArrayList;
import java.util.List;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.VloudStream;

public class BRTCVloudStream {
    public final String uid;
    public String sid;
    private BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    private VloudStream vloudStream;
    private final BRTCStream brtcStream = new BRTCStream();
    private final List<BRTCVideoView> canvasList = new ArrayList<>();
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
    private InternalConstant.BRTCStreamState streamState;
    private BRTCDef.BRTCVideoFillMode renderMode;
    private int renderRotation;
    private boolean mutedAudio;
    private boolean mutedVideo;
    private boolean sendSubscribe;
    private int volume = 100;
    private boolean audioAvailable;
    private boolean videoAvailable;
    private boolean subStreamAvailable;

    public BRTCVloudStream(String userId, String streamId) {
        this.uid = userId;
        this.sid = streamId;
        brtcStream.setUserId(userId);
        brtcStream.setStreamId(streamId);
    }

    public String getUserId() { return uid; }
    public String getStreamId() { return sid; }
    public BRTCDef.BRTCVideoStreamType getStreamType() { return streamType; }

    public void setStreamType(BRTCDef.BRTCVideoStreamType streamType) {
        this.streamType = streamType;
        if (streamType != null) {
            brtcStream.setStreamType(streamType.ordinal());
        }
    }

    public boolean isMainStream() { return streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig; }
    public boolean isSubStream() { return streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub; }
    public BRTCStream getBRTCStream() { return brtcStream; }
    public VloudStream getVloudStream() { return vloudStream; }
    public void setVloudStream(VloudStream vloudStream) { this.vloudStream = vloudStream; }
    public boolean hasAudio() { return vloudStream != null && vloudStream.hasAudio(); }
    // What the local user may send on this stream (set before a local stream is created)
    private boolean subjectHasAudio;
    private boolean subjectHasVideo;
    public void setHasAudio(boolean hasAudio) { this.subjectHasAudio = hasAudio; }
    public void setHasVideo(boolean hasVideo) { this.subjectHasVideo = hasVideo; }

    public boolean isMutedAudio() { return mutedAudio; }

    public void setMutedAudio(boolean muted) {
        this.mutedAudio = muted;
        brtcStream.setMuteAudio(muted);
    }

    public boolean isMutedVideo() { return mutedVideo; }

    public void setMutedVideo(boolean muted) {
        this.mutedVideo = muted;
        brtcStream.setMuteVideo(muted);
    }

    public boolean isSendSubscribe() { return sendSubscribe; }
    public void setSendSubscribe(boolean sendSubscribe) { this.sendSubscribe = sendSubscribe; }
    public int getVolume() { return volume; }
    public void setVolume(int volume) { this.volume = volume; }
    public void setStreamState(InternalConstant.BRTCStreamState state) { this.streamState = state; }
    public void setRenderMode(BRTCDef.BRTCVideoFillMode mode) { this.renderMode = mode; }
    public void setRenderRotation(int rotation) { this.renderRotation = rotation; }
    public InternalConstant.BRTC_VIDEO_MIRROR_MODE getMirrorMode() { return mirrorMode; }

    public void setMirrorMode(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode, int cameraFacing) {
        this.mirrorMode = mode;
    }

    public synchronized List<BRTCVideoView> getCanvasList() { return new ArrayList<>(canvasList); }

    public synchronized void setCanvasList(List<BRTCVideoView> list) {
        canvasList.clear();
        if (list != null) {
            canvasList.addAll(list);
        }
    }

    public synchronized BRTCVideoView findCanvas(BRTCVideoView view) {
        return canvasList.contains(view) ? view : null;
    }

    public synchronized void addCanvas(BRTCVideoView view) {
        if (view != null && !canvasList.contains(view)) {
            canvasList.add(view);
        }
    }

    public synchronized int addRenderCanvas(BRTCVideoView view) {
        addCanvas(view);
        return canvasList.size();
    }

    // No frames arrive without the RTC servers, so the first-frame listener is never called.
    public synchronized void renderCanvas(BRTCVideoView view, FirstRenderListener listener) {
        addCanvas(view);
    }

    public synchronized int removeRenderCanvas(BRTCVideoView view) {
        canvasList.remove(view);
        return canvasList.size();
    }

    public synchronized void clearAllCanvas() { canvasList.clear(); }

    public void dumpVideoFrame() {
    }

    public void onUserAudioAvailable(String userId, boolean available, BRTCListener listener) {
        audioAvailable = available;
        if (listener != null) {
            listener.onUserAudioAvailable(userId, available);
        }
    }

    public void onUserVideoAvailable(String userId, boolean available, BRTCListener listener) {
        videoAvailable = available;
        if (listener != null) {
            listener.onUserVideoAvailable(userId, available);
        }
    }

    public void onUserSubStreamAvailable(String userId, boolean available, BRTCListener listener) {
        subStreamAvailable = available;
        if (listener != null) {
            listener.onUserSubStreamAvailable(userId, available);
        }
    }
}
