// Stand-in for one of androidx.camera.core's classes (androidx.camera is not served), under the obfuscated name
// the app casts to (app.callbacks.SwitchRunnable, DispatchRunnable): a() is the library step run when posted.
package androidx.camera.core;

public interface q_2 {
    void a();
}
