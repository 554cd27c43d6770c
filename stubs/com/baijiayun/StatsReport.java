// Stand-in for the RTC engine (WebRTC layer)'s StatsReport (not served by the registry): no connection, no stream.
package com.baijiayun;

public class StatsReport {
}
