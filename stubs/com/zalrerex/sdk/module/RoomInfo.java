// Stand-in for the live-room SDK's RoomInfo (not served by the registry): the room's data from the live server (title, times, mode, user); without the server it stays empty.
package com.zalrerex.sdk.module;
import java.util.ArrayList;

import java.util.List;

public class RoomInfo {
    private boolean pptDisplay;
    private UserBean user;
    private int modeType;
    private String action;
    // Types not known: passed on to the announcement presenter as they are.
    private Object notice;
    private Object roll;
    private String liveTitle;
    private long startTime;
    private long nowTime;
    private List<User> robotList = new ArrayList<>();

    public boolean isPptDisplay() { return pptDisplay; }
    public UserBean getUser() { return user; }
    public int getModeType() { return modeType; }
    public String getAction() { return action; }
    public Object getNotice() { return notice; }
    public Object getRoll() { return roll; }
    public String getLiveTitle() { return liveTitle; }
    public void setLiveTitle(String liveTitle) { this.liveTitle = liveTitle; }
    public long getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public long getNowTime() { return nowTime; }
    public List<User> getRobotList() { return robotList; }

    public static class UserBean {
        private int roomid;
        private String pid;
        private String xid;
        private String uid;
        private String sessionid;
        private String nickname;

        public int getRoomid() {
            return roomid;
        }

        public String getPid() {
            return pid;
        }

        public String getXid() {
            return xid;
        }

        public String getUid() {
            return uid;
        }

        public String getSessionid() {
            return sessionid;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
