// Stand-in for androidx.camera.camera2.internal's no-op capture-session state callback (androidx.camera is not
// served), under the obfuscated name app.callbacks.CompositeCaptureCallback uses: it ignores every event.
package app.callbacks;

import android.hardware.camera2.CameraCaptureSession;

public final class y0_2 extends CameraCaptureSession.StateCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
