// Stand-in for the live-room SDK's MediaData (not served by the registry): a media (audio/video document) command's data.
package com.zalrerex.sdk.module;

public class MediaData {
    private int id;
    private int lastCmdType;
    private int operateType;
    private int time;
    private int duration;
    private int docType;
    private String url;
    private String title;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getLastCmdType() { return lastCmdType; }
    public void setLastCmdType(int lastCmdType) { this.lastCmdType = lastCmdType; }
    public int getOperateType() { return operateType; }
    public void setOperateType(int operateType) { this.operateType = operateType; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getDocType() { return docType; }
    public void setDocType(int docType) { this.docType = docType; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
