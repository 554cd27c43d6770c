// Stand-in for the camera-session step androidx.camera.camera2.internal.Camera2CameraImpl posts to its
// executor (androidx.camera is not served), under the invented name app.callbacks.SwitchCallback kind 0 builds.
// With no camera there is no session to update: the completer is told so.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SessionTask implements Runnable {
    public final CaptureUtils camera;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public SessionTask(CaptureUtils camera, CallbackToFutureAdapter.Completer completer, int kind) {
        this.camera = camera;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("Camera is not available"));
    }
}
