// Stand-in for androidx.camera.camera2.internal.Camera2CapturePipeline (androidx.camera is not served), under
// the invented name app.callbacks.SwitchCallback kind 2 uses: ResultWaiter holds the completer of a 3A wait.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CapturePipeline {
    public static class ResultWaiter {
        public CallbackToFutureAdapter.Completer<Object> completer;
    }
}
