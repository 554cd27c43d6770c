// Stand-in for androidx.camera.core.impl.SessionConfig (androidx.camera is not served), under the invented
// name app.callbacks.SwitchCallback uses: the configuration of a capture session.
package cameracore;

public class SessionConfig {
}
