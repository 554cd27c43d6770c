// Stand-in for one of androidx.camera.core.impl's classes (androidx.camera is not served), under the obfuscated
// name app.callbacks.SwitchRunnable casts to: a() is the library step it runs when posted.
package z;

public interface j_2 {
    void a();
}
