// Stand-in for androidx.camera.camera2's Camera2CameraControlImpl (androidx.camera is not served), under the
// invented name app.callbacks.TaskRunnable kind 0 uses: callbackSet is its capture-callback set, whose
// callbacks and executors TaskRunnable fills.
package app.callbacks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import config.ConfigListener;

public class ConfigResultConsumer {
    public final CallbackSet callbackSet = new CallbackSet();

    public static class CallbackSet {
        public final Set<ConfigListener> callbacks = new HashSet<>();
        public final Map<ConfigListener, Executor> executors = new HashMap<>();
    }
}
