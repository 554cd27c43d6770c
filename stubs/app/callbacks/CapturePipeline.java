// Stand-in for androidx.camera.camera2.internal.Camera2CapturePipeline (androidx.camera is not served), under
// the invented name app.callbacks.SwitchCallback kind 2 uses: ResultWaiter holds the completer of a 3A wait.
// PipelineTask is a still-capture pipeline run (app.callbacks.CaptureResultTransform): its 3A wait limit and its
// next step; needsLongTimeout tells whether the flash mode and result call for the longer wait. With no camera no
// pipeline runs.
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.TimeUnit;

import pending.PendingResult;

public class CapturePipeline {
    public static class ResultWaiter {
        public CallbackToFutureAdapter.Completer<Object> completer;
    }

    public static class PipelineTask {
        public static final long DEFAULT_TIMEOUT = TimeUnit.SECONDS.toNanos(1L);
        public static final long LONG_TIMEOUT = TimeUnit.SECONDS.toNanos(5L);
        public long waitTimeout = DEFAULT_TIMEOUT;
        public Step nextStep;

        public interface Step {
            PendingResult handle(TotalCaptureResult result);
        }
    }

    /** Flash mode 0 (auto) needs the flash when the AE state says so, 1 (on) always, others never. */
    public static boolean needsLongTimeout(int flashMode, TotalCaptureResult result) {
        switch (flashMode) {
            case 0:
                Integer aeState = result == null ? null : result.get(CaptureResult.CONTROL_AE_STATE);
                return aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
            case 1:
                return true;
            default:
                return false;
        }
    }
}
