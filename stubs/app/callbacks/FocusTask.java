// Stand-in for the focus-and-metering step androidx.camera.camera2.internal.FocusMeteringControl posts to its
// executor (androidx.camera is not served), under the name app.callback6.LambdaDispatcher builds. With no camera
// the operation cannot run: the completer is told so.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import y.FocusMeteringAction;

public class FocusTask implements Runnable {
    public final FocusMeteringControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final FocusMeteringAction action;
    public final int kind;

    public FocusTask(FocusMeteringControl control, CallbackToFutureAdapter.Completer completer, FocusMeteringAction action, int kind) {
        this.control = control;
        this.completer = completer;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("Camera is not available"));
    }
}
