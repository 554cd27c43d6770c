// Stand-in for the RTC SDK's Utils (not served by the registry): display rotation, auto-rotate setting, UI-thread posting and app foreground/background listeners.
package org.jaltavia.webrtc.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    /** Holds the app-status listeners; nothing here tracks the activities, so none is notified. */
    public static class ActivityLifecycle {
        private final Map<Object, OnAppStatusChangedListener> listeners = new HashMap<>();

        public void addOnAppStatusChangedListener(Object key, OnAppStatusChangedListener listener) {
            listeners.put(key, listener);
        }

        public void removeOnAppStatusChangedListener(Object key) {
            listeners.remove(key);
        }
    }

    private static final ActivityLifecycle ACTIVITY_LIFECYCLE = new ActivityLifecycle();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static ActivityLifecycle getActivityLifecycle() {
        return ACTIVITY_LIFECYCLE;
    }

    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager == null ? 0 : windowManager.getDefaultDisplay().getRotation();
    }

    public static boolean isAutoRotateOn(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
