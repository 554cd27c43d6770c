// Stand-in for androidx.camera.camera2's extra-cropping device quirk (androidx.camera is not served), under the
// invented name app.callbacks.DisplaySizeHelper uses: getSize gives the size the device verified for a
// configuration type; the stand-in knows none.
package quirks;

import android.util.Size;

public class SizeQuirk {
    public Size getSize(int configType) {
        return null;
    }
}
