// Stand-in for androidx.camera.core.impl.SessionProcessorSurface (androidx.camera is not served), under the
// invented name app.callbacks.SwitchCallback uses: a surface of a processing session.
package cameracore;

public class SessionProcessorSurface extends DeferrableSurface {
}
