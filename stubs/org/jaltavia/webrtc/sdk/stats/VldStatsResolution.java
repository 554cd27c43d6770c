// Stand-in for the RTC SDK's VldStatsResolution (not served by the registry): the frame size of a statistics report.
package org.jaltavia.webrtc.sdk.stats;

public class VldStatsResolution {
    public int width;
    public int height;
}
