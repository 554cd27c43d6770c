// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl (androidx.camera is not served), under
// the obfuscated name app.callbacks.AfModeCaptureListener uses: c_2 its capture-result listener and y the check
// that a result carries the given session update or a later one. With no camera no result arrives.
package s;

import android.hardware.camera2.TotalCaptureResult;

public class s_2 {
    public interface c_2 {
        /** True once the listener is done and wants no more results. */
        boolean a(TotalCaptureResult totalCaptureResult);
    }

    public static boolean y(TotalCaptureResult totalCaptureResult, long updateId) {
        Object tag = totalCaptureResult.getRequest() == null ? null : totalCaptureResult.getRequest().getTag();
        return tag instanceof Long && (Long) tag >= updateId;
    }
}
