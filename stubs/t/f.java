// Stand-in for androidx.camera.camera2's CameraAccessExceptionCompat (androidx.camera is not served),
// under the obfuscated name the app imports; field a is the reason code.
package t;

public class f extends Exception {
    public final int a;

    public f(int reason, Throwable cause) {
        super(cause);
        this.a = reason;
    }
}
