// Stand-in for androidx.camera.camera2's maximum-preview-size workaround (androidx.camera is not served), under
// the invented name app.callbacks.DisplaySizeHelper uses: sizeQuirk is the device's size quirk, which no device
// has here.
package applog;

import quirks.SizeQuirk;

public class MaxSizeProvider {
    public final SizeQuirk sizeQuirk = null;
}
