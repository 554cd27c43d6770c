// Stand-in for one of androidx.camera.camera2.internal's capture-session classes (androidx.camera is not served),
// under the obfuscated name app.callbacks.SwitchRunnable casts to: v is the library's static step posted for a
// session, run here through the session's own hook.
package s;

public abstract class g2_2 {
    protected abstract void onPosted();

    public static void v(g2_2 session) {
        session.onPosted();
    }
}
