// Stand-in for the RTC SDK's VldStatsNewTransport (not served by the registry): the transport part of a statistics report.
package org.jaltavia.webrtc.sdk.stats;

public class VldStatsNewTransport {
    public double rtt;
}
