/*
 * Static, non-instantiable holder of two volatile flags, set and cleared by four package-private
 * methods. Volatile makes each write visible to other threads.
 */
package com.zalrerex.sdk.rtc;

/**
 * 记录本端互动直播状态：是否在共享桌面、是否已上台
 */
final class RtcStateTracker {
    private static volatile boolean desktopStarted;
    private static volatile boolean up;

    private RtcStateTracker() {
    }

    static void markDesktopStarted() {
        desktopStarted = true;
    }

    static void markDesktopStopped() {
        desktopStarted = false;
    }

    static void markUp() {
        up = true;
    }

    static void markDown() {
        up = false;
    }
}
