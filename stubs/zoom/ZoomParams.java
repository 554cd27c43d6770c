// Stand-in for androidx.camera's ZoomState (androidx.camera is not served), under the invented name
// app.callbacks.TaskRunnable kind 1 passes to the zoom control.
package zoom;

public class ZoomParams {
}
