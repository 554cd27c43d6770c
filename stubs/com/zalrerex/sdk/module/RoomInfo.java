// Stand-in for the live-room SDK's RoomInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;
import java.util.ArrayList;

import java.util.List;

public class RoomInfo {
    public boolean isPptDisplay() { return false; }
    public UserBean getUser() { return null; }
    public int getModeType() { return 0; }
    public String getAction() { return null; }
    public Object getNotice() { return null; }
    public Object getRoll() { return null; }
    public void setLiveTitle(String text) { }
    public void setStartTime(int value) { }
    public long getNowTime() { return 0L; }
    public long getStartTime() { return 0L; }
    public List<User> getRobotList() { return new ArrayList<>(); }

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
