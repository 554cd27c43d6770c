// Stand-in for the live-room SDK's LiveInitInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;
import java.util.ArrayList;
import com.zalrerex.sdk.config.LifeConfig;
import java.util.List;

import org.json.JSONArray;
import com.zalrerex.sdk.rtc.entity.UserCameraInfo;

public class LiveInitInfo {
    public RoomInfo getRoomInfo() { return null; }
    public CourseInfo getCourseInfo() { return null; }
    public LifeConfig getLifeConfig() { return null; }
    public List<List<String>> getHostGroup() { return new ArrayList<>(); }
    public Object getWebsocket() { return null; }
    public InitDataBean getInitData() { return null; }
    public ExtBean getExt() { return null; }
    public String getWhiteBoardUrl() { return null; }
    public int getH265() { return 0; }
    public int getCtype() { return 0; }
    public int getHeartbeatInterval() { return 0; }
    public String getStatsQuery() { return null; }
    public UserCameraInfo getUserCameraInfo() { return null; }
    public Object getFlower() { return null; }
    public Object getChatList() { return null; }
    public Object getBroadcastList() { return null; }
    public JSONArray getSignListJsonArr() { return null; }
    private int duration;
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getLikeTotal() { return 0; }
    public ModuleConfig getModuleConfig() { return null; }
    public ModuleConfigHelper getModuleConfigHelper() { return null; }
    public List<InterActionEntity> getInterActionList() { return new ArrayList<>(); }
}
