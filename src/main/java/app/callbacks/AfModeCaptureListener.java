/*
 * Watches capture results for one focus update. A result counts only if its CONTROL_AF_MODE equals
 * afMode and s.s_2.y accepts it together with updateId. On a match, the pending completer in
 * control.t is completed with null and cleared, and true is returned; otherwise false.
 */
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Completes the pending focus request once a result reports the expected AF mode.
 */
public final class AfModeCaptureListener implements s.s_2.c_2 {
    public final s.s1_2 control;
    public final int afMode;
    public final long updateId;

    public AfModeCaptureListener(s.s1_2 control, int afMode, long updateId) {
        this.control = control;
        this.afMode = afMode;
        this.updateId = updateId;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        boolean settled;
        if (totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue() == this.afMode
                && s.s_2.y(totalCaptureResult, this.updateId)) {
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Void> completer = this.control.t;
            if (completer != null) {
                completer.set(null);
                // Clearing the field stops a later matching result from completing it a second
                // time.
                this.control.t = null;
            }
            settled = true;
        } else {
            settled = false;
        }
        return settled;
    }
}
