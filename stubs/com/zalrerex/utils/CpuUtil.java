// Stand-in for the live-room SDK's CpuUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

public class CpuUtil {
}
