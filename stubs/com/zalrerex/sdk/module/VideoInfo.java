// Stand-in for the live-room SDK's VideoInfo (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;
import java.util.ArrayList;

import java.util.List;

public class VideoInfo {
    public List<String> getUrlList() { return new ArrayList<>(); }
    public int getCurrentIndex() { return 0; }
    public int getStartTime() { return 0; }
    public int getEndTime() { return 0; }
    public void setCurrentIndex(int value) { }
}
