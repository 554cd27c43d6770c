// Stand-in for one of androidx.camera.core's image reader wrappers (androidx.camera is not served), under
// the obfuscated name the app casts to (app.callbacks.CallbackRunnable). With no camera it holds no frame.
package androidx.camera.core;

public class n_2 implements z.w0_2 {
    @Override
    public ImageProxy b() {
        return null;
    }
}
