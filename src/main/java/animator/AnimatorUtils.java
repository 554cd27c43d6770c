package animator;

import android.util.Log;

/**
 * Shared helper of the RTC adapter's NullBRTCListener, which stands in while no BRTCListener is set.
 */
public class AnimatorUtils {

    /**
     * Notes an event that reached the null listener: no listener is set, so it is dropped.
     */
    public static void handleNullListener(Object listener, String tag) {
        Log.w(tag, "No BRTCListener set, event dropped by " + listener.getClass().getSimpleName());
    }
}
