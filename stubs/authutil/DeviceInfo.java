// Stand-in for the one-tap-login vendor SDK's device helper (not served). Without the SDK no operator is known
// and the phone number is never pre-fetched; runOnWorker runs the SDK's tasks on one background thread.
package authutil;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceInfo {
    /** The stand-in has no device checks to make; the SDK's own state then decides (see app.auth.CacheConfig). */
    public static boolean isValid(Context context) {
        return true;
    }

    public static String getOperator(Context context) {
        return "Unknown_Operator";
    }

    private static ExecutorService worker;

    public static synchronized void runOnWorker(Runnable task) {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
        worker.execute(task);
    }

    /** Whether the SDK may pre-fetch the phone number: never without the SDK. */
    public static boolean hasPermissions(Context context) {
        return false;
    }

    /** The SDK's permission request; a Context cannot ask for permissions, so nothing is asked. */
    public static void requestPermission(Context context, String permission) {
    }
}
