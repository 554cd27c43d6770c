/*
 * Completes a camera operation when the capture result with a given timestamp arrives. The
 * completion carries null. It returns true only for that match, and false for every other result,
 * which leaves the operation pending.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;

import futures.CompleterAdapter;

public final class TimestampResultListener implements CaptureUtils.CaptureResultListener {
    public final long timestampNs;
    public final CompleterAdapter.CameraOperation completer;

    public TimestampResultListener(long timestampNs, CompleterAdapter.CameraOperation completer) {
        this.timestampNs = timestampNs;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        long timestamp = this.timestampNs;
        CompleterAdapter.CameraOperation cameraOperation = this.completer;
        if (!CaptureUtils.matchesTimestamp(totalCaptureResult, timestamp)) {
            return false;
        }
        cameraOperation.complete(null);
        return true;
    }
}
