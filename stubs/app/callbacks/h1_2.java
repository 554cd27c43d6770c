// Stand-in for androidx.camera.camera2.internal.CaptureSession (androidx.camera is not served), under the
// obfuscated name elrania.CallbackDispatcher casts to: a is its state lock, n the release completer.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class h1_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Void> n;
}
