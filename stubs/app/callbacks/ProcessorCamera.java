// Stand-in for androidx.camera.camera2.internal.Camera2SessionProcessorCamera (androidx.camera is not served),
// under the invented name app.callbacks.SwitchCallback builds: the camera and output surfaces handed to a
// session processor.
package app.callbacks;

import java.util.List;

import cameracore.SessionProcessorSurface;

public class ProcessorCamera {
    public final CameraDetails cameraDetails;
    public final List<SessionProcessorSurface> surfaces;

    public ProcessorCamera(CameraDetails cameraDetails, List<SessionProcessorSurface> surfaces) {
        this.cameraDetails = cameraDetails;
        this.surfaces = surfaces;
    }
}
