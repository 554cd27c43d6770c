// Stand-in for androidx.camera.core.impl.CaptureConfig (androidx.camera is not served), under the invented
// name app.callbacks.SwitchCallback uses: one capture request.
package cameracore;

public class CaptureConfig {
}
