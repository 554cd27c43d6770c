// Stand-in for androidx.camera.camera2.internal.TorchControl (androidx.camera is not served), under the invented
// name app.callbacks.FlashModeResultListener uses: the pending torch request and the torch state asked for.
// With no camera no request is ever pending.
package app.callbacks;

import futures.CompleterAdapter;

public class FlashControl {
    public CompleterAdapter.CameraOperation flashCompleter;
    public boolean torchEnabled;
}
