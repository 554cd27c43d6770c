// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl (androidx.camera is not served), under the
// invented name app.callbacks.SwitchCallback kind 0 casts to: executor is the camera's executor.
package app.callbacks;

import java.util.concurrent.Executor;

public class CaptureUtils {
    public final Executor executor;

    public CaptureUtils(Executor executor) {
        this.executor = executor;
    }
}
