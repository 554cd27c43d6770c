// Stand-in for androidx.camera.core's CameraUnavailableException (androidx.camera is not served),
// under the obfuscated name the app imports.
package y;

public class p_2 extends Exception {
    public final int a;

    public p_2(int reason, Throwable cause) {
        super(cause);
        this.a = reason;
    }
}
