// Stand-in for one of androidx.camera.view's surface-not-in-use listeners (androidx.camera is not served),
// under the obfuscated name app.callbacks.CallbackRunnable kind 8 casts to. With no camera it has nothing to free.
package i0;

import androidx.camera.view.c_2;

public class h_2 implements c_2.a_2 {
    @Override
    public void a() {
    }
}
