// Stand-in for androidx.camera.camera2.interop.Camera2CameraControl (androidx.camera is not served), under the
// invented name app.callbacks.SwitchCallback uses: executor runs its option updates. With no camera it is
// never built.
package options;

import java.util.concurrent.Executor;

public class CaptureOptionsControl {
    public final Executor executor;

    public CaptureOptionsControl(Executor executor) {
        this.executor = executor;
    }
}
