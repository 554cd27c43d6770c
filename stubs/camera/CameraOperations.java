// Stand-in for the androidx.camera zoom request types (androidx.camera is not served), under the invented
// name app.callbacks.TaskRunnable kind 1 uses: CameraOperation is the pending zoom operation.
package camera;

public final class CameraOperations {
    private CameraOperations() {
    }

    public interface CameraOperation {
    }
}
