// Stand-in for the live-room SDK's ADConfig (not served by the registry): the pre-roll ad settings (duration, skippable).
package com.zalrerex.sdk.config;

public class ADConfig {
    private int duration;
    private boolean skipAD;

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public boolean isSkipAD() { return skipAD; }
    public void setSkipAD(boolean skipAD) { this.skipAD = skipAD; }
}
