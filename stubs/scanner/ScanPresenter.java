// Stand-in for the QR code scanner library's camera controller (not served, see scanner.BaseScanActivity).
// Without the camera library there is no camera to open: startCamera leaves scanning off and no frame is decoded.
package scanner;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import decoder.ScanDecoder;

public class ScanPresenter {
    /** Beep and vibration after a result. */
    public static class Feedback {
        public boolean enabled = true;
    }

    public Activity activity;
    public final View previewView;
    public Feedback feedback = new Feedback();
    public boolean decodeEnabled;
    public ScanDecoder decoder;
    public boolean scanning;
    /** The opened camera: none here, so the torch cannot be switched. */
    public capture.ScanCamera camera;

    public ScanPresenter(Activity activity, View previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public void startCamera() {
        scanning = false;
        Log.w("ScanPresenter", "no camera available");
    }

    /** The torch is never on without a camera. */
    public boolean isTorchEnabled() {
        return false;
    }

    public void release() {
        scanning = false;
    }
}
