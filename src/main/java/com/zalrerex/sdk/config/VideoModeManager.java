/*
 * Keeps one process-wide video mode as an int bit set in static fields and notifies the listener
 * registered under 4116 in ListenerManager when it changes. orModeFeature sets bits,
 * xorModeFeature toggles them and setCurrentMode replaces the whole value. The first two do
 * nothing while locked, and setCurrentMode clears the lock. A caller can announce a change ahead
 * by calling sendVideoModeChangeEvent itself; the next change then skips its own notification
 * once.
 */
package com.zalrerex.sdk.config;

import android.util.Log;

import com.zalrerex.sdk.event.ListenerManager;
import com.zalrerex.sdk.event.OnVideoChangeListener;

public class VideoModeManager {
    private static final String TAG = VideoModeManager.class.getName();
    private static boolean sLock;
    private static int sCurrentMode;
    private static boolean preSendChangeEvent;

    public static int getCurrentMode() {
        Log.i(TAG, "get sCurrentMode=" + sCurrentMode);
        return sCurrentMode;
    }

    public static boolean isLock() {
        return sLock;
    }

    public static void lock() {
        sLock = true;
    }

    /**
     * Example: at mode 1, or(2) gives 3 and notifies (1, 3), and or(1) at mode 1 returns 1 with no
     * event. or(1) at mode 3 passes the check, leaves 3 and still notifies (3, 3).
     */
    public static int orModeFeature(int mode) {
        int lastMode = sCurrentMode;
        if (lastMode != mode && !sLock) {
            sCurrentMode |= mode;
            Log.i(TAG, "orMode(" + mode + "),lastMode = " + lastMode + ",sCurrentMode=" + sCurrentMode);
            if (!preSendChangeEvent) {
                sendVideoModeChangeEvent(lastMode, sCurrentMode);
            }
            preSendChangeEvent = false;
            return sCurrentMode;
        } else {
            return lastMode;
        }
    }

    public static void reset() {
        sCurrentMode = 0;
        sLock = false;
        preSendChangeEvent = false;
    }

    /**
     * Example: at 3, xor(2) gives 1. Because a mode equal to the current value is skipped, at 2
     * xor(2) returns 2 instead of clearing it.
     */
    public static int xorModeFeature(int mode) {
        int lastMode = sCurrentMode;
        if (lastMode != mode && !sLock) {
            sCurrentMode ^= mode;
            Log.i(TAG, "xorMode(" + mode + "),lastMode = " + lastMode + ",sCurrentMode=" + sCurrentMode);
            if (!preSendChangeEvent) {
                sendVideoModeChangeEvent(lastMode, sCurrentMode);
            }
            preSendChangeEvent = false;
            return sCurrentMode;
        } else {
            return lastMode;
        }
    }

    public static void sendVideoModeChangeEvent(int lastMode, int mode) {
        OnVideoChangeListener listener = (OnVideoChangeListener) ListenerManager.getInstance().getListener(4116);
        if (listener != null) {
            listener.onVideoModeChanging(lastMode, mode);
        }
        // The flag is set even when no listener is registered, and the next or, xor or set that
        // changes the mode skips its own event and clears the flag.
        preSendChangeEvent = true;
    }

    public static void setCurrentMode(int mode) {
        sLock = false;
        int lastMode = sCurrentMode;
        // This no-op return leaves preSendChangeEvent untouched, so an announced change stays
        // pending, although the lock has already been cleared above.
        if (sCurrentMode == mode) {
            return;
        }
        sCurrentMode = mode;
        if (!preSendChangeEvent) {
            sendVideoModeChangeEvent(lastMode, mode);
        }
        preSendChangeEvent = false;
        Log.i(TAG, "set lastMode= " + lastMode + ",sCurrentMode=" + sCurrentMode);
    }

    public static void unLock() {
        sLock = false;
    }
}
