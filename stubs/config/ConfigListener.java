// Stand-in for androidx.camera's CameraCaptureCallback (androidx.camera is not served), under the invented
// name app.callbacks.TaskRunnable kind 0 uses for a listener registered with an executor.
package config;

public interface ConfigListener {
}
