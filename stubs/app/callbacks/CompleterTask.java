// Stand-in for the control steps androidx.camera.camera2.internal's FocusMeteringControl and
// Camera2CameraControl post to their executor (androidx.camera is not served), under the invented name
// app.callbacks.SwitchCallback kinds 3 and 5 build. With no camera the operation cannot run: the completer
// is told so.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CompleterTask implements Runnable {
    public final Object control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterTask(Object control, CallbackToFutureAdapter.Completer completer, int kind) {
        this.control = control;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("Camera is not available"));
    }
}
