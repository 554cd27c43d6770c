// Stand-in for one of androidx.camera.core.impl's classes (androidx.camera is not served), under the obfuscated
// name app.callbacks.SwitchRunnable and CallbackRunnable cast to: a() is the library step it runs when posted,
// c() takes a value handed to it.
package z;

public interface j_2 {
    void a();

    void c(t6.p_2 value);
}
