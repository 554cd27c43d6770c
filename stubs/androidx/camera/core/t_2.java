// Stand-in for one of androidx.camera.core's use cases (androidx.camera is not served), under the
// obfuscated names the app's copied step reads (app.callbacks.DispatchRunnable): a() is the bound camera,
// c() its id, g the current config, E() rebuilds the session and l() notifies the reset. With no camera
// nothing is ever bound.
package androidx.camera.core;

public class t_2 {
    public Object z_3;
    public Object g;

    public Object a() {
        return null;
    }

    public String c() {
        return null;
    }

    public void E(String cameraId, Object config) {
    }

    public void l() {
    }
}
