// Stand-in for androidx.camera.core.CameraControl (androidx.camera is not served), under the obfuscated name the
// app imports: only its OperationCanceledException.
package y;

public interface i_2 {
    final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
