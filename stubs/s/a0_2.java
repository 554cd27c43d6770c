// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl (androidx.camera is not served), under the
// obfuscated name app.callbacks.CallbackRunnable kind 2 casts to: E() attaches surfaces and h.n() ends the
// pending camera step. With no camera neither does anything.
package s;

import java.util.List;

public class a0_2 {
    public final Steps h = new Steps();

    public void E(List<?> surfaces) {
    }

    public static class Steps {
        public void n() {
        }
    }
}
