// Stand-in for androidx.camera.camera2's CameraCharacteristicsCompat (androidx.camera is not served),
// under the obfuscated name the app imports; a(key) reads the wrapped characteristics.
package t;

import android.hardware.camera2.CameraCharacteristics;

public class s_2 {
    private final CameraCharacteristics characteristics;

    public s_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
