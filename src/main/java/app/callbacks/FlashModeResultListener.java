/*
 * Watches capture results for a FlashControl while a flash request is pending. When a result's
 * request shows the flash mode matching the wanted torch state, it completes the pending completer
 * and clears it so it fires only once.
 */
package app.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class FlashModeResultListener implements CaptureUtils.CaptureResultListener {
    public final FlashControl owner;

    public FlashModeResultListener(FlashControl owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FlashControl flashControl = this.owner;
        if (flashControl.flashCompleter != null) {
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // FLASH_MODE 2 is CaptureRequest.FLASH_MODE_TORCH. The completer fires when torch is
            // wanted and torch is seen, or when torch is not wanted and any other or missing mode
            // is seen.
            if ((num != null && num.intValue() == 2) == flashControl.torchEnabled) {
                flashControl.flashCompleter.complete(null);
                flashControl.flashCompleter = null;
            }
        }
        return false;
    }
}
