// Stand-in for androidx.camera.core.impl.SessionConfig (androidx.camera is not served), under the obfuscated
// names the app uses (app.callbacks.CallbackRunnable, CameraSession, CameraPreviewHost, ImageCaptureHelper):
// b_2 its builder, c_2 its error listener, d_2 its option unpacker and f the session errors.
package z;

public class m1_2 {
    public static class b_2 {
    }

    public interface c_2 {
        void a(m1_2 sessionConfig, f error);
    }

    public interface d_2 {
    }

    public enum f {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }
}
