// Stand-in for androidx.camera.camera2.internal.FocusMeteringControl (androidx.camera is not served), under the
// name app.callback6.LambdaDispatcher casts to: mExecutor is the camera's executor.
package app.callbacks;

import java.util.concurrent.Executor;

public class FocusMeteringControl {
    public final Executor mExecutor;

    public FocusMeteringControl(Executor mExecutor) {
        this.mExecutor = mExecutor;
    }
}
