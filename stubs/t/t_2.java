// Stand-in for androidx.camera.camera2.internal.compat.CameraDeviceCompat's state callback wrapper
// (androidx.camera is not served), under the obfuscated name app.callbacks.CallbackRunnable kind 4 casts to:
// b_2 forwards to the wrapped callback a.
package t;

import android.hardware.camera2.CameraDevice;

public class t_2 {
    public static class b_2 {
        public final CameraDevice.StateCallback a;

        public b_2(CameraDevice.StateCallback callback) {
            this.a = callback;
        }
    }
}
