// Stand-in for androidx.camera.camera2.internal.ZoomControl (androidx.camera is not served), under the name
// app.callback6.LambdaDispatcher casts to: mExecutor is the camera's executor.
package app.callbacks;

import java.util.concurrent.Executor;

public class ZoomControl {
    public final Executor mExecutor;

    public ZoomControl(Executor mExecutor) {
        this.mExecutor = mExecutor;
    }
}
