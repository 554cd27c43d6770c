// Stand-in for the live-room SDK's VideoInfo (not served by the registry): a recorded video's url list, current url index and start/end time.
package com.zalrerex.sdk.module;

import java.util.ArrayList;
import java.util.List;

public class VideoInfo {
    private List<String> urlList = new ArrayList<>();
    private int currentIndex;
    private int startTime;
    private int endTime;

    public List<String> getUrlList() { return urlList; }
    public int getCurrentIndex() { return currentIndex; }
    public void setCurrentIndex(int currentIndex) { this.currentIndex = currentIndex; }
    public int getStartTime() { return startTime; }
    public int getEndTime() { return endTime; }
}
