// Stand-in for androidx.camera's completer of a pending camera operation (androidx.camera is not served), under
// the invented name the app's capture listeners use: complete sets the wrapped future's value.
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterAdapter {
    private CompleterAdapter() {
    }

    public static class CameraOperation {
        public final CallbackToFutureAdapter.Completer<Object> completer;

        public CameraOperation(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }

        public void complete(Object value) {
            completer.set(value);
        }
    }
}
