// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl (androidx.camera is not served), under
// the invented name app.callbacks.AutoFocusResultListener uses: its capture-result listener and the check that a
// result is at or after a given sensor timestamp. With no camera no result arrives.
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public class CameraControl {
    public interface CaptureResultListener {
        /** True once the listener is done and wants no more results. */
        boolean onCaptureResult(TotalCaptureResult totalCaptureResult);
    }

    public static boolean isTimestampReached(TotalCaptureResult totalCaptureResult, long minTimestamp) {
        Long timestamp = totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        return timestamp != null && timestamp >= minTimestamp;
    }
}
