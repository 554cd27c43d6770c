// Stand-in for androidx.camera.camera2.internal's SynchronizedCaptureSessionBaseImpl (androidx.camera is not
// served), under the obfuscated name app.callbacks.SwitchRunnable casts to: a session that is also its own
// state callback, r being the callback it runs for a session and f_3 the callback it forwards to
// (app.callbacks.CallbackRunnable).
package s;

public abstract class e2_2 implements b2_2 {
    public e2_2 f_3;

    public abstract void r(b2_2 session);
}
