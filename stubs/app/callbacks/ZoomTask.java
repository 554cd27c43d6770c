// Stand-in for the zoom step androidx.camera.camera2.internal.ZoomControl posts to its executor
// (androidx.camera is not served), under the name app.callback6.LambdaDispatcher builds. With no camera the
// operation cannot run: the completer is told so.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import y.ZoomState;

public class ZoomTask implements Runnable {
    public final ZoomControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final ZoomState zoomState;
    public final int kind;

    public ZoomTask(ZoomControl control, CallbackToFutureAdapter.Completer completer, ZoomState zoomState, int kind) {
        this.control = control;
        this.completer = completer;
        this.zoomState = zoomState;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("Camera is not available"));
    }
}
