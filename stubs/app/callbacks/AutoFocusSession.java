// Stand-in for androidx.camera.camera2.internal.FocusMeteringControl (androidx.camera is not served), under
// the invented name app.callbacks.SwitchCallback kind 3 casts to: executor is the camera's executor. The focus
// state is what app.callbacks.AutoFocusResultListener reads and writes; with no camera focus never runs.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import camera.AutoFocusResult;

public class AutoFocusSession {
    public final Executor executor;
    public boolean focusSuccess;
    public boolean focusDone;
    /** The last AF state seen; 0 is CONTROL_AF_STATE_INACTIVE. */
    public Integer lastAfState = 0;
    public CallbackToFutureAdapter.Completer<AutoFocusResult> pendingCallback;

    public AutoFocusSession(Executor executor) {
        this.executor = executor;
    }

    /** Whether an auto-focus scan was started; with no camera none is. */
    public boolean isAfActive() {
        return false;
    }
}
