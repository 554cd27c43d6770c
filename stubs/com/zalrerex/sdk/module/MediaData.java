// Stand-in for the live-room SDK's MediaData (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class MediaData {
    public void setLastCmdType(int value) { }
    public int getLastCmdType() { return 0; }
    public int getTime() { return 0; }
    public int getOperateType() { return 0; }
    public String getUrl() { return null; }
    public int getDocType() { return 0; }
    public void setOperateType(int value) { }
    public void setId(int value) { }
    public void setUrl(String text) { }
    public void setDocType(int value) { }
    public void setTitle(String text) { }
    public void setTime(int value) { }
    public void setDuration(int value) { }
}
