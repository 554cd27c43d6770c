// Stand-in for androidx.camera.camera2.internal.Camera2CapturePipeline (androidx.camera is not served), under the
// obfuscated name app.callbacks.ActionDispatcher and app.callback4.MultiActionHandler use: a() is is3AConverged,
// e_2.a_2 the result checker, c_2 the capture pipeline.
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public class j0_2 {

    /** Whether auto focus, exposure and white balance have settled in this result. */
    public static boolean a(TotalCaptureResult result, boolean torchAsFlash) {
        if (result == null) {
            return false;
        }
        Integer afMode = result.get(CaptureResult.CONTROL_AF_MODE);
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean afReady = afMode == null || afMode == CaptureResult.CONTROL_AF_MODE_OFF || afState == null
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
        Integer aeMode = result.get(CaptureResult.CONTROL_AE_MODE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        boolean aeReady = aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || (!torchAsFlash && aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED)
                || (aeMode != null && aeMode == CaptureResult.CONTROL_AE_MODE_OFF);
        Integer awbMode = result.get(CaptureResult.CONTROL_AWB_MODE);
        Integer awbState = result.get(CaptureResult.CONTROL_AWB_STATE);
        boolean awbReady = awbState == null || awbState == CaptureResult.CONTROL_AWB_STATE_CONVERGED
                || (awbMode != null && awbMode == CaptureResult.CONTROL_AWB_MODE_OFF);
        return afReady && aeReady && awbReady;
    }

    public static class c_2 {
    }

    public static class e_2 {
        public interface a_2 {
            boolean b(TotalCaptureResult result);
        }
    }
}
