// Stand-in for the RTC SDK's BRTCStream (not served by the registry): a stream's user, id, type and mute state.
package org.jaltavia.sdk.model.output;

public class BRTCStream {
    private String userId;
    private String streamId;
    private int streamType;
    private boolean muteAudio;
    private boolean muteVideo;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public int getStreamType() { return streamType; }
    public void setStreamType(int streamType) { this.streamType = streamType; }
    public boolean isMuteAudio() { return muteAudio; }
    public void setMuteAudio(boolean muteAudio) { this.muteAudio = muteAudio; }
    public boolean isMuteVideo() { return muteVideo; }
    public void setMuteVideo(boolean muteVideo) { this.muteVideo = muteVideo; }
}
