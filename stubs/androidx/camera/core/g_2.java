// Stand-in for androidx.camera.core's non-blocking image analyzer (androidx.camera is not served), under
// the obfuscated name the app casts to (app.callbacks.DispatchRunnable): v is the lock, w the held frame,
// x the pending post and f() hands a frame on. With no camera no frame is ever held.
package androidx.camera.core;

public class g_2 {
    public final Object v = new Object();
    public ImageProxy w;
    public Object x;

    public void f(ImageProxy image) {
        image.close();
    }
}
