// Stand-in for the RTC SDK's VloudRoomInfo (not served by the registry): the joined room's paging and type; with no connection none is reported.
package org.jaltavia.webrtc.sdk.bean;

public class VloudRoomInfo {

    public int getPageSize() {
        return 0;
    }

    public int getTotal() {
        return 0;
    }

    public int getRoomType() {
        return 0;
    }

    public boolean isSilence() {
        return false;
    }
}
