// Stand-in for androidx.camera.core.impl.CameraInfoInternal (androidx.camera is not served), under the invented
// name app.callbacks.SwitchCallback uses: the camera a processing session runs on.
package app.callbacks;

public class CameraDetails {
}
