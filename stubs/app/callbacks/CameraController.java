// Stand-in for androidx.camera.camera2's ZoomControl (androidx.camera is not served), under the invented
// name app.callbacks.TaskRunnable kind 1 uses: applyZoom submits a zoom state. With no camera it does nothing.
package app.callbacks;

import camera.CameraOperations;
import zoom.ZoomParams;

public class CameraController {
    public void applyZoom(CameraOperations.CameraOperation operation, ZoomParams zoomParams) {
    }
}
