// Stand-in for androidx.camera.core's ProcessingImageReader (androidx.camera is not served), under the
// obfuscated names the app uses (app.callbacks.CallbackRunnable, SwitchCallback, app.dispatch2.CallbackDispatcher):
// field a is the lock, k the close completer, a() the processing step and e_2 its listener type.
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class p_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Void> k;

    public void a() {
    }

    public interface e_2 {
    }
}
