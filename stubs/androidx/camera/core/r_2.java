// Stand-in for androidx.camera.core.SurfaceRequest (androidx.camera is not served), under the obfuscated name
// the app uses (app.callbacks.CallbackRunnable, app.callback4.MultiActionHandler): a() provides a surface,
// with the executor and the listener told when the surface is no longer used. With no camera it is never
// used, so the listener is not called.
package androidx.camera.core;

import android.view.Surface;

import java.util.concurrent.Executor;

public class r_2 {
    public void a(Surface surface, Executor executor, androidx.core.util.Consumer<Object> resultListener) {
    }
}
