// Stand-in for androidx.camera.camera2.internal.FocusMeteringControl (androidx.camera is not served), under the
// obfuscated name app.callbacks.AfModeCaptureListener uses: t is the completer of the pending AF-mode change.
package s;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class s1_2 {
    public CallbackToFutureAdapter.Completer<Void> t;
}
