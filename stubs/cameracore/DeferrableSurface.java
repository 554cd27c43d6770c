// Stand-in for androidx.camera.core.impl.DeferrableSurface (androidx.camera is not served), under the invented
// name app.callbacks.SwitchCallback uses: lock guards the termination completer it stores; close() releases it.
package cameracore;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> terminationCompleter;

    public void close() {
    }
}
