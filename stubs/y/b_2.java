// Stand-in for one of androidx.camera.core's image reader wrappers (androidx.camera is not served), under the
// obfuscated name app.callbacks.CallbackRunnable kind 5 hands to a frame listener. With no camera it holds no frame.
package y;

import androidx.camera.core.ImageProxy;

public class b_2 implements z.w0_2 {
    @Override
    public ImageProxy b() {
        return null;
    }
}
