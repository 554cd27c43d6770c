// Stand-in for the live-room SDK's RtcUserEntity (not served by the registry): a user on the RTC stage and the state of their camera and microphone.
package com.zalrerex.sdk.rtc.entity;

public class RtcUserEntity {
    private int xid;
    private int audio;
    private int video;
    private int serverAudio;
    private int serverVideo;
    private boolean audioOpen;
    private boolean videoOpen;
    private boolean me;
    private String role;
    private long time;
    private String inviteStatus;
    private String nickname;
    private String avatar;

    public int getXid() {
        return xid;
    }

    public void setXid(int xid) {
        this.xid = xid;
    }

    public int getAudio() {
        return audio;
    }

    public void setAudio(int audio) {
        this.audio = audio;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public int getServerAudio() {
        return serverAudio;
    }

    public void setServerAudio(int serverAudio) {
        this.serverAudio = serverAudio;
    }

    public int getServerVideo() {
        return serverVideo;
    }

    public void setServerVideo(int serverVideo) {
        this.serverVideo = serverVideo;
    }

    public boolean isAudioOpen() {
        return audioOpen;
    }

    public void setAudioOpen(boolean audioOpen) {
        this.audioOpen = audioOpen;
    }

    public boolean isVideoOpen() {
        return videoOpen;
    }

    public void setVideoOpen(boolean videoOpen) {
        this.videoOpen = videoOpen;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
