// Stand-in for androidx.camera.camera2.internal.FocusMeteringControl (androidx.camera is not served), under
// the invented name app.callbacks.SwitchCallback kind 3 casts to: executor is the camera's executor.
package app.callbacks;

import java.util.concurrent.Executor;

public class AutoFocusSession {
    public final Executor executor;

    public AutoFocusSession(Executor executor) {
        this.executor = executor;
    }
}
