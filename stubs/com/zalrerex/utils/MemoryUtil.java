// Stand-in for the live-room SDK's MemoryUtil (not served by the registry): no connection, no stream.
package com.zalrerex.utils;

public class MemoryUtil {
    public static Object getRAMMemory() { return null; }
}
