/*
 * Watches camera capture results for one autofocus request and completes the session's pending
 * future once focus has settled. Each result first advances the focus state kept on the shared
 * AutoFocusSession, then checks whether the result is at or past minTimestamp, and returning true
 * tells the caller to stop delivering results.
 */
package app.callbacks;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import camera.AutoFocusResult;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class AutoFocusResultListener implements CameraControl.CaptureResultListener {

    public final boolean useAfState;
    public final AutoFocusSession session;
    public final long minTimestamp;

    public AutoFocusResultListener(AutoFocusSession session, boolean useAfState, long minTimestamp) {

        this.session = session;
        this.useAfState = useAfState;
        this.minTimestamp = minTimestamp;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        AutoFocusSession session = this.session;
        boolean useAfState = this.useAfState;
        long minTimestamp = this.minTimestamp;
        // Update our "af state" state machine:
        Integer afState = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        if (session.isAfActive()) {
            if (!useAfState || afState == null) {
                // No usable AF state, simply assume success:
                session.focusSuccess = true;
                session.focusDone = true;
            } else if (session.lastAfState == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                // A lock only counts after the previous result reported ACTIVE_SCAN: ACTIVE_SCAN
                // followed by FOCUSED_LOCKED succeeds, ACTIVE_SCAN followed by NOT_FOCUSED_LOCKED
                // fails, and a lock seen without a prior scan is ignored.
                if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                    session.focusSuccess = true;
                    session.focusDone = true;
                } else if (afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    session.focusSuccess = false;
                    session.focusDone = true;
                }
            }
        }
        // Pass update to callback if all done & past timestamp:
        if (session.focusDone && CameraControl.isTimestampReached(totalCaptureResult, minTimestamp)) {
            boolean success = session.focusSuccess;
            Completer<AutoFocusResult> callback = session.pendingCallback;
            // The completer is cleared after it is set, so a later result for the same session
            // cannot complete it a second time.
            if (callback != null) {
                callback.set(new AutoFocusResult(success));
                session.pendingCallback = null;
            }
            // Stop listening:
            return true;
        }
        // Remember AF state and keep listening:
        if (!session.lastAfState.equals(afState) && afState != null) {
            session.lastAfState = afState;
        }
        return false;
    }
}
