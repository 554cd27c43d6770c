// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl (androidx.camera is not served), under the
// invented name app.callbacks.SwitchCallback kind 0 casts to: executor is the camera's executor. It also holds
// the capture-result listener type of the camera control and the check that a result is at or after a sensor
// timestamp (app.callbacks.FlashModeResultListener, TimestampResultListener); with no camera no result arrives.
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

public class CaptureUtils {
    public final Executor executor;

    public CaptureUtils(Executor executor) {
        this.executor = executor;
    }

    public interface CaptureResultListener {
        /** True once the listener is done and wants no more results. */
        boolean onCaptureResult(TotalCaptureResult totalCaptureResult);
    }

    public static boolean matchesTimestamp(TotalCaptureResult totalCaptureResult, long timestamp) {
        Long sensorTimestamp = totalCaptureResult.get(CaptureResult.SENSOR_TIMESTAMP);
        return sensorTimestamp != null && sensorTimestamp >= timestamp;
    }
}
