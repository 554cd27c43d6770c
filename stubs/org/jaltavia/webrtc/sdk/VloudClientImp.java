// Stand-in for the RTC SDK's VloudClientImp (not served by the registry): the event payload types of the room client.
package org.jaltavia.webrtc.sdk;

public class VloudClientImp {

    public static class MessageInfo {
        public String userId;
        public int seq;
        public int cmdid;
        public String msg;
    }

    public static class UsersPageInfo {
        public int pageSize;
        public int total;
        public VloudUser[] users;
    }

    public static class UserRejoinedInfo {
    }
}
