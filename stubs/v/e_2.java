// Stand-in for one of androidx.camera.camera2's device quirk markers built from the camera's
// characteristics (androidx.camera is not served), under the obfuscated name the app imports.
package v;

import t.s_2;

public class e_2 {
    public final s_2 a;

    public e_2(s_2 characteristics) {
        this.a = characteristics;
    }
}
