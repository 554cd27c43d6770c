// Stand-in for androidx.camera.camera2's WaitForRepeatingRequestStart workaround (androidx.camera is not served),
// under the obfuscated name app.callback4.CallbackDispatcher2 casts to: d is the completer of the wait.
package w;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class q_2 {
    public CallbackToFutureAdapter.Completer d;
}
