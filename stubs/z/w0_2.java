// Stand-in for androidx.camera.core.impl.ImageReaderProxy (androidx.camera is not served), under the
// obfuscated name the app uses (app.wheelpicker.ImageCaptureHelper, app.callbacks.CallbackRunnable):
// b() takes the latest frame and a_2 is the frame-available listener.
package z;

import androidx.camera.core.ImageProxy;

public interface w0_2 {
    ImageProxy b();

    interface a_2 {
        void a(w0_2 reader);
    }
}
